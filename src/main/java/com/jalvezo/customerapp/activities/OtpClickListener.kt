/*
 * Handles the two buttons of the verification screen, working entirely through the host
 * VerificationActivity's fields. Action 0 draws a fresh code and passes it to the host's
 * requestOtp to be sent to the customer's phone; any other action checks the typed code against
 * the one the host holds. On a match the host's countdown stops. Registered customers are then
 * activated on the server through an enqueued call, while others get their id and login session
 * stored locally, the code cleared, and are moved to the order screen.
 */
package com.jalvezo.customerapp.activities

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import app.api.ApiClient
import app.auth.VerificationCallback
import com.google.gson.JsonObject
import p.a.a.a
import unnamed.PrefUtils

class OtpClickListener(private val action: Int, private val host: VerificationActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // Only 0 means resend, so any other action value confirms.
        if (action == 0) {
            host.otp = host.generateOtp()
            VerificationActivity.requestOtp(host, host.customerPhone, host.otp)
        } else {
            confirm()
        }
    }

    private fun confirm() {
        val enteredOtp = host.codeEditText.text.toString()

        if (TextUtils.isEmpty(enteredOtp)) {
            a.c(
                host,
                "Please Enter Code",
                Toast.LENGTH_SHORT, true
            )
                .show()
            host.codeEditText.requestFocus()
            return
        }

        try {
            // Non-digit or overflowing input makes toInt throw NumberFormatException, which the
            // catch below reports as an invalid code.
            val otp = enteredOtp.toInt()
            if (otp != host.otp) {
                a.b(
                    host,
                    "Entered Code is not Valid. Please enter valid Code",
                    Toast.LENGTH_LONG
                ).show()
                return
            }

            // Stopping the timer first keeps its onFinish from clearing the code and opening the
            // resend dialog while activation or navigation is in progress.
            host.countDownTimer.cancel()

            if (host.isRegistered) {
                val phone = host.customerPhone
                val customerId = host.uid

                val otpForm = JsonObject()
                otpForm.addProperty("phone", phone)
                otpForm.addProperty("uid", customerId)

                val verificationCallback =
                    VerificationCallback(
                        host,
                        phone,
                        customerId
                    )

                val apiService = ApiClient.getService()
                val otpCall = apiService.activateAccount(otpForm)
                // The call runs asynchronously, and VerificationCallback handles the reply with
                // this phone and id.
                otpCall.enqueue(verificationCallback)

            } else {
                Log.e(host.tag, "onCreate: ${host.payloadId}")

                val applicationContext = host.applicationContext
                // The shared PrefUtils instance is created on first use, here over the private
                // "login_prefs" file.
                if (PrefUtils.instance == null) {
                    PrefUtils.instance = PrefUtils(applicationContext, "login_prefs", Context.MODE_PRIVATE)
                }
                val prefUtils = PrefUtils.instance as PrefUtils
                prefUtils.saveInt("customer_id", host.payloadId)

                host.sessionManager.saveLoginSession(
                    host.payloadId,
                   host.customerName,
                    host.customerEmail,
                   host.customerPhone
                )

                // The used code is set to -1 in memory and in the saved payload, so it cannot be
                // confirmed a second time.
                host.otp = -1
               host.sessionManager.saveOtpPayload(
                    false,
                    false,
                   host.payloadId,
                   host.customerName,
                   host.customerEmail,
                   host.customerPhone,
                   host.uid,
                   host.otp,
                   "2020-05-02 13:20:00"
                )

                host.intent = Intent(host, OrderActivity::class.java)
                host.startActivity(host.intent)
                // finishAffinity closes the activities below in this task, so Back from the order
                // screen does not reopen verification.
                host.finishAffinity()
            }

        } catch (errorEx: Exception) {
            errorEx.printStackTrace()
            a.b(
                host,
                "Entered Code is not Valid. Please enter valid Code",
                Toast.LENGTH_LONG
            ).show()

        }
    }

}
