/*
 * Shows the welcome screen, turns the Terms of Service and Privacy Policy phrases in its terms
 * text into tappable links, and wires up the login and register buttons. Every tap is handled by a
 * WelcomeClickListener, whose action code picks the destination: 0 for terms, 1 for privacy, 2 for
 * login and 3 for register.
 */
package com.jalvezo.customerapp.activities;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.TextView;

import app.auth.LinkSpan;

import com.jalvezo.customerapp.R;

import kotlin.Pair;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The type Welcome activity.
 */
public final class WelcomeActivity extends AppCompatActivity {


    public Button loginButton;
    public Button registerButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        TextView termsPrivacyTextView = findViewById(R.id.welcome_term_textView);
        // Each pair holds the exact phrase to find in the text and the listener to run when that
        // phrase is tapped; LinkSpan receives both.
        Pair[] links = {
                new Pair<>("Terms of Service", new WelcomeClickListener(0, this)),
                new Pair<>("Privacy Policy", new WelcomeClickListener(1, this))
        };
        // make each link text clickable inside the terms text
        SpannableString spannableString = new SpannableString(termsPrivacyTextView.getText());
        for (int i = 0; i < 2; i++) {
            Pair link = links[i];
            LinkSpan clickableSpan = new LinkSpan(termsPrivacyTextView, link);
            // The span covers the first occurrence of the phrase, from startIndex to startIndex
            // plus the phrase length.
            int startIndex = termsPrivacyTextView.getText().toString().indexOf((String) link.getFirst());
            spannableString.setSpan(clickableSpan, startIndex, ((String) link.getFirst()).length() + startIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod is needed for the clickable spans to receive taps.
        termsPrivacyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        termsPrivacyTextView.setText(spannableString, TextView.BufferType.SPANNABLE);

        loginButton = findViewById(R.id.welcome_login_button);
        registerButton = findViewById(R.id.welcome_register_button);

        loginButton.setOnClickListener(new WelcomeClickListener(2, this));
        registerButton.setOnClickListener(new WelcomeClickListener(3, this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
