/*
 * Consumes clicks on the view it is set on and does nothing with them.
 */
package com.jalvezo.customerapp.activities

import android.view.View

object EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {

    }

}
