/*
 * Handles taps from WelcomeActivity, with action choosing which screen to start from target, which
 * is cast to WelcomeActivity. Each case replaces the activity's own intent through setIntent and
 * then starts that intent. Case 0 also adds the termsURL extra that TermServicesActivity requires.
 */
package com.jalvezo.customerapp.activities;

import android.content.Intent;
import android.view.View;

public final class WelcomeClickListener implements View.OnClickListener {
	/**
	 * The codes are 0 for terms of service, 1 for privacy policy, 2 for login and 3 for register.
	 */
	public final int action;
	/**
	 * Cast to WelcomeActivity in every case, so a target of any other type throws a
	 * ClassCastException on click.
	 */
	public final Object target;

	@Override
	public final void onClick(View view) {
		switch (action) {
			case 0 : WelcomeActivity welcomeActivity = (WelcomeActivity) this.target;
                welcomeActivity.setIntent(new Intent(welcomeActivity, TermServicesActivity.class));
                welcomeActivity.getIntent().putExtra("termsURL", "http://policies.example/TermsAndServices.html");
                welcomeActivity.startActivity(welcomeActivity.getIntent());
				 break;
			case 1 :
                WelcomeActivity welcomeActivity1 = (WelcomeActivity) this.target;
                welcomeActivity1.setIntent(new Intent(welcomeActivity1, PrivacyPolicyActivity.class));
                welcomeActivity1.startActivity(welcomeActivity1.getIntent());
				break;
			case 2 : WelcomeActivity welcomeActivity2 = (WelcomeActivity) this.target;
                welcomeActivity2.setIntent(new Intent(welcomeActivity2.getApplicationContext(), LoginActivity.class));
                welcomeActivity2.startActivity(welcomeActivity2.getIntent());
				 break;
			case 3 : WelcomeActivity welcomeActivity3 = (WelcomeActivity) this.target;
                welcomeActivity3.setIntent(new Intent(welcomeActivity3.getApplicationContext(), RegisterActivity.class));
                welcomeActivity3.startActivity(welcomeActivity3.getIntent());
				 break;
			// Any other action code throws a NullPointerException, because throw null throws one.
			default : throw null;
		}
	}

	public WelcomeClickListener(int action, Object target) {
		this.action = action;
		this.target = target;
	}
}
