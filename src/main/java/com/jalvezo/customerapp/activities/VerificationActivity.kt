/*
 * Shows the screen where a customer types the numeric code sent to their phone. onCreate restores
 * the customer details, registered flag, id and current code from AppPrefs, starts a countdown
 * measured from the stored send time, and attaches OtpClickListener to the countdown text (resend)
 * and the confirm button. When the countdown ends, the code is cleared in memory and in prefs and
 * a resend dialog opens. requestOtp saves a new code with the current time, restarts the countdown
 * and asks the server to send the code. Leaving through Back or the home arrow also clears the
 * code and returns to the login screen.
 */
package com.jalvezo.customerapp.activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.api.ApiClient
import app.auth.UpdateActivity
import app.auth.VerificationResponseCallback
import app.dialog.HelpDialog
import app.dialog.ResendCodeClickListener
import app.dialog.ResendCodeHolder
import app.secure.AppPrefs
import app.secure.MaskedPasswordTransformation
import com.jalvezo.customerapp.R
import com.google.gson.JsonObject
import java.security.SecureRandom
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class VerificationActivity : UpdateActivity() {

    lateinit var customerName: String
    lateinit var customerEmail: String
    lateinit var customerPhone: String
    /**
     * When true, confirming the code activates the account on the server rather than saving a
     * local login.
     */
    var isRegistered: Boolean = false

    lateinit var sessionManager: AppPrefs

    lateinit var countDownTimer: CountDownTimer
    val tag = VerificationActivity::class.java.simpleName

    /**
     * Here -1 marks an id or code that is not set; onCreate loads only one of payloadId and uid,
     * chosen by isRegistered.
     */
    var payloadId: Int = -1
    var otp: Int = -1
    var uid: Int = -1

    /**
     * A code has otpLength digits, each drawn from 0 to otpDigitRange - 1.
     */
    val otpDigitRange = 10
    val otpLength = 4

    lateinit var toolbar: Toolbar

    lateinit var countDownTimerTextView: TextView
    lateinit var codeEditText: EditText
    lateinit var confirmOTPButton: Button

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_verification)

        toolbar = findViewById(R.id.toolbar_top)

        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        sessionManager = AppPrefs(this)

        isRegistered = sessionManager.prefs.getBoolean("isRegister", false)

        if (isRegistered) {
            uid = sessionManager.prefs.getInt("uid", -1)
        } else {
            payloadId = sessionManager.prefs.getInt("payloadId", -1)
        }

        customerName = sessionManager.prefs.getString("payloadName", "")!!
        customerEmail = sessionManager.prefs.getString("payloadEmail", "")!!
        customerPhone = sessionManager.prefs.getString("payloadPhone", "")!!

        // A code sent before this screen was recreated is read back, so it can still be confirmed.
        otp = sessionManager.prefs.getInt("otp", -1)

        countDownTimerTextView = findViewById(R.id.count_down_textView)
        codeEditText = findViewById(R.id.verification_code_editText)
        confirmOTPButton = findViewById(R.id.veification_confirm_button)

        codeEditText.transformationMethod = MaskedPasswordTransformation()

        startCountDown()

        countDownTimerTextView.setOnClickListener(OtpClickListener(0, this))
        confirmOTPButton.setOnClickListener(OtpClickListener(1, this))

    }

    fun startCountDown() {
        // a resend starts the countdown again: the running one stops, so its finish cannot expire the new code
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
        // The full lifetime is 10 minutes plus 120 ms, which is 600120 ms.
        var remainingTime = (60 * 10 * 1000 + 120).toLong()

        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        try {
            val otpDate = dateFormat.parse(
                sessionManager.prefs.getString(
                    "otpDateTime",
                    "2020-5-2 05:14:30"
                )!!
            );

            // Get Current Date
            val today = Date()

            // Temporal difference between two datesInMilliSeconds
            val difference = today.time - otpDate!!.time

            // The elapsed time since sending is subtracted. Example: a code sent 3 minutes ago
            // gives 600120 - 180000 = 420120 ms left. A stored time in the future leaves the full
            // lifetime. More than ten minutes elapsed gives a negative value, and the timer then
            // finishes at once.
            if (otpDate.before(today)) {
                remainingTime -= difference
            }

        } catch (exception: ParseException) {
            exception.printStackTrace()
        }

        countDownTimer = object : CountDownTimer(remainingTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The resend text stays disabled while the countdown is running, so a resend is
                // only possible after expiry.
                countDownTimerTextView.isEnabled = false
                countDownTimerTextView.setTextColor(resources.getColor(R.color.md_black_1000))
                countDownTimerTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.font_size_count)
                )

                // Example: 420120 ms gives 420 s, which is shown as "07:00".
                val seconds = millisUntilFinished / 1000

                countDownTimerTextView.text =
                    String.format(
                        "%02d:%02d", (seconds / 60) // MINUTES
                        , (seconds % 60) // SECONDS LEFT IN MINUTE
                    )
            }

            override fun onFinish() {
                countDownTimerTextView.isEnabled = true
                countDownTimerTextView.text = "Resend Code"

                // The expired code is cleared so that OtpClickListener can no longer match it.
                otp = -1

                sessionManager.saveOtpPayload(
                    false,
                    false,
                    payloadId,
                    customerName,
                    customerEmail,
                    customerPhone,
                    uid,
                    otp,
                    "2020-05-02 13:20:00"
                )

                countDownTimerTextView.setTextColor(resources.getColor(R.color.colorPrimary))

                countDownTimerTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.font_size)
                )

                // The timer can fire after the activity has started finishing, and a Dialog needs
                // a live window.
                if (!isFinishing && !isDestroyed) {
                    Log.e(tag, "onFinish: Show ResendOTPDialog")
                    val resendCodeCallback = object : ResendCodeHolder.ResendCodeListener {
                        override fun onResendCode() {
                            // This takes the same resend path as the countdown text's action 0.
                            otp = generateOtp()
                            requestOtp(
                                this@VerificationActivity,
                                customerPhone,
                                otp
                            )
                        }
                    }
                    val resendCodeHolder = ResendCodeHolder(resendCodeCallback)

                    val dialog = Dialog(this@VerificationActivity)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setCancelable(true)
                    dialog.setContentView(R.layout.resend_otp_dialog)

                    val resendOtpButton = dialog.findViewById<View>(R.id.resend_otp_button) as Button

                    resendOtpButton.setOnClickListener(ResendCodeClickListener(resendCodeHolder, dialog))

                    dialog.show()

                }

            }
        }.start()
    }

    /**
     * Returns a otpLength-digit number whose leading digit is never zero, so the value is in
     * 1000..9999.
     */
    fun generateOtp(): Int {
        val random = SecureRandom()
        var otpString = ""
        var index = 0
        while (index < otpLength) {
            val nextInt = random.nextInt(otpDigitRange)
            // The first digit is drawn again until it is not zero
            if (nextInt == 0 && index == 0) continue
            otpString += nextInt
            index++
        }
        // Four digits always fit in an Int, so this toInt cannot fail.
        return otpString.toInt()
    }

    override fun onBackPressed() {
        super.onBackPressed()

        otp = -1

        // Persisting the cleared code means a later visit starts without a valid code.
        sessionManager.saveOtpPayload(
            false,
            false,
            payloadId,
            customerName,
            customerEmail,
            customerPhone,
            uid,
            otp,
            "2020-05-02 13:20:00"
        )

        intent = Intent(applicationContext, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        // Cancelling keeps onFinish from touching views or showing a dialog after destruction.
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
        super.onDestroy()
    }

    //Creating the menu with the .xml file
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.toolbar_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.toolbar_help ->
                HelpDialog.show(this)
            // The home arrow does what onBackPressed does: clear the code and return to login.
            android.R.id.home -> {
                otp = -1

                sessionManager.saveOtpPayload(
                    false,
                    false,
                    payloadId,
                    customerName,
                    customerEmail,
                    customerPhone,
                    uid,
                    otp,
                    "2020-05-02 13:20:00"
                )

                intent = Intent(applicationContext, LoginActivity::class.java)
                startActivity(intent)
                finish()
            }
            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    companion object {

        /**
         * The order of steps matters here. The code and the current time, formatted in the same
         * pattern that startCountDown parses, are saved before the countdown restarts. Only then
         * is the server asked to send the code.
         */
        fun requestOtp(
            verificationActivity: VerificationActivity,
            phoneNumber: String,
            otp: Int
        ) {
            val otpForm = JsonObject()
            otpForm.addProperty("phone", phoneNumber)
            otpForm.addProperty("otp", otp)

            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

            val unformattedDate = Date()
            val formattedDate = simpleDateFormat.format(unformattedDate)

            verificationActivity.sessionManager.saveOtpPayload(
                true,
                verificationActivity.isRegistered,
                verificationActivity.payloadId,
                verificationActivity.customerName,
                verificationActivity.customerEmail,
                phoneNumber,
                verificationActivity.uid,
                otp,
                formattedDate
            )
            // startCountDown cancels any running timer before it starts a new full-length
            // countdown.
            verificationActivity.startCountDown()

            val verificationResponseCallback =
                VerificationResponseCallback(verificationActivity)

            val apiService = ApiClient.getService()
            val verificationCall = apiService.sendOtp(otpForm)
            // The request runs asynchronously, and VerificationResponseCallback receives the
            // server's reply on this activity.
            verificationCall.enqueue(verificationResponseCallback)
        }
    }
}
