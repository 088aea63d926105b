/*
 * Drives the chat screens under Robolectric. Data is put straight into the chat store through
 * DaoManager and ContactRepository, and requests are answered by the server that BackendStandIn
 * starts. Most tests open ConversationActivity for contact rider-1. They cover the message list,
 * rating a chat, blocking the contact when the server answers and when it cannot be reached, and
 * voice recording with and without a working microphone. They also cover message info, attachment
 * captions, picking a picture and voice playback. The until helper waits out replies from other
 * threads, and layout gives lists a size so their rows exist.
 */
package com.evvotro.tellotalksdk_rider.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.databinding.AudioMessageReceivedItemBinding;
import com.evvotro.tellotalksdk_rider.entities.Contact;
import com.evvotro.tellotalksdk_rider.entities.MediaAttachment;
import com.evvotro.tellotalksdk_rider.entities.MessageReceipt;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.entities.repository.ContactRepository;
import com.evvotro.tellotalksdk_rider.entities.repository.DaoManager;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk_rider.ui.attachmentconfirmation.AttachmentConfirmationActivity;
import com.evvotro.tellotalksdk_rider.ui.dialog.PermissionDialogFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import standin.BackendStandIn;

// Run after these screens in the same sandbox, OrdersHomeTest loses its search and list updates
// (cause not found yet); a sandbox of their own (its own instrumentation) keeps the two apart.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.evvotro.tellotalksdk_rider")
public class ChatScreensTest {

    /**
     * Each message built here is RECEIVED from rider-1 in conversation chat-9, with one time used
     * for both dates. The rating test reads chat-9 back from the server.
     */
    private static TTMessage message(String id, String type, long time, String text) {
        TTMessage m = new TTMessage(id, "rider-1", text, type, TTMessage.MsgStatus.RECEIVED, false, false, null,
                new Date(time), new Date(time), null, false, null, false, false, null);
        m.setChatId("chat-9");
        return m;
    }

