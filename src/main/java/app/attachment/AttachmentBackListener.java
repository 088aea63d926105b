/*
 * Click handler that forwards a view tap to the attachment confirmation activity's onBackPressed,
 * so an on-screen back control behaves like the system back key.
 */
package app.attachment;

import android.view.View;

import com.evvotro.tellotalksdk_rider.ui.attachmentconfirmation.AttachmentConfirmationActivity;

public final class AttachmentBackListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        this.attachmentActivity.onBackPressed();
    }

    public AttachmentBackListener(AttachmentConfirmationActivity attachmentConfirmationActivity) {
        this.attachmentActivity = attachmentConfirmationActivity;
    }

    public final AttachmentConfirmationActivity attachmentActivity;
}
