package telenor.com.ep_v1_sdk.util;

import android.content.Context;

import com.google.android.material.textfield.TextInputEditText;

/** Stand-in for the payment SDK's code field without the copy/paste menu: a plain TextInputEditText. */
public class MenuHidingEditText extends TextInputEditText {
    public MenuHidingEditText(Context context) {
        super(context);
    }
}
