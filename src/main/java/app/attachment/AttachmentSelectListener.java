/*
 * Click handler tied to one attachment thumbnail that makes it the activity's selected attachment,
 * shows its file tag in the caption field, redraws the thumbnail list and moves the pager to that
 * attachment.
 */
package app.attachment;

import android.view.View;

import com.evvotro.tellotalksdk_rider.entities.MediaAttachment;
import com.evvotro.tellotalksdk_rider.ui.attachmentconfirmation.AttachmentConfirmationActivity;

public final class AttachmentSelectListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        AttachmentConfirmationActivity.ImagesAdapter imagesAdapter = this.imagesAdapter;
        MediaAttachment attachment = this.attachment;
        // The selection must be stored first, because the caption and pager steps below read it
        // back from the activity rather than from the local attachment.
        imagesAdapter.attachmentActivity.selectedAttachment = attachment;
        imagesAdapter.attachmentActivity.binding.addCaption.setText(imagesAdapter.attachmentActivity.selectedAttachment.getFileTag());
        // Redraws every thumbnail so the adapter can restyle the one that is now selected.
        imagesAdapter.notifyDataSetChanged();
        imagesAdapter.attachmentActivity.binding.attachmentPager.setCurrentItem(imagesAdapter.attachmentActivity.attachments.indexOf(imagesAdapter.attachmentActivity.selectedAttachment));
    }

    public AttachmentSelectListener(AttachmentConfirmationActivity.ImagesAdapter imagesAdapter, MediaAttachment mediaAttachment) {
        this.imagesAdapter = imagesAdapter;
        this.attachment = mediaAttachment;
    }

    public final AttachmentConfirmationActivity.ImagesAdapter imagesAdapter;
    public final MediaAttachment attachment;
}
