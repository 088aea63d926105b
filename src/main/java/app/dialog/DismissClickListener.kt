/*
 * Closes a dialog after hiding the soft keyboard opened for its input field, so the keyboard does
 * not stay over the screen; nothing is reported back to a caller.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class DismissClickListener(val context: Context,
                           val input: EditText,
                           val dialog: Dialog) : View.OnClickListener {


    override fun onClick(v: View?) {

        val hm = context
                .getSystemService(
                        Context.INPUT_METHOD_SERVICE) as InputMethodManager
        hm.hideSoftInputFromWindow(
                input.windowToken,
                0)

        dialog.dismiss()
    }


}
