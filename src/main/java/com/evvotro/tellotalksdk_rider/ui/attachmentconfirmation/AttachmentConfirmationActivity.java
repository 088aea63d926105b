/*
 * Lets the user review the media picked for sending before confirming. The attachment list arrives
 * as a serializable intent extra and is shared by two views: a pager that shows one full page per
 * item, and a horizontal thumbnail row. selectedAttachment is the one item whose caption the text
 * box edits, and the thumbnail row marks it by identity. Captions are written straight into the
 * attachment objects, and confirming returns that same list as the result.
 */
package com.evvotro.tellotalksdk_rider.ui.attachmentconfirmation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.databinding.ActivityAttacmentConfirmationBinding;
import com.evvotro.tellotalksdk_rider.entities.MediaAttachment;
import com.evvotro.tellotalksdk_rider.ui.attachmentconfirmation.fragment.AttachVideoFragment;
import com.evvotro.tellotalksdk_rider.utils.AndroidUtilities;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import app.attachment.AttachmentBackListener;
import app.attachment.AttachmentSelectListener;
import app.attachment.SaveImageListener;

/**
 * Shows the pictures and videos picked to be sent, one page each, with a row of thumbnails to
 * choose one and a caption for each; confirming hands them back with their captions.
 */
public class AttachmentConfirmationActivity extends AppCompatActivity {

    public static final String EXTRA_ATTACHMENTS = "attachments";

    public ActivityAttacmentConfirmationBinding binding;
    public ArrayList<MediaAttachment> attachments;
    public MediaAttachment selectedAttachment;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pager rebuilds video pages in containers with newly generated ids, so video
        // fragments restored after recreation would have no matching container. They are removed
        // first, synchronously, before the pager adds new ones.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof AttachVideoFragment) {
                getSupportFragmentManager().beginTransaction().remove(restored).commitNow();
            }
        }
        attachments = (ArrayList<MediaAttachment>) getIntent().getSerializableExtra(EXTRA_ATTACHMENTS);
        // The extra must hold at least one attachment; the first one starts selected.
        selectedAttachment = attachments.get(0);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attacment_confirmation);
        binding.setActivity(this);
        binding.attachmentPager.setAdapter(new PagesAdapter());
        binding.attachmentsListContainer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.attachmentsListContainer.setAdapter(new ImagesAdapter(this));
        // Filled before the watcher is added, so this fill does not run it.
        binding.addCaption.setText(selectedAttachment.getFileTag());
        binding.addCaption.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit goes to whichever attachment is selected at that moment.
                selectedAttachment.setFileTag(s.toString());
            }
        });
        binding.backBtnIcon.setOnClickListener(new AttachmentBackListener(this));
        binding.confirmSendAttachment.setOnClickListener(new SaveImageListener(this));
    }

    /** Hands the attachments, with their captions, back to the screen that opened this one. */
    public void saveImage() {
        // The same list is sent back, so each item carries the caption written into it.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_ATTACHMENTS, attachments));
        finish();
    }

    /** 0 English, 1 Urdu, 2 Punjabi, 3 Sindhi, 4 Pashto, 5 Siraiki, 6 Balochi: the chosen keyboard shows selected. */
    public void onLanguageClick(int language) {
        // The array order matches the language numbers, so a number outside 0 to 6 leaves every
        // button unselected.
        ImageButton[] buttons = {binding.englishKeyboardIcon, binding.urduKeyboardIcon, binding.punjabiKeyboardIcon,
                binding.sindhiKeyboardBtn, binding.pashtoKeyboardIcon, binding.siraikiKeyboardBtn, binding.balochiKeyboardBtn};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setSelected(i == language);
        }
    }

    /** One page an attachment: a picture, or a video in its player. */
    private class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return attachments.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so identity is the match.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MediaAttachment attachment = attachments.get(position);
            if (!attachment.isVideo()) {
                SimpleDraweeView image = new SimpleDraweeView(container.getContext());
                // An image page is a bare view; only video pages get a fragment.
                image.setImageURI(Uri.parse(attachment.getPath()));
                container.addView(image);
                return image;
            }
            FrameLayout page = new FrameLayout(container.getContext());
            // A generated id gives the fragment transaction a container it can find inside the
            // pager.
            page.setId(View.generateViewId());
            container.addView(page);
            // commitNow attaches the video fragment at once, so the page has its content when the
            // pager lays it out.
            getSupportFragmentManager().beginTransaction().add(page.getId(), AttachVideoFragment.newInstance(attachment.getPath())).commitNow();
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // A video page's fragment is found by its container's id and removed before its view
            // leaves the pager.
            Fragment fragment = getSupportFragmentManager().findFragmentById(((View) object).getId());
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
            }
            container.removeView((View) object);
        }
    }

    /** The thumbnails; the selected one shows selected, and a tap selects another. */
    public static class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ThumbnailHolder> {
        public final AttachmentConfirmationActivity attachmentActivity;

        public ImagesAdapter(AttachmentConfirmationActivity attachmentActivity) {
            this.attachmentActivity = attachmentActivity;
        }

        @NonNull
        @Override
        public ThumbnailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SimpleDraweeView thumbnail = new SimpleDraweeView(parent.getContext());
            // Thumbnails are 56dp squares, converted to pixels for the layout params.
            thumbnail.setLayoutParams(new RecyclerView.LayoutParams(AndroidUtilities.dp(56), AndroidUtilities.dp(56)));
            return new ThumbnailHolder(thumbnail);
        }

        @Override
        public void onBindViewHolder(@NonNull ThumbnailHolder holder, int position) {
            MediaAttachment attachment = attachmentActivity.attachments.get(position);
            ((SimpleDraweeView) holder.itemView).setImageURI(Uri.parse(attachment.getPath()));
            // Compared by identity with the activity's selected item, so a rebind shows the
            // current selection.
            holder.itemView.setSelected(attachment == attachmentActivity.selectedAttachment);
            // A new listener on each bind ties the tap to the attachment this holder shows now.
            holder.itemView.setOnClickListener(new AttachmentSelectListener(this, attachment));
        }

        @Override
        public int getItemCount() {
            return attachmentActivity.attachments.size();
        }

        static class ThumbnailHolder extends RecyclerView.ViewHolder {
            ThumbnailHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
