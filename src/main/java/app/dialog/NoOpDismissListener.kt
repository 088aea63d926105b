package app.dialog

/**
 * Set as builder.i in HelpDialog; when called, it does nothing.
 */
internal object NoOpDismissListener : f.l.a.l {
    override fun a(dialog: f.l.a.a?) {
        // do nothing
    }
}
