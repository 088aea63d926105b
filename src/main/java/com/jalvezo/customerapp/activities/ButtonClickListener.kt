/*
 * A single click handler serves the six buttons of the order screen's profile sheet, choosing its
 * action by the index fixed at construction. OrderActivity creates one instance per button in
 * onCreate, passing itself as the target, and each branch casts that target back to OrderActivity
 * to reach its sheetBehavior, orderViewModel, sessionManager and setBottomSheetBackground.
 * Branches that open or close the sheet also call setBottomSheetBackground, so the sheet's tint
 * follows its state.
 */
package com.jalvezo.customerapp.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.Window
import android.widget.ImageView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalvezo.customerapp.R

import app.dialog.FollowUsHolder
import app.dialog.HelpDialog

/**
 * Only indices 0 to 5 have an action, and a click with any other index throws. The target must be
 * an OrderActivity, or the first cast in any branch throws ClassCastException.
 */
class ButtonClickListener(private val index: Int, target: Any) : View.OnClickListener {
    private val target = target
    override fun onClick(v: View) {
        when (index) {
            // Hides the profile button, then toggles the sheet.
            0 -> {
                (target as OrderActivity).findViewById<ImageView>(R.id.open_profile_ImageButton).visibility =
                    View.INVISIBLE
                // Any state other than expanded (collapsed, dragging, settling or hidden) counts
                // as closed, so a tap in that state expands the sheet.
                if (target.sheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                    target.sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    // True applies the md_grey_600_alpha tint and false applies transparent_color,
                    // as setBottomSheetBackground defines them.
                    target.setBottomSheetBackground(true)
                } else {
                    target.sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    target.setBottomSheetBackground(false)
                }
            }
            // Logout clears the locally stored orders before the session manager logs the user
            // out.
            1 -> {
                (target as OrderActivity).orderViewModel.repository.deleteAll()
                target.sessionManager.logOut()
            }
            2 -> {
                (
                        target as OrderActivity
                        ).apply {
                    // This assigns the activity's own intent property. The new Intent has no
                    // extras, so the new instance reads push_notification as false and opens the
                    // order search list. Finishing this instance afterwards leaves a single copy
                    // of the screen.
                    intent = Intent(this, OrderActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }
            3 -> {
                val activity: Activity = (target as OrderActivity)
                // The mailto selector limits the chooser to apps that handle ACTION_SENDTO for
                // email. The ACTION_SEND intent carries the recipient and the subject.
                val selectorIntent = Intent(android.content.Intent.ACTION_SENDTO)
                selectorIntent.data = Uri.parse("mailto:")
                val sendIntent = Intent(android.content.Intent.ACTION_SEND)
                sendIntent.putExtra(
                    android.content.Intent.EXTRA_EMAIL,
                    arrayOf("info@examplecourier.example")
                )
                sendIntent.putExtra(
                    android.content.Intent.EXTRA_SUBJECT,
                    "App Feedback"
                )
                sendIntent.selector = selectorIntent
                activity.startActivity(
                    Intent.createChooser(
                        sendIntent,
                        "Send feedback to Example Courier"
                    )
                )
            }
            // The sheet is collapsed and untinted before the dialog opens, so the dialog does not
            // show over an expanded sheet.
            4 -> {
                (target as OrderActivity).sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                target.setBottomSheetBackground(false)
                val followUsHolder = FollowUsHolder(target)
                val dialog = Dialog(target)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Because the dialog is not cancelable, Back and touches outside it do not dismiss
                // it.
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.follow_us_dialog)

                val linkedInImageView =
                    dialog.findViewById<ImageView>(R.id.linked_in_imageView)
                val facebookImageView =
                    dialog.findViewById<ImageView>(R.id.facebook_imageView)

                // Index 0 goes to the LinkedIn image and index 1 to the Facebook image. Both
                // listeners share the same holder and dialog.
                linkedInImageView.setOnClickListener(
                    FollowUsDialogClickListener(
                        0,
                        followUsHolder,
                        dialog
                    )
                )

                facebookImageView.setOnClickListener(
                    FollowUsDialogClickListener(
                        1,
                        followUsHolder,
                        dialog
                    )
                )

                dialog.show()
            }
            // Collapses the sheet the same way as branch 4, then shows the help dialog.
            5 -> {
                (target as OrderActivity).sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                target.setBottomSheetBackground(false)
                HelpDialog.show(target)
            }
            else -> {
                throw NullPointerException()
            }
        }
    }

}
