/*
 * Click handler for the cancel-order dialog's confirm button: it requires a non-empty reason, then
 * hides the keyboard, passes the prefixed reason to owner.listener.onConfirm and closes the
 * dialog.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

class CancelClickListener(private val owner: CancelOrderConfirmHolder,
                          private val reasonEditText: EditText,
                          private val context: Context,
                          private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        val reason = reasonEditText.text.toString()
        // For the input late, the text passed on is the prefix line, a newline, then late.
        val finalReason = "Notes by Customer on Order Cancellation:\n$reason"

        // Empty input leaves the dialog open; text made only of spaces is not empty and passes.
        if (TextUtils.isEmpty(reason)) {
            p.a.a.a.d(
                    context,
                    "Please write reason for order cancellation",
                    Toast.LENGTH_LONG).show()
            return
        }

        val hm = context
                .getSystemService(
                        Context.INPUT_METHOD_SERVICE) as InputMethodManager
        hm.hideSoftInputFromWindow(
                reasonEditText.windowToken,
                0)
        owner.listener.onConfirm(finalReason)

        dialog.dismiss()
    }

}
