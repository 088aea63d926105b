package com.jalvezo.customerapp.activities

import android.app.Dialog
import android.view.View
import app.dialog.FollowUsHolder

/**
 * The follow-us dialog's icons: index 0 is LinkedIn and 1 is Facebook. The holder's listener opens
 * the page and the dialog closes.
 */
class FollowUsDialogClickListener(
    private val index: Int,
    private val holder: FollowUsHolder,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (index == 0) holder.listener.onLinkedInClick() else holder.listener.onFacebookClick()
        dialog.dismiss()
    }
}
