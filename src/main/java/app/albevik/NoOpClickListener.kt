/*
 * A shared singleton click listener whose onClick ignores every click.
 */
package app.albevik

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
