package app.dialog

/**
 * Set as the dismiss listener in HelpDialog; when called, it does nothing.
 */
internal object NoOpDismissListener : com.orhanobut.dialogplus.OnDismissListener {
    override fun onDismiss(dialog: com.orhanobut.dialogplus.DialogPlus?) {
        // do nothing
    }
}
