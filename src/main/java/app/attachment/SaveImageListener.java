/*
 * Click handler that calls the attachment confirmation activity's saveImage method and adds no
 * logic of its own beyond holding that activity.
 */
package app.attachment;

import android.view.View;

import com.evvotro.tellotalksdk_rider.ui.attachmentconfirmation.AttachmentConfirmationActivity;

public final class SaveImageListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        this.attachmentActivity.saveImage();
    }

    public SaveImageListener(AttachmentConfirmationActivity attachmentConfirmationActivity) {
        this.attachmentActivity = attachmentConfirmationActivity;
    }

    public final AttachmentConfirmationActivity attachmentActivity;
}
