/*
 * Reformats an edit text after each change to follow a mask, where each '#' takes the next letter
 * or digit and any other mask character is inserted as a literal. All the work happens in
 * afterTextChanged, and the other two callbacks are empty. A reentry flag, lifted input filters
 * and a caret fix for shortened text surround the rewrite.
 */
package app.mask;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class MaskTextWatcher implements TextWatcher {
    public final TextInputEditText editText;
    /**
     * True during one rewrite; replacing the text calls this watcher again, and the early return
     * makes that nested call do nothing.
     */
    public boolean isFormatting;
    public final String mask;

    public MaskTextWatcher(TextInputEditText textInputEditText, String str) {
        Intrinsics.checkNotNullParameter(textInputEditText, "editText");
        Intrinsics.checkNotNullParameter(str, "mask");
        this.editText = textInputEditText;
        this.mask = str;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (isFormatting) {
            return;
        }
        isFormatting = true;
        if (!(s == null || s.length() == 0)) {
            InputFilter[] filters = s.getFilters();
            // Filters are cleared so none can reject or trim the formatted text as it is written
            // back; the saved filters are restored at the end.
            s.setFilters(new InputFilter[0]);
            StringBuilder sb = new StringBuilder();
            Intrinsics.checkNotNullExpressionValue(s, "$this$toMutableList");
            int length = s.length();
            // The input characters go into a list that is consumed from the front as mask slots
            // are filled.
            ArrayList arrayList = new ArrayList(length);
            Intrinsics.checkNotNullExpressionValue(s, "$this$toCollection");
            Intrinsics.checkNotNullExpressionValue(arrayList, "destination");
            int length2 = s.length();
            for (int charIndex = 0; charIndex < length2; charIndex++) {
                arrayList.add(Character.valueOf(s.charAt(charIndex)));
            }
            // With mask ##-##, input 1234 becomes 12-34: at the dash the literal is added and 3
            // waits for the next slot. Input 12-3 stays 12-3 because the typed dash matches and is
            // consumed. Input beyond the mask is dropped, and once input runs out no more literals
            // are added.
            for (int maskIndex = 0; maskIndex < mask.length(); maskIndex++) {
                char maskChar = mask.charAt(maskIndex);
                if (!arrayList.isEmpty()) {
                    char inputChar = (Character) arrayList.get(0);
                    if (MaskUtils.isMaskChar(maskChar)) {
                        if (!Character.isLetterOrDigit(inputChar)) {
                            // drop leading input characters that are neither letters nor digits
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                inputChar = (Character) it.next();
                                if (Character.isLetterOrDigit(inputChar)) {
                                    break;
                                }
                                it.remove();
                            }
                        }
                        if (arrayList.isEmpty()) {
                            continue;
                        }
                        sb.append(inputChar);
                    } else {
                        sb.append(maskChar);
                        if (maskChar != inputChar) {
                            continue;
                        }
                    }
                    arrayList.remove(0);
                }
            }
            int oldLength = s.length();
            int newLength = sb.length();
            s.replace(0, oldLength, sb, 0, newLength);
            // For a shorter result the caret is moved past literal mask characters from its index,
            // then one step more, and capped at the text length: with mask ##-## and caret 2, the
            // dash takes it to 3 and the extra step to 4.
            if (newLength < oldLength) {
                int selectionStart = editText.getSelectionStart();
                if (s.length() != 0) {
                    int textLength = s.length();
                    int maskLength = mask.length();
                    int position = selectionStart;
                    while (selectionStart < maskLength && !MaskUtils.isMaskChar(mask.charAt(selectionStart))) {
                        selectionStart++;
                        position++;
                    }
                    selectionStart = position + 1;
                    if (selectionStart >= textLength) {
                        selectionStart = textLength;
                    }
                }
                editText.setSelection(selectionStart);
            }
            s.setFilters(filters);
        }
        isFormatting = false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
