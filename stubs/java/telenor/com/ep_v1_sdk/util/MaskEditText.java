package telenor.com.ep_v1_sdk.util;

import android.content.Context;

import com.google.android.material.textfield.TextInputEditText;

/** Stand-in for the payment SDK's masked input field: a plain TextInputEditText. */
public class MaskEditText extends TextInputEditText {
    public MaskEditText(Context context) {
        super(context);
    }
}
