/*
 * Handles the Retrofit reply to a customer activation request made from VerificationActivity. A
 * successful HTTP response is mapped to LoginResposePay; status code 200 saves the login session
 * and an OTP payload through the activity's sessionManager, stores the customer id, and opens
 * OrderActivity, while codes 0 and -1 pass the server message to p.a.a.a.b. A null response or a
 * network failure passes a fixed message instead.
 */
package app.auth

import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.google.gson.Gson
import com.jalvezo.customerapp.activities.OrderActivity
import com.jalvezo.customerapp.activities.VerificationActivity
import com.jalvezo.customerapp.model.LoginResposePay
import com.google.gson.JsonObject
import unnamed.PrefUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerificationCallback(private val activity: VerificationActivity,
                           private val mobile: String,
                           private val mode: Int) : Callback<JsonObject> {


    override fun onResponse(call: Call<JsonObject>?,
                            response: Response<JsonObject>?) {

        if (response != null) {

            // Error statuses such as 4xx or 5xx end here silently, with no message and no
            // navigation.
            if (!response.isSuccessful) {

                return
            } else {

                // The body arrives as a raw JsonObject and is mapped here to LoginResposePay,
                // whose statuscode field picks the branch below.
                val payload = Gson().fromJson(
                        response.body(),
                        LoginResposePay::class.java)

                if (payload.statuscode == 200) {
                    activity.sessionManager.saveLoginSession(
                            activity.uid,
                            activity.customerName,
                            activity.customerEmail,
                            mobile)
                    Log.e(activity.tag,
                            "Activate Customer onResponse: Customer Id: " + activity.uid)

                    // The customer id is written a second time, to the "login_prefs" store under
                    // "customer_id", apart from activity.sessionManager.
                    PrefUtils.getInstance(activity.applicationContext, "login_prefs").putInt(
                            "customer_id",
                            activity.uid)
                    // Set before saveOtpPayload so the stored payload carries -1 as its code.
                    //
                    activity.otp = -1
                    activity.sessionManager.saveOtpPayload(
                            false,
                            false,
                            activity.uid,
                            activity.customerName,
                            activity.customerEmail,
                            mobile,
                            mode,
                            activity.otp,
                            "2020-05-02 13:20:00")
                    // Assigning activity.intent also changes what the activity returns from
                    // getIntent; finishAffinity then closes this activity and those below it in
                    // the task, so back does not return to verification.
                    activity.intent = Intent(
                            activity,
                            OrderActivity::class.java)
                    activity.startActivity(activity.intent)
                    activity.finishAffinity()
                }

                // A separate if rather than else-if: after the 200 branch this check still runs
                // but cannot match. Codes other than 200, 0 and -1 show nothing.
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
            p.a.a.a.b(
                    activity,
                    "Ops.., Server not Responding",
                    Toast.LENGTH_LONG).show()
        }

    }

    override fun onFailure(call: Call<JsonObject>?,
                           t: Throwable?) {
        // A null throwable shows nothing.
        if (t != null) {
            p.a.a.a.b(
                    activity,
                    "Failed to connect with Courier Server. Check Internet Connection",
                    Toast.LENGTH_LONG).show()
        }
    }

}
