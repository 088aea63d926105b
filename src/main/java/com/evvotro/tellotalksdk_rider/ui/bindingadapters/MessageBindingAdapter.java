/*
 * Fills the views of a chat message bubble from a TTMessage: text, file names and icons, images,
 * reply previews, delivery ticks, times, sender names, link-preview images, answer lists and
 * voice-message controls. Each public method takes a view plus the message or one of its fields.
 * Many of them clear or hide the view when given null, so a recycled bubble does not keep the
 * previous message's content. The only shared state is mediaPlayer. changeAudioStatus wires the
 * play button and seek bar to it, and seeks are addressed by message id. The reply helpers reuse
 * loadImage and setFileName, so a quoted message shows the same picture and name as its own
 * bubble.
 */
package com.evvotro.tellotalksdk_rider.ui.bindingadapters;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.databinding.AnswerListItemBinding;
import com.evvotro.tellotalksdk_rider.entities.ButtonDet;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.managers.http.interfaces.Transferable;
import com.evvotro.tellotalksdk_rider.ui.customviews.CircularProgressBar;
import com.evvotro.tellotalksdk_rider.ui.customviews.bolditalictextview.WhatsAppTextView;
import com.evvotro.tellotalksdk_rider.ui.linkpreview.SourceContent;
import com.evvotro.tellotalksdk_rider.utils.AndroidUtilities;
import com.evvotro.tellotalksdk_rider.utils.ApplicationUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import app.message.AudioCompletionListener;
import app.message.AudioPlayClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The binding adapters of the message bubbles (the component's getMessageBindingAdapter()). */
public class MessageBindingAdapter {

    /** Plays the voice messages. */
    public final AudioMessagePlayer mediaPlayer = new AudioMessagePlayer();

    /**
     * Any status other than RECEIVED, including null, counts as sent by this user; both
     * setSenderName overloads branch on this.
     */
    private static boolean isReceived(TTMessage message) {
        return message.getMsgStatus() == TTMessage.MsgStatus.RECEIVED;
    }

    /** The bubble's container shows a touch highlight over its content. */
    public void setMessageForeGround(FrameLayout mainContainer, TTMessage message) {
        // resolveAttribute with resolveRefs true puts the theme's drawable id into
        // value.resourceId. If the theme lacks the attribute or the message is null, the existing
        // foreground is left unchanged.
        TypedValue value = new TypedValue();
        Context context = mainContainer.getContext();
        if (message != null && context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true)) {
            mainContainer.setForeground(ContextCompat.getDrawable(context, value.resourceId));
        }
    }

    /**
     * The max is set before the progress because a SeekBar clamps progress to its current max.
     * With an old max of 100 and a new max of 30000, a progress of 12000 set first would be cut to
     * 100.
     */
    public void setUpProgress(SeekBar seekBar, int audioProgress, int max) {
        seekBar.setMax(max);
        seekBar.setProgress(audioProgress);
    }

    /** Shown while a transfer runs and isn't cancelled, at its progress. */
    public void setUpProgress(CircularProgressBar progressBar, Transferable transferable, int progress, TTMessage.MsgStatus status, TTMessage message, boolean cancelled) {
        // The progress is applied even while the bar is hidden, so it is already current when the
        // bar becomes visible.
        progressBar.setVisibility(transferable != null && !cancelled ? View.VISIBLE : View.GONE);
        progressBar.setProgress(progress);
    }

    /** The voice message's length as the server gives it, else the player's duration as m:ss. */
    public void setAudioLength(TextView textView, TTMessage message) {
        if (message == null) {
            textView.setText("");
        } else if (!ApplicationUtils.isEmptyString(message.getAudio_Length())) {
            textView.setText(message.getAudio_Length());
        } else {
            // getMaxProgress is read as milliseconds. For example, 125400 becomes 125 seconds,
            // shown as "2:05". Locale.US keeps the digits ASCII.
            int seconds = message.getMaxProgress() / 1000;
            textView.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
        }
    }

    /**
     * The pause icon shows while playing and the play icon otherwise; both are platform drawables.
     */
    public void updateBtnSrc(ImageButton button, boolean playing) {
        button.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    /** The play button starts or pauses the voice message; moving the seek bar moves its position. */
    public void changeAudioStatus(ImageButton playBtn, final SeekBar seekBar, final TTMessage message) {
        // With a null message, the listeners from an earlier bind of this recycled view stay
        // attached.
        if (message == null) {
            return;
        }
        // Every click reinstalls the completion listener bound to this seek bar and reattaches the
        // seek listener before handing off to AudioPlayClickListener. As a result, the shared
        // player reports to the bubble that was clicked last.
        playBtn.setOnClickListener(v -> {
            mediaPlayer.setOnCompletionListener(new AudioCompletionListener(this, seekBar));
            watchSeekBar(seekBar, message);
            new AudioPlayClickListener(this, message).onClick(v);
        });
        // The seek listener is also attached at bind time, so dragging works before play is first
        // pressed.
        watchSeekBar(seekBar, message);
    }

    private void watchSeekBar(SeekBar seekBar, final TTMessage message) {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // setProgress from code also calls onProgressChanged, with fromUser set to false.
                // Without this check, every progress update during playback would seek the player
                // to the spot it is already at.
                if (fromUser) {
                    // The dragged position is stored on the message first, so a rebind through
                    // setUpProgress shows it. The player is then told to seek the message
                    // identified by its id.
                    message.setAudioProgress(progress);
                    mediaPlayer.seekTo(message.getMessageId(), progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    /** The file's original name, else the last part of its path, else the message text. */
    public void setFileName(TextView textView, TTMessage message) {
        // For example: a blank original name and the path "media/docs/report.pdf" give
        // "report.pdf". When both are blank, the message text is used. A null message ends as
        // setText(null), which leaves the view empty.
        String name = null;
        if (message != null) {
            name = message.getOriginalFileName();
            if (ApplicationUtils.isEmptyString(name) && !ApplicationUtils.isEmptyString(message.getRelativeFilePath())) {
                name = Uri.parse(message.getRelativeFilePath()).getLastPathSegment();
            }
            if (ApplicationUtils.isEmptyString(name)) {
                name = message.getMessage();
            }
        }
        textView.setText(name);
    }

    public void setFileIcon(ImageView imageView, TTMessage message) {
        String name = message == null ? null : message.getOriginalFileName();
        // The name is lowercased first, so "IMG.JPG" matches. matches() must cover the whole name,
        // so only a name ending in .jpg, .jpeg, .png, .gif or .webp gets the gallery icon. A null
        // name gets the save icon.
        boolean picture = name != null && name.toLowerCase(Locale.US).matches(".*\\.(jpe?g|png|gif|webp)$");
        imageView.setImageResource(picture ? android.R.drawable.ic_menu_gallery : android.R.drawable.ic_menu_save);
    }

    /** The stored file once downloaded, else the message's address, else its thumbnail. */
    public void loadImage(SimpleDraweeView draweeView, TTMessage message) {
        // A null URI clears the image a recycled view was still showing.
        if (message == null) {
            draweeView.setImageURI((Uri) null);
        } else if (message.isDownloaded() && !ApplicationUtils.isEmptyString(message.getRelativeFilePath())) {
            draweeView.setImageURI(Uri.parse("file://" + message.getRelativeFilePath()));
        } else if (!ApplicationUtils.isEmptyString(message.getMessage()) && message.getMessage().contains("://")) {
            // The message text counts as a remote address only when it contains a scheme
            // separator.
            draweeView.setImageURI(message.getMessage());
        } else {
            // Otherwise the thumbnail is shown, which may itself be null and leave the view empty.
            draweeView.setImageURI(message.getThumbnail());
        }
    }

    public void setUpFileTag(WhatsAppTextView textView, String caption) {
        textView.setText(caption);
        // A blank caption hides the tag, so it takes no space in the bubble.
        textView.setVisibility(ApplicationUtils.isEmptyString(caption) ? View.GONE : View.VISIBLE);
    }

    /** The add-contact button shows only for a number that isn't in the address book yet. */
    public void checkContactExists(ImageButton button, String number) {
        // Stays false for a blank number, which means the add button is shown.
        boolean exists = false;
        if (!ApplicationUtils.isEmptyString(number)) {
            // The number is encoded so symbols such as '+' or spaces stay part of one path
            // segment.
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
            // try-with-resources closes the cursor and skips the close when query returns null.
            // moveToFirst is true only if at least one contact matched.
            try (Cursor cursor = button.getContext().getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup._ID}, null, null, null)) {
                exists = cursor != null && cursor.moveToFirst();
            } catch (SecurityException e) {
                exists = false;
            }
        }
        button.setVisibility(exists ? View.GONE : View.VISIBLE);
    }

    /** Ticks for a message this user sent (unsent, sent, delivered, seen); none for a deleted or received one. */
    public void setMessageStatus(ImageView imageView, TTMessage.MsgStatus status, boolean deleted) {
        // Ticks are hidden for deleted messages, a null status and received messages, so only this
        // user's own messages show one.
        if (deleted || status == null || status == TTMessage.MsgStatus.RECEIVED) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        // Statuses other than SENT, DELIVERED and SEEN fall to default and show the unsent icon.
        switch (status) {
            case SENT:
                imageView.setImageResource(R.drawable.chat_status_sent);
                break;
            case DELIVERED:
                imageView.setImageResource(R.drawable.chat_status_delivered);
                break;
            case SEEN:
                imageView.setImageResource(R.drawable.chat_status_seen);
                break;
            default:
                imageView.setImageResource(R.drawable.chat_status_unsent);
        }
    }

    public void messageTime(TextView textView, Date date) {
        // Uses a 12-hour clock with AM/PM in the device locale; for example, 14:05 is shown as
        // "02:05 PM". A null date clears the text.
        textView.setText(date == null ? "" : new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date));
    }

    /** Who sent the replied message: this user, else the department (or contact) that sent it. */
    public void setSenderName(TextView textView, TTMessage message, View view) {
        if (message == null) {
            textView.setText("");
        } else if (!isReceived(message)) {
            textView.setText(R.string.chat_you);
        } else {
            // The department name is preferred; when it is blank, the contact id stands in.
            textView.setText(ApplicationUtils.isEmptyString(message.getDepartmentName()) ? message.getContactId() : message.getDepartmentName());
        }
    }

    /** A received bubble names its department; the name is hidden when there is none. */
    public void setSenderName(TextView textView, TTMessage message) {
        // Sent messages and null messages give a null name, which empties and hides the view.
        String name = message == null || !isReceived(message) ? null : message.getDepartmentName();
        textView.setText(name);
        textView.setVisibility(ApplicationUtils.isEmptyString(name) ? View.GONE : View.VISIBLE);
    }

    public void setReplyAudioIcon(ImageView imageView, TTMessage reply) {
        // Shown only for msgType "audio"; a null reply hides it.
        imageView.setVisibility(reply != null && "audio".equals(reply.getMsgType()) ? View.VISIBLE : View.GONE);
    }

    public void setReplyMessageImage(SimpleDraweeView draweeView, TTMessage reply) {
        // Image and video replies share the thumbnail view. loadImage runs only when the view is
        // visible, so hidden views do no loading.
        boolean picture = reply != null && ("image".equals(reply.getMsgType()) || "video".equals(reply.getMsgType()));
        draweeView.setVisibility(picture ? View.VISIBLE : View.GONE);
        if (picture) {
            loadImage(draweeView, reply);
        }
    }

    /** The replied message's text, else its caption, else the word for its kind. */
    public void setReplyMessageText(TextView textView, TTMessage reply) {
        if (reply == null) {
            textView.setText("");
            return;
        }
        // A null type is treated as text.
        String type = reply.getMsgType() == null ? "text" : reply.getMsgType();
        if (type.equals("text")) {
            textView.setText(reply.getMessage());
        } else if (!ApplicationUtils.isEmptyString(reply.getCaption())) {
            textView.setText(reply.getCaption());
        } else if (type.equals("audio")) {
            textView.setText(R.string.chat_reply_voice);
        } else if (type.equals("location")) {
            textView.setText(R.string.chat_reply_location);
        } else if (type.equals("file")) {
            setFileName(textView, reply);
        } else {
            // Any other type, including image, video and unknown types, shows the photo label.
            textView.setText(R.string.chat_reply_photo);
        }
    }

    /** A bubble that holds a reply or a link preview is wide enough for them. */
    public void setMinWidth(WhatsAppTextView textView, String replyMsgId, SourceContent sourceContent) {
        // 200 dp when a non-blank reply id or a preview is present. Setting 0 otherwise resets a
        // recycled bubble that was widened before.
        textView.setMinWidth(ApplicationUtils.isEmptyString(replyMsgId) && sourceContent == null ? 0 : AndroidUtilities.dp(200));
    }

    public void setLinkImage(SimpleDraweeView draweeView, List<String> images) {
        // Only the first image is shown; a null or empty list hides the view.
        boolean any = images != null && !images.isEmpty();
        draweeView.setVisibility(any ? View.VISIBLE : View.GONE);
        if (any) {
            draweeView.setImageURI(images.get(0));
        }
    }

    /** The answers of a news or FAQ message, one row each. */
    public void setFaqOptions(RecyclerView recyclerView, TTMessage message) {
        // A null message or missing buttons give an empty list, so the adapter has zero rows. The
        // layout manager and adapter are rebuilt at every bind.
        final List<ButtonDet> options = message == null || message.getButton_det() == null ? new ArrayList<>() : message.getButton_det();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                AnswerListItemBinding binding = AnswerListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated row.
                return new RecyclerView.ViewHolder(binding.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(R.id.options_text)).setText(options.get(position).getName());
            }

            @Override
            public int getItemCount() {
                return options.size();
            }
        });
    }
}
