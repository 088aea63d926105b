/*
 * Collects a customer's full name, email and phone number, rewrites the phone input as it is
 * typed, and on the continue button validates the fields, generates a four-digit OTP and sends a
 * registration request. A TextWatcher replaces the leading prefixes +92, 92 and 0092 with a single
 * 0 while typing. The click handler then reads the same fields through findCachedViewById, which
 * memoises view lookups in findViewCache. Once every field passes, the button is made unclickable
 * and the request is enqueued with a RegisterResponseCallback. That callback receives the same
 * name, email, normalised phone, OTP and timestamp that were sent.
 */
package com.jalvezo.customerapp.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import app.api.ApiClient;
import app.auth.RegisterResponseCallback;
import app.auth.UpdateActivity;
import app.dialog.HelpDialog;

import com.jalvezo.customerapp.R;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * The type Register activity.
 */
public final class RegisterActivity extends UpdateActivity {

    /**
     * Time of the last valid submit, formatted as yyyy-MM-dd HH:mm:ss in the device's default time
     * zone; the same string goes into the request body and to the callback.
     */
    public String timeStamp;
    /**
     * Kept in a field so the watcher can detach and re-attach itself through getTextWatcher while
     * it rewrites the phone text.
     */
    public TextWatcher textWatcher;
    public Toolbar toolbar;
    public Button registerButton;
    /**
     * Base for each OTP digit; with 10, each draw is a digit from 0 to 9.
     */
    public int otpRadix = 10;
    /**
     * Number of OTP digits; because the first digit is forced non-zero, 4 gives values from 1000
     * to 9999.
     */
    public int otpLength = 4;
    /**
     * Created on first use by findCachedViewById; maps a view id to the view found for it.
     */
    public HashMap<Integer, View> findViewCache;

