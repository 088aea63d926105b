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
import com.zopim.android.sdk.model.VisitorInfo

/**
 * sessionManager is replaced on every show() call.
 */
object HelpDialog {
    lateinit var sessionManager: AppPrefs

    @JvmStatic
    fun show(activity: Activity) {
        // Throws if getInstance() returns null.
        val app = RiderApplication.getInstance()!!
        val appName = app.appVersion
        val inflater =
                LayoutInflater.from(activity)
        // Inflated only to fill the version label. The dialog below is built from the layout id,
        // not from this view.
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
        val initialHolder: f.l.a.j = f.l.a.q_2(R.layout.help_dialog_layout)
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

        val builder = f.l.a.e(activity)
        builder.f_4 = initialHolder
        builder.j = true
        builder.g = Gravity.TOP
        builder.d.gravity = Gravity.TOP
        // Each handled click opens a screen or app and then calls dialog.b(). Views that are not
        // TextView or ImageView, or have unknown ids, do nothing.
        builder.h = f.l.a.m_2 { dialog, holderView ->
            var view: View
            if (holderView is TextView) {
                view = holderView
                if (view.getId() == R.id.help_mail_textview) {
                    val subject = Uri.encode("Help")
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
                    // The selector limits the chooser to apps that handle mailto:, while the
                    // ACTION_SEND intent carries the address and subject.
                    contactUs.selector = mailTo
                    activity.startActivity(
                            Intent.createChooser(
                                    contactUs,
                                    ""
                            )
                    )
                    dialog.b()
                }
                if (view.getId() == R.id.help_whatsapp_textview) {
                    // Replaces activity.intent with the chat intent.
                    activity.intent = Intent(
                            activity,
                            IntelliconChat::class.java
                    )
                    activity.startActivity(activity.intent)
                    dialog.b()
                }
                if (view.getId() == R.id.help_web_textview) {
                    val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://www.help.example")
                    )
                    activity.startActivity(intent)
                    dialog.b()
                }
            }
            if (holderView is ImageView) {
                if (holderView.getId() == R.id.help_dialog_back_arrow_imageView) {
                    dialog.b()
                }
            }
        }
        builder.p = false
        builder.i = NoOpDismissListener
        builder.r = R.color.md_grey_600_alpha
        builder.m = R.layout.dialogplus_footer_layoit
        var footerView: View? = null
        val context = builder.e
        // m was set just above, so this branch always runs and footerView is non-null at the !!
        // below.
        if (builder.m != View.NO_ID) {
            footerView =
                    LayoutInflater.from(context).inflate(builder.m, null)
        }
        val footerVersion =
                footerView!!.findViewById<View>(R.id.app_version_code_textView)
        val versionNameView1 = footerVersion as TextView
        val app1 = RiderApplication.getInstance()!!
        val appName1 = app1.appVersion


        Log.e(
                "HelpDialog",
                "showDialogPlus: App Version: $appName1"
        )
        versionNameView1.text = appName1
        // f_4 already holds initialHolder here, so this fallback does not run in this path.
        if (builder.f_4 == null) {
            builder.f_4 = f.l.a.k_2()
        }
        builder.f_4.f(builder.k)
        val dialog = f.l.a.a(builder)
        // attach only when the dialog is not already on screen
        if (dialog.h.findViewById<View>(R.id.dialogplus_outmost_container) == null) {
            val root: ViewGroup = dialog.a
            dialog.h.addView(root)
            dialog.b.startAnimation(dialog.j)
            dialog.b.requestFocus()
            dialog.g.b(f.l.a.d(dialog))
        }
    }

}
