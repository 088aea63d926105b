/*
 * Collects a phone number, normalises it as it is typed, and on the continue button builds a
 * random four-digit code and sends the number and code to the customer login endpoint. The text
 * watcher rewrites international prefixes to a leading 0 and caps the field at 11 characters with
 * a leading 0 or 10 without. The click handler applies the same 10/11 rule before sending.
 * findCachedViewById caches view lookups for both, and getTextWatcher lets the watcher detach and
 * reattach itself around its own edits. The reply goes to LoginResponseCallback, which receives
 * the number and code.
 */
package com.jalvezo.customerapp.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.api.ApiClient;
import app.auth.LoginResponseCallback;
import app.auth.UpdateActivity;
import app.dialog.HelpDialog;

import com.google.gson.JsonObject;
import com.jalvezo.customerapp.R;

import kotlin.text.StringsKt;

import java.security.SecureRandom;
import java.util.HashMap;

public final class LoginActivity extends UpdateActivity {
    /**
     * A view cache keyed by id, created on first use and filled by findCachedViewById.
     */
    public HashMap findViewCache;
    public Button loginButton;
    public String logTag = "LoginActivity";
    /**
     * The watcher is kept in a field so it can remove itself through getTextWatcher while it edits
     * the text.
     */
    public TextWatcher textWatcher;
    public Toolbar toolbar;

    /**
     * This is the upper bound passed to SecureRandom.nextInt, so each digit is 0 to 9. It must be
     * greater than 1, or the first digit is always 0 and generation never ends.
     */
    public int digitBound = 10;


    /**
     * The number of digits in the code; 4 gives values from 1000 to 9999. More than 9 digits would
     * exceed the int range in parseInt.
     */
    public int otpLength = 4;

    /**
     * Looks each view up once and then reuses it. A null result is stored, but because null counts
     * as a miss it is looked up again on the next call.
     */
    public View findCachedViewById(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }


