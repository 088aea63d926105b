package app.auth

import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.google.gson.Gson
import com.jalvezo.customerapp.activities.OrderActivity
import com.jalvezo.customerapp.activities.VerificationActivity
import com.jalvezo.customerapp.model.LoginResposePay
import f.h.d.r_2
import unnamed.PrefUtils
import w.a0
import w.d
import w.f_2

/**
 * Handles the reply to the verification request; mobile and mode go into the saved session and OTP
 * payload.
 */
class VerificationCallback(private val activity: VerificationActivity,
                           private val mobile: String,
                           private val mode: Int) : f_2<r_2> {


    override fun onResponse(call: d<r_2>?,
                            response: a0<r_2>?) {

        if (response != null) {

            // When this check fails, the callback returns without telling the user anything.
            if (!response.a()) {

                return
            } else {

                val payload = Gson().b(
                        response.b,
                        LoginResposePay::class.java)

                // Only status 200 saves the session and moves on; any code other than 200, 0 or -1
                // does nothing visible.
                if (payload.statuscode == 200) {
                    activity.prefs.saveLoginSession(
                            activity.customerId,
                            activity.loginName,
                            activity.loginEmail,
                            mobile)
                    Log.e(activity.tag,
                            "Activate Customer onResponse: Customer Id: " + activity.customerId)

                    // The customer id is written a second time, to the "login_prefs" store under
                    // "customer_id", apart from activity.prefs.
                    PrefUtils.getInstance(activity.applicationContext, "login_prefs").putInt(
                            "customer_id",
                            activity.customerId)
                    // Set before saveOtpPayload so the stored payload carries -1 as its retry
                    // count.
                    activity.retryCount = -1
                    activity.prefs.saveOtpPayload(
                            false,
                            false,
                            activity.customerId,
                            activity.loginName,
                            activity.loginEmail,
                            mobile,
                            mode,
                            activity.retryCount,
                            "2020-05-02 13:20:00")
                    activity.intent = Intent(
                            activity,
                            OrderActivity::class.java)
                    activity.startActivity(activity.intent)
                    // Also finishes the activities below this one in the task, so Back cannot
                    // return to verification.
                    activity.finishAffinity()
                }

                // Codes 0 and -1 both show the server's message as given.
                if (payload.statuscode == 0) {
                    p.a.a.a.b(
                            activity,
                            payload.message,
                            Toast.LENGTH_LONG).show()
                }else if (payload.statuscode == -1){
                    p.a.a.a.b(
                            activity,
                            payload.message,
                            Toast.LENGTH_LONG).show()
                }
            }
        } else {
            // A null response gets a fixed message, separate from the connection-failure text.
            p.a.a.a.b(
                    activity,
                    "Ops.., Server not Responding",
                    Toast.LENGTH_LONG).show()
        }

    }

    override fun onFailure(call: d<r_2>?,
                           t: Throwable?) {
        // A null throwable shows no message.
        if (t != null) {
            p.a.a.a.b(
                    activity,
                    "Failed to connect with Courier Server. Check Internet Connection",
                    Toast.LENGTH_LONG).show()
        }
    }

}
