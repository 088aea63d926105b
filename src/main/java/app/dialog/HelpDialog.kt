/*
 * Shows a top-anchored, non-cancelable help sheet built with DialogPlus. show() inflates the
 * content layout and a footer, writes the app version from RiderApplication into a label in each,
 * loads the user's name, email and phone from AppPrefs into a visitor info builder, and routes
 * clicks by view id to email, chat, web or back. Since setCancelable(false) blocks back presses
 * and outside taps, the click handler's dismiss() calls are the only way the sheet closes.
 */
package app.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.secure.AppPrefs
import com.jalvezo.customerapp.R
import com.jalvezo.customerapp.activities.IntelliconChat
import com.jalvezo.customerapp.utils.RiderApplication
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.Holder
import com.orhanobut.dialogplus.OnClickListener
import com.orhanobut.dialogplus.ViewHolder
import com.zopim.android.sdk.model.VisitorInfo

object HelpDialog {
    /**
     * Assigned on each show() call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sessionManager: AppPrefs

    @JvmStatic
    fun show(activity: Activity) {
        // Non-null assertion: throws NullPointerException if the application instance is not yet
        // set.
        val app = RiderApplication.getInstance()!!
        val appName = app.appVersion
        val inflater =
                LayoutInflater.from(activity)
        // Inflated to fill the version label; the dialog below shows this view.
        val view = inflater.inflate(
                R.layout.help_dialog_layout,
                null,
                true
        )
        val versionNameView =
                view.findViewById<View>(R.id.app_version_textView) as TextView
        versionNameView.text = appName
        Log.e(
                "HelpDialog",
                "showDialogPlus: App Version: $appName"
        )
        val initialHolder: Holder = ViewHolder(view)
        // A fresh AppPrefs per call, built from the activity; the email is read straight from its
        // prefs with an empty default.
        sessionManager = AppPrefs(activity)
        VisitorInfo.Builder()
                .name(sessionManager.getUserName())
                .email(
                        sessionManager.prefs.getString(
                                "email", ""
                        )!!
                )
                .phoneNumber(sessionManager.getUserPhone())
                .build()

        val builder = DialogPlus.newDialog(activity)
        builder.setContentHolder(initialHolder)
        builder.setExpanded(true)
        // Expanded with top gravity, the sheet opens at full content height from the top of the
        // screen.
        builder.setGravity(Gravity.TOP)
        // Each handled click opens a screen or app and then calls dialog.dismiss(). Views that are not
        // TextView or ImageView, or have unknown ids, do nothing.
        builder.setOnClickListener(OnClickListener { dialog, holderView ->
            var view: View
            if (holderView is TextView) {
                view = holderView
                if (view.getId() == R.id.help_mail_textview) {
                    val subject = Uri.encode("Help")
                    // The mailto: SENDTO intent is set as selector so only email apps can resolve
                    // the SEND intent, while the address and subject travel as extras on it.
                    val mailTo = Intent(Intent.ACTION_SENDTO)
                    mailTo.setData(Uri.parse("mailto:"))
                    val contactUs = Intent(Intent.ACTION_SEND)
                    contactUs.putExtra(
                            Intent.EXTRA_EMAIL,
                            arrayOf("support@help.example")
                    )
                    contactUs.putExtra(
                            Intent.EXTRA_SUBJECT,
                            "App Help"
                    )
                    contactUs.selector = mailTo
                    activity.startActivity(
                            Intent.createChooser(
                                    contactUs,
                                    ""
                            )
                    )
                    dialog.dismiss()
                }
                if (view.getId() == R.id.help_whatsapp_textview) {
                    // Assigning activity.intent replaces the host activity's own intent as seen by
                    // getIntent afterwards, not only the one started here.
                    activity.intent = Intent(
                            activity,
                            IntelliconChat::class.java
                    )
                    activity.startActivity(activity.intent)
                    dialog.dismiss()
                }
                if (view.getId() == R.id.help_web_textview) {
                    val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://www.help.example")
                    )
                    activity.startActivity(intent)
                    dialog.dismiss()
                }
            }
            // Among images, only the back arrow is handled.
            if (holderView is ImageView) {
                if (holderView.getId() == R.id.help_dialog_back_arrow_imageView) {
                    dialog.dismiss()
                }
            }
        })
        builder.setCancelable(false)
        builder.setOnDismissListener(NoOpDismissListener)
        builder.setOverlayBackgroundResource(R.color.md_grey_600_alpha)
        val footerLayout = R.layout.dialogplus_footer_layoit
        var footerView: View? = null
        val context = builder.context
        // The footer is inflated here so that its version label can be filled, then handed to the
        // builder.
        if (footerLayout != View.NO_ID) {
            footerView =
                    LayoutInflater.from(context).inflate(footerLayout, null)
            builder.setFooter(footerView)
        }
        // A layout resource id is not View.NO_ID, so the branch above runs and footerView is
        // non-null by here.
        val footerVersion =
                footerView!!.findViewById<View>(R.id.app_version_code_textView)
        val footerVersionView = footerVersion as TextView
        // The application instance is looked up a second time for the footer, and the same
        // appVersion getter fills its label.
        val footerApp = RiderApplication.getInstance()!!
        val footerAppName = footerApp.appVersion


        Log.e(
                "HelpDialog",
                "showDialogPlus: App Version: $footerAppName"
        )
        footerVersionView.text = footerAppName
        val dialog = builder.create()
        // attaches only when the dialog is not already on screen
        dialog.show()
    }

}
