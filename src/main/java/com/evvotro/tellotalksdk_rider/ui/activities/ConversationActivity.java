/*
 * Shows and extends one contact's conversation. onCreate loads the contact named by the intent or
 * builds a default one, binds the layout to this activity, and observes the stored messages,
 * refilling the list the adapter shares on each change. Voice, picture and video messages are
 * written straight into the message table as UNSENT, so they appear through that same observer
 * rather than being added here. Blocking goes to ChatManager, and BlockCallback stores the new
 * state and refreshes the toolbar and input. The reply message is a bindable property published
 * through this activity's own registry.
 */
package com.evvotro.tellotalksdk_rider.ui.activities;

import android.Manifest;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvotro.tellotalksdk_rider.BR;
import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.databinding.ActivityConversationBinding;
import com.evvotro.tellotalksdk_rider.entities.Contact;
import com.evvotro.tellotalksdk_rider.entities.MediaAttachment;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.entities.repository.ContactRepository;
import com.evvotro.tellotalksdk_rider.entities.repository.DaoManager;
import com.evvotro.tellotalksdk_rider.listeners.OnSuccessListener;
import com.evvotro.tellotalksdk_rider.managers.ChatManager;
import com.evvotro.tellotalksdk_rider.services.AudioService;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk_rider.ui.attachmentconfirmation.AttachmentConfirmationActivity;
import com.evvotro.tellotalksdk_rider.ui.dialog.PermissionDialogFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import app.conversation.ConversationBackListener;
import app.conversation.ConversationDialogBackListener;
import app.conversation.DismissConversationListener;
import app.conversation.RatingSubmitListener;

/**
 * The conversation screen: a contact's messages from the store, in order, each in its bubble;
 * the reply bar, the keyboard-language buttons, voice recording, pictures and videos, blocking the
 * contact, and ending the chat with a rating.
 */
public class ConversationActivity extends AppCompatActivity implements Observable, PermissionDialogFragment.PermissionDialogListener {

    /**
     * Intent extra holding the contact id; a missing extra gives null, which finds no contact and
     * becomes the default contact's id and name.
     */
    public static final String EXTRA_CONTACT_ID = "contactId";
    /**
     * Request codes that tell results apart: 101 for the microphone permission, 102 for the system
     * picker, 103 for the confirmation screen; they must stay distinct.
     */
    public static final int REQUEST_RECORD_AUDIO = 101;
    public static final int REQUEST_PICK_MEDIA = 102;
    public static final int REQUEST_CONFIRM_ATTACHMENTS = 103;