    /**
     * Calls findViewById only when the cache has no non-null entry for id, so the watcher and
     * click handler reuse one lookup per field. A null result is stored, but get returns null next
     * time too, so that id is looked up again.
     */
    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    public final TextWatcher getTextWatcher() {
        return textWatcher;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        //custom Toolbar handling
        toolbar = findViewById(R.id.toolbar_top);
        // Clears the title text and makes any title text transparent, so the toolbar shows no
        // title of its own.
        toolbar.setTitle("");
        toolbar.setTitleTextColor(Color.TRANSPARENT);
        setSupportActionBar(toolbar);
        // Enables the up arrow, which arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        registerButton = findViewById(R.id.register_continue_button);

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                Log.w("CharSeq", String.valueOf(s));

                // Replaces the prefix with a single 0, e.g. +923001234567 becomes 03001234567. The
                // listener is removed before setText because setText would fire onTextChanged
                // again and re-enter this method; it is added back afterwards and the cursor is
                // placed just after the 0.
                if (s.toString().startsWith("+92")) {
                    Log.e("CharSeq +92", "+92");
                    EditText phoneEditText = (EditText) findCachedViewById(R.id.register_phone_number_editText);
                    String phoneNumber = phoneEditText.getText().toString();
                    phoneEditText.removeTextChangedListener(getTextWatcher());
                    // swap only the leading country code for "0"
                    phoneEditText.setText("0" + phoneNumber.substring("+92".length()));
                    phoneEditText.setSelection(1);
                    phoneEditText.addTextChangedListener(getTextWatcher());
                }
                // Same rewrite for a number typed without the plus: 923001234567 becomes
                // 03001234567.
                if (s.toString().startsWith("92")) {
                    Log.e("CharSeq 92", "92");
                    EditText phoneEditText = (EditText) findCachedViewById(R.id.register_phone_number_editText);
                    String phoneNumber = phoneEditText.getText().toString();
                    phoneEditText.removeTextChangedListener(getTextWatcher());
                    phoneEditText.setText("0" + phoneNumber.substring("92".length()));
                    phoneEditText.setSelection(1);
                    phoneEditText.addTextChangedListener(getTextWatcher());
                }
                // 0092 matches neither check above, so only this branch rewrites it:
                // 00923001234567 becomes 03001234567.
                if (s.toString().startsWith("0092")) {
                    Log.e("CharSeq 0092", "0092");
                    EditText phoneEditText = (EditText) findCachedViewById(R.id.register_phone_number_editText);
                    String phoneNumber = phoneEditText.getText().toString();
                    phoneEditText.removeTextChangedListener(getTextWatcher());
                    phoneEditText.setText("0" + phoneNumber.substring("0092".length()));
                    phoneEditText.setSelection(1);
                    phoneEditText.addTextChangedListener(getTextWatcher());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        ((EditText) findCachedViewById(R.id.register_phone_number_editText)).addTextChangedListener(textWatcher);
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //set random otp
                SecureRandom random = new SecureRandom();
                String otpDigits = "";
                // Draws otpLength digits. A zero as the first digit restarts the outer loop before
                // anything is appended, so otpDigits is still empty on restart and the result
                // never has a leading zero. Example: a draw of 0 restarts, then 7, 0, 3, 9 build
                // "7039".
                generate:
                while (true) {
                    for (int i = 0; i < otpLength; i++) {
                        int digit = random.nextInt(otpRadix);
                        if (digit == 0 && i == 0) {
                            continue generate;
                        }
                        otpDigits = otpDigits + digit;
                    }
                    break;
                }

                // With the default settings otpDigits holds four decimal digits, so it parses to
                // an int from 1000 to 9999; this int is both sent and passed to the callback.
                int otp = Integer.parseInt(otpDigits);
                String fullName = ((EditText) findCachedViewById(R.id.full_name_editText)).getText().toString();
                String email = ((EditText) findCachedViewById(R.id.email_editText)).getText().toString();
                String phoneNumber = ((EditText) findCachedViewById(R.id.register_phone_number_editText)).getText().toString();

                // Every check runs, so several fields can show errors at once. Each failing check
                // overwrites focusView, so focus goes to the last failing field in the order name,
                // email, phone.
                boolean cancel = false;
                View focusView = null;
                // Check for a valid full name
                if (TextUtils.isEmpty(fullName)) {
                    EditText fullNameEditText = (EditText) findCachedViewById(R.id.full_name_editText);
                    fullNameEditText.setError("Please Enter Full Name");
                    focusView = fullNameEditText;
                    cancel = true;
                }

                if (TextUtils.isEmpty(email)) {
                    EditText emailEditText = (EditText) findCachedViewById(R.id.email_editText);
                    emailEditText.setError("Please Enter Email");
                    focusView = emailEditText;
                    cancel = true;
                }

                // An empty email also fails this check, so the empty-email message set just above
                // is replaced by this one.
                if (!(!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
                    EditText emailEditText = (EditText) findCachedViewById(R.id.email_editText);
                    emailEditText.setError("Please Enter Valid Email");
                    focusView = emailEditText;
                    cancel = true;
                }
                if (TextUtils.isEmpty(phoneNumber)) {
                    EditText phoneEditText = (EditText) findCachedViewById(R.id.register_phone_number_editText);
                    phoneEditText.setError("Please Enter Phone Number");
                    focusView = phoneEditText;
                    cancel = true;
                }
                // A number starting with 0 needs at least 11 characters and any other number at
                // least 10. For example, 3001234567 (10 characters) passes and gets a 0 prepended
                // below, while 0300123456 (10 characters) fails. An empty number also fails here,
                // replacing the empty-number message.
                if (phoneNumber.length() < (phoneNumber.startsWith("0") ? 11 : 10)) {
                    EditText phoneEditText = (EditText) findCachedViewById(R.id.register_phone_number_editText);
                    phoneEditText.setError("Please Enter Valid Phone Number");
                    focusView = phoneEditText;
                    cancel = true;
                }
                if (cancel) {
                    // There was an error; don't attempt register and focus the last
                    // form field with an error.
                    focusView.requestFocus();

                } else {
                    String editPhoneNumWithZero;
                    // Ensures the phone value sent always begins with 0, the same form the text
                    // watcher produces.
                    if (!phoneNumber.startsWith("0")) {
                        editPhoneNumWithZero = "0" + phoneNumber;
                    } else {
                        editPhoneNumWithZero = phoneNumber;
                    }

                    // set /setup otp time and date
                    timeStamp =
                            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

                    //disable Click until response of API
                    registerButton.setClickable(false);
                    // Shows the progress bar after the button is disabled; nothing in this method
                    // later hides the bar or makes the button clickable again.
                    ProgressBar progressBar = (ProgressBar) findCachedViewById(R.id.register_progressBar);
                    progressBar.setVisibility(View.VISIBLE);
                    // The JSON body has the keys name, email, phone, app_time and otp, with otp
                    // added as a number.
                    JsonObject phoneRegistrationRequest = new JsonObject();
                    phoneRegistrationRequest.addProperty("name", fullName);
                    phoneRegistrationRequest.addProperty("email", email);
                    phoneRegistrationRequest.addProperty("phone", editPhoneNumWithZero);
                    phoneRegistrationRequest.addProperty("app_time", timeStamp);
                    phoneRegistrationRequest.addProperty("otp", otp);
                    //send Otp
                    ApiClient.INSTANCE.getService().registerCustomer(phoneRegistrationRequest).enqueue(
                            new RegisterResponseCallback(RegisterActivity.this, fullName, email, editPhoneNumWithZero, otp, timeStamp)
                    );
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the toolbar menu whose help item is handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like back, the help item opens HelpDialog, and any other item goes
        // to the superclass.
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (itemId == R.id.toolbar_help) {
            HelpDialog.show(RegisterActivity.this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
