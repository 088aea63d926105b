package com.evvotro.tellotalksdk_rider.ui.attachmentconfirmation;

import androidx.appcompat.app.AppCompatActivity;

/** The screen that confirms attachments before they are sent, so far what its layout's binding calls. */
public abstract class AttachmentConfirmationActivity extends AppCompatActivity {

    /** 0 English, 1 Urdu, 2 Punjabi, 3 Sindhi, 4 Pashto, 5 Siraiki, 6 Balochi. */
    public abstract void onLanguageClick(int language);
}