    public final TextWatcher getTextWatcher() {
        return this.textWatcher;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        this.toolbar = findViewById(R.id.toolbar_top);
        setSupportActionBar(this.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        this.loginButton = findViewById(R.id.login_continue_button);


        this.textWatcher = new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Emptying the field drops all filters, so the next first character decides
                    // the length limit again.
                    if (s.length() == 0) {
                        ((EditText) LoginActivity.this
                                .findCachedViewById(R.id.login_phone_number_editText))
                                .setFilters(new InputFilter[0]);
                        return;
                    }
                    // With a leading 0 a full number is 11 characters, for example "01234567890";
                    // without it the limit is 10, which matches the check in the click handler.
                    if (StringsKt.startsWith(s, "0", false)) {
                        Log.w("CharSeq start 0", String.valueOf(s));
                        EditText phoneEditText = (EditText) LoginActivity.this
                                .findCachedViewById(R.id.login_phone_number_editText);
                        phoneEditText.setFilters(
                                new InputFilter[]{new InputFilter.LengthFilter(11)});
                        return;
                    }
                    Log.w("CharSeq Not 0", String.valueOf(s));
                    EditText phoneEditText = (EditText) LoginActivity.this
                            .findCachedViewById(R.id.login_phone_number_editText);
                    phoneEditText.setFilters(
                            new InputFilter[]{new InputFilter.LengthFilter(10)});
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                // Replaces a country-code prefix with a leading zero
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each rewrite removes the watcher first, because setText would otherwise call
                    // it again on its own change. The cursor then goes to position 1, just after
                    // the new 0. For example, "+921234567890" becomes "01234567890".
                    if(StringsKt.startsWith(s, "+92", false)) {
                        String phoneText = String.valueOf(
                                ((EditText) LoginActivity.this
                                        .findCachedViewById(R.id.login_phone_number_editText)).getText());
                        ((EditText) LoginActivity.this
                                .findCachedViewById(R.id.login_phone_number_editText))
                                .removeTextChangedListener(LoginActivity.this
                                        .getTextWatcher());
                        ((EditText) LoginActivity.this
                                .findCachedViewById(R.id.login_phone_number_editText))
                                .setText(StringsKt.replaceFirst(phoneText,"+92", "0", false));
                        ((EditText) LoginActivity.this
                                .findCachedViewById(R.id.login_phone_number_editText))
                                .setSelection(1);
                        ((EditText) LoginActivity.this
                                .findCachedViewById(R.id.login_phone_number_editText))
                                .addTextChangedListener(LoginActivity.this
                                        .getTextWatcher());
                    }

                    // Same rewrite for the prefix written without the plus sign.
                    if(StringsKt.startsWith(s, "92", false)) {
                        String phoneText = String.valueOf(
                                ((EditText) LoginActivity.this
                                        .findCachedViewById(R.id.login_phone_number_editText)).getText());
                        ((EditText) LoginActivity.this
                                .findCachedViewById(R.id.login_phone_number_editText))
                                .removeTextChangedListener(LoginActivity.this
                                        .getTextWatcher());
                        ((EditText) LoginActivity.this
                                .findCachedViewById(R.id.login_phone_number_editText))
                                .setText(StringsKt.replaceFirst(phoneText,"92", "0", false));
                        ((EditText) LoginActivity.this
                                .findCachedViewById(R.id.login_phone_number_editText))
                                .setSelection(1);
                        ((EditText) LoginActivity.this
                                .findCachedViewById(R.id.login_phone_number_editText))
                                .addTextChangedListener(LoginActivity.this
                                        .getTextWatcher());
                    }

                    // Same rewrite for the double-zero form of the prefix.
                    if(StringsKt.startsWith(s, "0092", false)) {
                        String phoneText = String.valueOf(
                                ((EditText) LoginActivity.this
                                        .findCachedViewById(R.id.login_phone_number_editText)).getText());
                        ((EditText) LoginActivity.this
                                .findCachedViewById(R.id.login_phone_number_editText))
                                .removeTextChangedListener(LoginActivity.this
                                        .getTextWatcher());
                        ((EditText) LoginActivity.this
                                .findCachedViewById(R.id.login_phone_number_editText))
                                .setText(StringsKt.replaceFirst(phoneText,"0092", "0", false));
                        ((EditText) LoginActivity.this
                                .findCachedViewById(R.id.login_phone_number_editText))
                                .setSelection(1);
                        ((EditText) LoginActivity.this
                                .findCachedViewById(R.id.login_phone_number_editText))
                                .addTextChangedListener(LoginActivity.this
                                        .getTextWatcher());
                    }


                }
        };
        ((EditText) findCachedViewById(R.id.login_phone_number_editText)).addTextChangedListener(this.textWatcher);
        this.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SecureRandom random = new SecureRandom();
                String otpDigits = "";
                // Builds a numeric code; a leading zero restarts the generation
                generate:
                while (true) {
                    // A restart only happens at i == 0, before any digit has been appended, so
                    // otpDigits is still empty on each restart and the result always has exactly
                    // otpLength digits.
                    for (int i = 0; i < otpLength; ++i) {
                        int digit = random.nextInt(digitBound);
                        if (digit == 0 && i == 0) {
                            continue generate;
                        }
                        otpDigits = otpDigits + digit;
                    }
                    break;
                }
                // For example, the digits 7, 0, 3 and 9 give "7039" and an otp of 7039; the
                // nonzero first digit keeps the code at full length.
                final int otp = Integer.parseInt(otpDigits);
                String enteredPhone = String.valueOf(
                        ((EditText) findCachedViewById(R.id.login_phone_number_editText)).getText());
                EditText editText = null;
                // Both checks only set an error and remember the field. An empty string also fails
                // the length test, whose message then replaces this one.
                if (TextUtils.isEmpty(enteredPhone)) {
                    EditText phoneEditText = (EditText) findCachedViewById(R.id.login_phone_number_editText);
                    phoneEditText.setError("Please Enter Phone Number");
                    editText = (EditText) findCachedViewById(R.id.login_phone_number_editText);
                }
                // The required length is 11 with a leading 0 and 10 without: "1234567890" passes,
                // while "0123456789" fails.
                if (enteredPhone.length() < (StringsKt.startsWith(enteredPhone, "0", false) ? 11 : 10)) {
                    EditText phoneEditText = (EditText) findCachedViewById(R.id.login_phone_number_editText);
                    phoneEditText.setError("Please Enter Valid Phone Number");
                    editText = (EditText) findCachedViewById(R.id.login_phone_number_editText);
                }
                if (editText != null) {
                    editText.requestFocus();
                    return;
                }

                String phoneNumber = enteredPhone;
                // This sends the server a single form of the number: "1234567890" is sent as
                // "01234567890".
                if (!StringsKt.startsWith(enteredPhone, "0", false)) {
                    phoneNumber = "0" + enteredPhone;
                }
                ProgressBar progressBar = (ProgressBar) findCachedViewById(R.id.login_progressBar);
                progressBar.setVisibility(View.VISIBLE);
                // Showing progress and disabling the button stop a second tap from sending another
                // request while this one is pending.
                loginButton.setClickable(false);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("phone", phoneNumber);
                jsonObject.addProperty("otp", otp);
                // The request runs asynchronously; LoginResponseCallback receives the activity,
                // the normalised number and the generated code.
                ApiClient.INSTANCE.getService().customerLogin(jsonObject).enqueue(new LoginResponseCallback(LoginActivity.this, phoneNumber, otp));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The up arrow goes back, the help item opens HelpDialog, and any other item goes to the
        // superclass.
        if (itemId != android.R.id.home) {
            if (itemId != R.id.toolbar_help) {
                return super.onOptionsItemSelected(item);
            }
            HelpDialog.show(this);
            return true;
        }
        onBackPressed();
        return true;
    }


}
