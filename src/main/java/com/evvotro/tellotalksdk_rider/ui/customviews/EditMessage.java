package com.evvotro.tellotalksdk_rider.ui.customviews;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

import app.input.PlainTextInputFilter;

/** The text field where a message or a caption is written. */
public class EditMessage extends AppCompatEditText {
    public static final int DEFAULT_FLAGS = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE;

    public EditMessage(Context context) {
        super(context);
        init();
    }

    public EditMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /** Plain sentences over several lines; pasted text loses its styling. */
    private void init() {
        setInputType(DEFAULT_FLAGS);
        setFilters(new InputFilter[]{PlainTextInputFilter.INSTANCE});
    }
}