    /**
     * Data-binding observers of this activity; setReplyMessage notifies them, and the Observable
     * methods below add and remove them.
     */
    private final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();
    private TTMessage replyMessage;
    /**
     * True between the record button's first and second press; recordAudio flips it and onDestroy
     * checks it.
     */
    private boolean recording;
    /**
     * The one list the adapter was given: it is changed in place with clear and addAll, never
     * reassigned, or the adapter would keep drawing the old list.
     */
    final List<TTMessage> messages = new ArrayList<>();
    ActivityConversationBinding binding;
    Contact contact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String contactId = getIntent().getStringExtra(EXTRA_CONTACT_ID);
        contact = DaoManager.getInstance().getContactDao().getContact(contactId);
        if (contact == null) {
            // Default for an unknown id: its name is the id, no avatar, unblocked, status 0; it
            // lives only in memory until a block reply stores it.
            contact = new Contact(contactId, contactId, null, false, 0);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conversation);
        // Hands this activity to the layout, whose expressions can then reach its methods and the
        // bindable reply message.
        binding.setActivity(this);
        BaseMessageAdapter adapter = new BaseMessageAdapter(this, messages);
        binding.messagesView.setLayoutManager(new LinearLayoutManager(this));
        binding.messagesView.setAdapter(adapter);
        // Tied to this activity's lifecycle, so updates stop once it is destroyed; every emission
        // replaces the whole list and redraws all rows.
        DaoManager.getInstance().getMessageDao().getAllConversationMessages(contactId).observe(this, stored -> {
            messages.clear();
            messages.addAll(stored);
            adapter.notifyDataSetChanged();
        });
        // Both toolbar layouts carry the same back and end-chat buttons, so each is looked up
        // inside its own layout and wired the same way.
        for (View toolbar : new View[]{binding.layLeft, binding.layRight}) {
            toolbar.findViewById(R.id.back_btn_icon).setOnClickListener(new ConversationBackListener(this));
            toolbar.findViewById(R.id.action_bar_endchat).setOnClickListener(v -> showRatingDialog());
        }
        binding.blockContact.setOnClickListener(v -> {
            // A null block counts as unblocked, and the request asks for the opposite. The
            // callback gets the state before the request: an unblocked contact gives block false,
            // so a server reply of true counts as success.
            boolean blocked = Boolean.TRUE.equals(contact.getBlock());
            ChatManager.getInstance().blockContact(contact, !blocked, new BlockCallback(this, blocked));
        });
        binding.cancelReplyBtn.setOnClickListener(v -> setReplyMessage(null));
        binding.recordAudioBtn.setOnClickListener(v -> recordAudio());
        // Opens the picker for images and videos only, several at once; its result comes back with
        // REQUEST_PICK_MEDIA.
        binding.attachImageBtn.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"}).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), REQUEST_PICK_MEDIA));
        updateUiForContact();
    }

    /** The contact's name in the toolbar, and the block control's word for what it will do. */
    public void updateUiForContact() {
        boolean blocked = Boolean.TRUE.equals(contact.getBlock());
        for (View toolbar : new View[]{binding.layLeft, binding.layRight}) {
            ((TextView) toolbar.findViewById(R.id.action_bar_title)).setText(contact.getName());
        }
        // The label names the next action, so a blocked contact shows unblock; typing is disabled
        // while blocked.
        binding.blockContact.setText(blocked ? R.string.chat_unblock : R.string.chat_block);
        binding.editMessage.setEnabled(!blocked);
    }

    /** Ending the chat asks for a rating of its last message's chat; with no message there is nothing to rate. */
    void showRatingDialog() {
        if (messages.isEmpty()) {
            onBackPressed();
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.chat_rating_dialog, null);
        // The positive button gets a null listener here so a tap does not close the dialog by
        // default; its real listener is set after show().
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.chat_rating_title)
                .setView(view)
                .setPositiveButton(R.string.chat_rating_submit, null)
                .setNegativeButton(R.string.chat_rating_skip, new ConversationDialogBackListener(this))
                .setNeutralButton(android.R.string.cancel, DismissConversationListener.INSTANCE)
                .show();
        // The dialog stays open until the server has the rating.
        RatingSubmitListener submit = new RatingSubmitListener(this, view.findViewById(R.id.chat_rating_low),
                view.findViewById(R.id.chat_rating_mid), view.findViewById(R.id.chat_rating_high),
                messages.get(messages.size() - 1), view.findViewById(R.id.chat_rating_feedback));
        // getButton returns null until the dialog is shown, so this wiring has to come after
        // show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> submit.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
    }

    /** 0 English, 1 Urdu, 2 Punjabi, 3 Sindhi, 4 Pashto, 5 Siraiki, 6 Balochi: the chosen keyboard shows selected. */
    public void onLanguageClick(int language) {
        // Array order must match the numbers above, since each index is compared with language.
        ImageButton[] buttons = {binding.englishKeyboardIcon, binding.urduKeyboardIcon, binding.punjabiKeyboardIcon,
                binding.sindhiKeyboardBtn, binding.pashtoKeyboardIcon, binding.siraikiKeyboardBtn, binding.balochiKeyboardBtn};
        for (int i = 0; i < buttons.length; i++) {
            // Exactly the button at index language is selected: 2 selects Punjabi only, and a
            // number outside 0 to 6 leaves none selected.
            buttons[i].setSelected(i == language);
        }
    }

    /** The record button starts a voice message and, pressed again, stores it in the conversation. */
    private void recordAudio() {
        // Without the permission a dialog explains it; its positive button requests it, and a
        // grant calls this method again, which then starts recording.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            PermissionDialogFragment.newInstance(getString(R.string.chat_record_permission)).show(getSupportFragmentManager(), "permission");
        } else if (!recording) {
            recording = true;
            // Each recording gets a fresh random file name ending in .m4a.
            AudioService.getInstance().startRecorder(UUID.randomUUID() + ".m4a");
            binding.recordAudioBtn.setSelected(true);
        } else {
            recording = false;
            binding.recordAudioBtn.setSelected(false);
            String path = AudioService.getInstance().stopRecorder();
            Date now = new Date();
            // An empty path from stopRecorder stores no message.
            if (!path.isEmpty()) {
                // Stored UNSENT for this contact with both timestamps set to now; the message
                // observer then shows it, so nothing is added to messages here.
                DaoManager.getInstance().getMessageDao().insertMessage(new TTMessage(UUID.randomUUID().toString(), contact.getContactId(),
                        path, "audio", TTMessage.MsgStatus.UNSENT, false, false, null, now, now, null, true, path, false, true, null));
            }
        }
    }

    /** A voice message still recording when the screen goes away is stopped and stored, as a second press would. */
    @Override
    protected void onDestroy() {
        if (recording) {
            recordAudio();
        }
        super.onDestroy();
    }

    /** Picked pictures and videos go to the confirmation screen; what it hands back, with captions, joins the conversation. */
    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or confirmation, or one with no data, is ignored for both request
        // codes.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_PICK_MEDIA) {
            ArrayList<MediaAttachment> attachments = new ArrayList<>();
            ClipData picked = data.getClipData();
            // One pick leaves getClipData null and the single Uri in getData, so the loop runs
            // once; three picks give three clip items and three attachments.
            for (int i = 0; i < (picked == null ? 1 : picked.getItemCount()); i++) {
                Uri uri = picked == null ? data.getData() : picked.getItemAt(i).getUri();
                // String.valueOf turns an unknown type into "null", which does not start with
                // "video", so such a file counts as an image.
                attachments.add(new MediaAttachment(uri.toString(), String.valueOf(getContentResolver().getType(uri)).startsWith("video"), null));
            }
            // The attachments travel as a serializable extra, and the confirmation screen hands
            // the list back under the same key.
            startActivityForResult(new Intent(this, AttachmentConfirmationActivity.class)
                    .putExtra(AttachmentConfirmationActivity.EXTRA_ATTACHMENTS, attachments), REQUEST_CONFIRM_ATTACHMENTS);
        } else if (requestCode == REQUEST_CONFIRM_ATTACHMENTS) {
            Date now = new Date();
            for (MediaAttachment attachment : (ArrayList<MediaAttachment>) data.getSerializableExtra(AttachmentConfirmationActivity.EXTRA_ATTACHMENTS)) {
                // Each attachment gets its own id but all share one timestamp; the type is video
                // or image by isVideo, and the file tag is passed through.
                DaoManager.getInstance().getMessageDao().insertMessage(new TTMessage(UUID.randomUUID().toString(), contact.getContactId(),
                        attachment.getPath(), attachment.isVideo() ? "video" : "image", TTMessage.MsgStatus.UNSENT, false, false, null,
                        now, now, attachment.getFileTag(), false, null, false, true, null));
            }
        }
    }

    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
    }

    @Override
    public void onDialogNegativeClick(DialogFragment dialog) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission was asked for, so only the first result is checked; a grant retries
        // the button press.
        if (requestCode == REQUEST_RECORD_AUDIO && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            recordAudio();
        }
    }

    @Bindable
    public TTMessage getReplyMessage() {
        return replyMessage;
    }

    public void setReplyMessage(TTMessage replyMessage) {
        // Notifying with BR.replyMessage makes bound views read getReplyMessage again; without it
        // the reply bar would not change.
        this.replyMessage = replyMessage;
        callbacks.notifyCallbacks(this, BR.replyMessage, null);
    }

    /**
     * These two methods make the activity an Observable, which data binding needs to listen for
     * the reply message.
     */
    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    /** The reply to the end-chat rating. */
    public static class SendRatingCallback implements OnSuccessListener<Boolean> {
        public final ConversationActivity conversationActivity;
        public final DialogInterface dialogInterface;

        public SendRatingCallback(ConversationActivity conversationActivity, DialogInterface dialogInterface) {
            this.conversationActivity = conversationActivity;
            this.dialogInterface = dialogInterface;
        }

        @Override
        public void onSuccess(Boolean success) {
            // Only true closes the dialog and leaves the screen; false keeps it open. A null result
            // throws on unboxing.
            if (success.booleanValue()) {
                dialogInterface.dismiss();
                conversationActivity.onBackPressed();
            }
        }
    }

    /** The reply to blocking or unblocking the contact: its block state afterwards. */
    public static class BlockCallback implements OnSuccessListener<Boolean> {
        public final ConversationActivity conversationActivity;
        /**
         * The contact's block state before the request, not the state asked for.
         */
        public final boolean block;

        public BlockCallback(ConversationActivity conversationActivity, boolean block) {
            this.conversationActivity = conversationActivity;
            this.block = block;
        }

        @Override
        public void onSuccess(Boolean blocked) {
            String toast;
            // A result equal to the block flag given at construction counts as failure. Only a
            // differing result is stored on the contact and persisted.
            if (blocked.booleanValue() == block) {
                // ChatManager reports the contact's unchanged state when the call fails, which
                // equals block and lands here. Example: unblocked contact, block false, failed
                // call reports false.
                toast = "Please try again.";
            } else {
                // Stored through INSERT OR REPLACE, so a contact that was only the in-memory
                // default is written to the store here.
                conversationActivity.contact.setBlock(blocked);
                ContactRepository.getInstance().insertContact(conversationActivity.contact);
                toast = "Successfully blocked";
            }
            // The UI refresh runs on both outcomes.
            Toast.makeText(conversationActivity, toast, Toast.LENGTH_LONG).show();
            conversationActivity.updateUiForContact();
        }
    }
}