    /** Runs the main thread until the condition holds (replies of the store and the stand-in come from other threads). */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // Sleeps before each idle, for up to 100 rounds of 50 ms, about five seconds, then fails
        // if the condition still does not hold.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Opens the conversation for rider-1 through the EXTRA_CONTACT_ID extra and runs the activity
     * through its full setup.
     */
    private static ConversationActivity conversation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConversationActivity.class)
                .putExtra(ConversationActivity.EXTRA_CONTACT_ID, "rider-1");
        return Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
    }

    /**
     * Collects the text of every non-empty TextView under the view, depth first in child order.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * A RecyclerView makes no rows until it is measured and laid out, so this fixed 1080 by 1920
     * pass creates the rows before their texts are read or they are clicked.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void conversationShowsTheStoredMessagesInOrder() throws Exception {
        // Messages go in out of order, together with one for another contact, so the screen must
        // filter to rider-1 and sort by time.
        DaoManager.getInstance().getMessageDao().insertMessages(message("m2", "text", 2000, "second"),
                message("m1", "text", 1000, "first"), message("m3", "text", 3000, "third"),
                new TTMessage("x", "rider-2", "other rider", "text", TTMessage.MsgStatus.SENT, false, false, null, new Date(500), new Date(500), null, false, null, false, false, null));
        RecyclerView list = conversation().binding.messagesView;
        until(() -> list.getAdapter().getItemCount() == 3);
        layout(list);
        List<String> shown = new ArrayList<>();
        texts(list, shown);
        // Other row texts are dropped, so only message bodies remain to compare. The other
        // contact's text would appear here if it leaked in.
        shown.retainAll(Arrays.asList("first", "second", "third", "other rider"));
        assertEquals(Arrays.asList("first", "second", "third"), shown);
    }

    @Test
    public void ratingTheChatReachesTheServerAndClosesTheDialog() throws Exception {
        BackendStandIn server = BackendStandIn.start();
        // The server is reset before the screen opens, so the rating read below is the first one
        // recorded after that.
        server.reset();
        DaoManager.getInstance().getMessageDao().insertMessages(message("m1", "text", 1000, "hello"));
        ConversationActivity activity = conversation();
        // The screen waits until the stored message has loaded before the chat is ended.
        until(() -> activity.messages.size() == 1);
        // The end-chat action sits in the left action-bar layout and opens the rating dialog.
        activity.binding.layLeft.findViewById(R.id.action_bar_endchat).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.chat_rating_high)).setChecked(true);
        ((TextView) dialog.findViewById(R.id.chat_rating_feedback)).setText("quick");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Right after the positive button the dialog is still open, and it only closes later,
        // after the request is handled.
        assertTrue(dialog.isShowing());
        until(() -> !dialog.isShowing());
        JsonObject rating = server.state().getAsJsonArray("chatRatings").get(0).getAsJsonObject();
        assertEquals("chat-9", rating.get("chatId").getAsString());
        // Choosing the high option sends a rating of 3, together with the chat id of the loaded
        // message.
        assertEquals(3, rating.get("rating").getAsInt());
        assertEquals("quick", rating.get("feedback").getAsString());
        // The activity finishes once the rating has been accepted.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void blockingAContactStoresItBlocked() throws Exception {
        BackendStandIn server = BackendStandIn.start();
        server.reset();
        // The contact has to be stored unblocked first, so the block toggle has a row to change.
        ContactRepository.getInstance().insertContact(new Contact("rider-1", "Rider One", null, false, 0));
        ConversationActivity activity = conversation();
        // The button label follows the block flag: Block while unblocked, Unblock afterwards.
        assertEquals("Block", activity.binding.blockContact.getText().toString());
        activity.binding.blockContact.performClick();
        // The stored flag and the label are awaited in turn, since neither changes at the click
        // itself.
        until(() -> Boolean.TRUE.equals(DaoManager.getInstance().getContactDao().getContact("rider-1").getBlock()));
        until(() -> activity.binding.blockContact.getText().toString().equals("Unblock"));
        // The server recorded the request with block set to true.
        assertTrue(server.state().getAsJsonArray("chatBlocks").get(0).getAsJsonObject().get("block").getAsBoolean());
    }

    @Test
    public void aBlockThatDoesNotReachTheServerStoresNothing() throws Exception {
        ContactRepository.getInstance().insertContact(new Contact("rider-1", "Rider One", null, false, 0));
        String url = System.getProperty("chat.url");
        // Pointing chat.url at an unreachable local address makes the block request fail.
        System.setProperty("chat.url", "http://127.0.0.1:1/");
        try {
            ConversationActivity activity = conversation();
            activity.binding.blockContact.performClick();
            // A failed block shows the retry toast.
            until(() -> "Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            if (url != null) {
                System.setProperty("chat.url", url);
            }
        }
        // The flag stays false, so the contact is stored blocked only after the server accepts the
        // block.
        assertFalse(DaoManager.getInstance().getContactDao().getContact("rider-1").getBlock());
    }

    @Test
    public void recordingAsksForTheMicrophoneThenStoresTheVoiceMessage() throws Exception {
        ConversationActivity activity = conversation();
        // Without the microphone permission, the first click opens a permission dialog tagged
        // permission instead of recording.
        activity.binding.recordAudioBtn.performClick();
        // Fragment transactions are committed asynchronously, so they are run now to let the tag
        // lookup find the dialog.
        activity.getSupportFragmentManager().executePendingTransactions();
        PermissionDialogFragment ask = (PermissionDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("permission");
        ((AlertDialog) ask.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the dialog requests the permission with REQUEST_RECORD_AUDIO.
        assertEquals(ConversationActivity.REQUEST_RECORD_AUDIO, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Robolectric grants nothing by itself, so the permission is granted before the next
        // click.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.binding.recordAudioBtn.performClick();
        // The button stays selected while recording, and the next click stops it.
        assertTrue(activity.binding.recordAudioBtn.isSelected());
        activity.binding.recordAudioBtn.performClick();
        until(() -> activity.messages.size() == 1);
        assertEquals("audio", activity.messages.get(0).getMsgType());
        // The stored voice message is of type audio and points at a file ending in .m4a.
        assertTrue(activity.messages.get(0).getAudioSourceAbsolutePath().endsWith(".m4a"));
    }

    /** A recorder that the system refuses the microphone, as a real one does without the permission. */
    @Implements(MediaRecorder.class)
    public static class RefusedRecorder extends ShadowMediaRecorder {
        /**
         * This shadow replaces setAudioSource for every MediaRecorder in the test that uses it, so
         * recording fails at that call.
         */
        @Implementation
        @Override
        protected void setAudioSource(int source) {
            throw new RuntimeException("setAudioSource failed.");
        }
    }

    @Test
    @Config(shadows = RefusedRecorder.class)
    public void aRecordingThatCannotStartStoresNoVoiceMessage() {
        ConversationActivity activity = conversation();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.binding.recordAudioBtn.performClick();
        activity.binding.recordAudioBtn.performClick();
        // One click to start and one to stop still leave no message in the store when the recorder
        // throws.
        assertTrue(DaoManager.getInstance().getMessageDao().getMessages().isEmpty());
    }

    @Test
    public void aLongPressOnASentMessageShowsWhenItWasDeliveredAndRead() throws Exception {
        // The message is DELIVERED and its one receipt has only a delivered time, so the info
        // screen must show a delivered time and a dash for read.
        DaoManager.getInstance().getMessageDao().insertMessages(new TTMessage("m1", "rider-1", "hello", "text", TTMessage.MsgStatus.DELIVERED,
                false, false, null, new Date(1000), new Date(1000), null, false, null, false, false, null));
        MessageReceipt receipt = new MessageReceipt();
        receipt.setContactJid("rider-1");
        receipt.setMessageId("m1");
        receipt.setTimeDelivered(new Date(1000));
        DaoManager.getInstance().getMessageReceiptDao().insertMessageReceipt(receipt);
        RecyclerView list = conversation().binding.messagesView;
        until(() -> list.getAdapter().getItemCount() == 1);
        layout(list);
        // A long press on the first row starts MessageInfoActivity. Robolectric only records the
        // intent, so that screen is built by hand from it.
        list.getChildAt(0).performLongClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MessageInfoActivity activity = Robolectric.buildActivity(MessageInfoActivity.class, intent).setup().get();
        until(() -> activity.binding.deliveredTime.length() > 0);
        // The delivered time uses the default locale, so the expected text is built the same way
        // from 1000 ms.
        assertEquals(new SimpleDateFormat("dd MMM, hh:mm a", Locale.getDefault()).format(new Date(1000)), activity.binding.deliveredTime.getText().toString());
        assertEquals("-", activity.binding.readTime.getText().toString());
        // The info screen also lists the message itself.
        assertEquals(1, activity.binding.messagesView.getAdapter().getItemCount());
    }

    @Test
    public void selectingAThumbnailShowsItsCaptionAndPage() {
        ArrayList<MediaAttachment> attachments = new ArrayList<>(Arrays.asList(
                new MediaAttachment("/sdcard/a.jpg", false, "first caption"),
                new MediaAttachment("/sdcard/b.mp4", true, "second caption")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttachmentConfirmationActivity.class)
                .putExtra(AttachmentConfirmationActivity.EXTRA_ATTACHMENTS, attachments);
        AttachmentConfirmationActivity activity = Robolectric.buildActivity(AttachmentConfirmationActivity.class, intent).setup().get();
        // The caption field starts with the first attachment's caption.
        assertEquals("first caption", activity.binding.addCaption.getText().toString());
        RecyclerView thumbnails = activity.binding.attachmentsListContainer;
        layout(thumbnails);
        // Clicking the second thumbnail swaps in its caption and moves the pager to page 1.
        thumbnails.getChildAt(1).performClick();
        assertEquals("second caption", activity.binding.addCaption.getText().toString());
        assertEquals(1, activity.binding.attachmentPager.getCurrentItem());
        activity.binding.addCaption.setText("edited");
        // Switching away saves the edited caption into the attachment that was showing, as its
        // file tag, and brings back the first caption.
        thumbnails.getChildAt(0).performClick();
        assertEquals("first caption", activity.binding.addCaption.getText().toString());
        assertEquals("edited", activity.attachments.get(1).getFileTag());
    }

    @Test
    public void aPickedPictureJoinsTheConversationWithItsCaption() throws Exception {
        ConversationActivity activity = conversation();
        // The attach-image button asks for content with a GET_CONTENT intent.
        activity.binding.attachImageBtn.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Returning a picked URI makes the conversation start the confirmation screen for it.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/parcel.jpg")));
        Intent confirm = shadowOf(activity).getNextStartedActivity();
        // The confirmation screen is built from the recorded intent, since Robolectric does not
        // launch started activities.
        AttachmentConfirmationActivity confirmation = Robolectric.buildActivity(AttachmentConfirmationActivity.class, confirm).setup().get();
        confirmation.binding.addCaption.setText("my parcel");
        confirmation.binding.confirmSendAttachment.performClick();
        assertTrue(confirmation.isFinishing());
        // The confirmation's result code and intent are handed back to the conversation by hand.
        shadowOf(activity).receiveResult(confirm, shadowOf(confirmation).getResultCode(), shadowOf(confirmation).getResultIntent());
        until(() -> activity.messages.size() == 1);
        // The stored image message keeps the picked URI as its text and the typed caption as its
        // caption.
        assertEquals("file:///sdcard/parcel.jpg", activity.messages.get(0).getMessage());
        assertEquals("image", activity.messages.get(0).getMsgType());
        assertEquals("my parcel", activity.messages.get(0).getCaption());
    }

    @Test
    public void aVoiceMessagePlaysAndResetsAtItsEnd() {
        // The received audio message carries both its remote text and a local file path.
        TTMessage voice = new TTMessage("v1", "rider-1", "https://chat.example/v1.m4a", "audio", TTMessage.MsgStatus.RECEIVED, false, false, null,
                new Date(), new Date(), null, true, "/sdcard/v1.m4a", false, false, null);
        // Robolectric's media player needs media info for that path, and a 3000 ms duration
        // becomes the message's maximum progress.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/v1.m4a"), new ShadowMediaPlayer.MediaInfo(3000, 0));
        BaseMessageAdapter adapter = new BaseMessageAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(voice)));
        // The adapter is used without a RecyclerView: a holder is created for the item's view type
        // and bound directly.
        BaseMessageAdapter.MessageViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        // A received audio item binds to the received audio bubble layout.
        AudioMessageReceivedItemBinding bubble = (AudioMessageReceivedItemBinding) holder.binding;
        bubble.playBtn.performClick();
        assertTrue(voice.isPlaying());
        assertEquals(3000, voice.getMaxProgress());
        // One simulated second of playback moves the bar past zero once pending bindings are
        // flushed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        bubble.executePendingBindings();
        assertTrue(bubble.audioSeekBar.getProgress() > 0);
        // Dragging the playing message's bar moves the player there.
        shadowOf(bubble.audioSeekBar).getOnSeekBarChangeListener().onProgressChanged(bubble.audioSeekBar, 2000, true);
        // After 300 ms the progress is at least 2000, so the drag moved the player and not only
        // the bar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(voice.getAudioProgress() >= 2000);
        // Pausing keeps the progress, which is at least the 1000 ms already played.
        bubble.playBtn.performClick();
        assertFalse(voice.isPlaying());
        assertTrue(voice.getAudioProgress() >= 1000);
        bubble.playBtn.performClick();
        assertTrue(voice.isPlaying());
        // Resuming from about 2000 of 3000 ms and running 2500 ms passes the end. Playback stops
        // and both the message's progress and the bar return to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        bubble.executePendingBindings();
        assertFalse(voice.isPlaying());
        assertEquals(0, voice.getAudioProgress());
        assertEquals(0, bubble.audioSeekBar.getProgress());
    }
}
