/*
 * Turns a list of messages into chat bubbles in a RecyclerView. The layout resource chosen for a
 * message doubles as its view type, so onCreateViewHolder inflates exactly that layout, and
 * onBindViewHolder hands the message, this adapter and the item view to its data-binding
 * variables. The layouts call back into the public methods, which start other apps or screens
 * through the stored context, or scroll the attached list. Reply links are resolved by searching
 * this same list, so they work only for replied messages it contains.
 */
package com.evvotro.tellotalksdk_rider.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotro.tellotalksdk_rider.BR;
import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.databinding.AudioMessageReceivedItemBinding;
import com.evvotro.tellotalksdk_rider.databinding.AudioMessageSentItemBinding;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.ui.activities.MessageInfoActivity;
import com.evvotro.tellotalksdk_rider.utils.ApplicationUtils;

import java.io.File;
import java.util.List;

/**
 * Lists a conversation's messages, each in the bubble of its kind (bound by data binding), and
 * does what the bubbles' clicks ask: open a file or link, add a contact, go to a replied message.
 */
public class BaseMessageAdapter extends RecyclerView.Adapter<BaseMessageAdapter.MessageViewHolder> implements Observable {

    private final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();
    protected final Context context;
    protected final List<TTMessage> messages;
    private RecyclerView recyclerView;

    public BaseMessageAdapter(Context context, List<TTMessage> messages) {
        this.context = context;
        this.messages = messages;
    }

    /** The bubble layout of a message: by its type, and sent or received. */
    public static int layoutFor(TTMessage message) {
        // Any status other than RECEIVED counts as sent and picks the sent layout.
        boolean received = message.getMsgStatus() == TTMessage.MsgStatus.RECEIVED;
        // Checked before the type, so a deleted image still shows the deleted bubble.
        if (message.isDeleted()) {
            return received ? R.layout.deleted_message_received_item : R.layout.deleted_message_sent_item;
        }
        // A null type counts as text, and an unknown type also falls to the text bubble; for
        // example, "sticker" with RECEIVED gives text_message_received_item.
        switch (message.getMsgType() == null ? "text" : message.getMsgType()) {
            case "image":
            case "video":
                return received ? R.layout.image_message_received_item : R.layout.image_message_sent_item;
            case "audio":
                return received ? R.layout.audio_message_received_item : R.layout.audio_message_sent_item;
            case "file":
                return received ? R.layout.file_message_received_item : R.layout.file_message_sent_item;
            case "location":
                return received ? R.layout.location_message_received_item : R.layout.location_message_sent_item;
            case "contact":
                return received ? R.layout.contact_message_received_item : R.layout.contact_message_sent_item;
            // From here on, each type has one layout for both sent and received messages.
            case "news":
            case "cardView":
                return R.layout.message_news_item_layout;
            case "choices":
                return R.layout.message_news_btn_layout;
            case "unread":
                return R.layout.unread_count_message_layout;
            case "date":
            case "invite_channel":
                return R.layout.intimation_message_layout;
            default:
                return received ? R.layout.text_message_received_item : R.layout.text_message_sent_item;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return layoutFor(messages.get(position));
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id returned by layoutFor through getItemViewType, so it is
        // inflated as it is.
        return new MessageViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        TTMessage message = messages.get(position);
        // Links the replied message once, from this list only. A reply message already set is
        // kept, so later binds skip the search, and one that is not in the list stays null.
        if (!ApplicationUtils.isEmptyString(message.getReplyMsgId()) && message.getReplyMessage() == null) {
            int index = indexOf(message.getReplyMsgId());
            if (index >= 0) {
                message.setReplyMessage(messages.get(index));
            }
        }
        holder.binding.setVariable(BR.adapter, this);
        holder.binding.setVariable(BR.view, holder.itemView);
        holder.binding.setVariable(BR.news, message);
        // Only the two voice bubbles have a seek bar to hand to their layout.
        if (holder.binding instanceof AudioMessageReceivedItemBinding) {
            holder.binding.setVariable(BR.seekBar, ((AudioMessageReceivedItemBinding) holder.binding).audioSeekBar);
        } else if (holder.binding instanceof AudioMessageSentItemBinding) {
            holder.binding.setVariable(BR.seekBar, ((AudioMessageSentItemBinding) holder.binding).audioSeekBar);
        }
        holder.binding.setVariable(BR.message, message);
        // Applies the variables now, so a recycled holder doesn't show the previous message for a
        // frame.
        holder.binding.executePendingBindings();
        // A message this user sent shows when it was delivered and read on a long press.
        holder.itemView.setOnLongClickListener(message.getMsgStatus() == TTMessage.MsgStatus.RECEIVED ? null : v -> {
            context.startActivity(new Intent(context, MessageInfoActivity.class)
                    .putExtra(MessageInfoActivity.EXTRA_MESSAGE_ID, message.getMessageId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Kept for scrollToReplyMessage, which does nothing until this has run.
        this.recyclerView = recyclerView;
    }

    private int indexOf(String messageId) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMessageId().equals(messageId)) {
                return i;
            }
        }
        return -1;
    }

    private void view(Uri uri) {
        // NEW_TASK lets the start work from a context that is not an Activity, and the grant lets
        // the viewer read a content URI.
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    /** Opens a message's image, file or location in the app that shows it. */
    public void openDownloadable(TTMessage message) {
        if ("location".equals(message.getMsgType())) {
            // The message text is the place's query; for example, "Mall Road" becomes
            // geo:0,0?q=Mall%20Road.
            view(Uri.parse("geo:0,0?q=" + Uri.encode(message.getMessage())));
        } else if (message.isDownloaded() && !ApplicationUtils.isEmptyString(message.getRelativeFilePath())) {
            // A downloaded file is shared as a content URI under this package's ".files"
            // authority, not as a file path.
            view(FileProvider.getUriForFile(context, context.getPackageName() + ".files", new File(message.getRelativeFilePath())));
        } else {
            // Otherwise the message text itself is taken as the URI, so an item not yet downloaded
            // opens from that.
            view(Uri.parse(message.getMessage()));
        }
    }

    public void onLinkClicked(String url) {
        if (!ApplicationUtils.isEmptyString(url)) {
            view(Uri.parse(url.contains("://") ? url : "http://" + url));
        }
    }

    /** Opens the address book's new-contact form with the shared number filled in. */
    public void addContactIntoAddressBook(String number) {
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION).setType(ContactsContract.RawContacts.CONTENT_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, number).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void scrollToReplyMessage(TTMessage replyMessage) {
        // A null reply, or one no longer in the list, leaves the scroll where it is.
        int index = replyMessage == null ? -1 : indexOf(replyMessage.getMessageId());
        if (index >= 0 && recyclerView != null) {
            recyclerView.scrollToPosition(index);
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public MessageViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
