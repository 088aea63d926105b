/*
 * Robolectric tests that build real message rows through BaseMessageAdapter and check what each
 * one shows. Every call to message() appends to the list the adapter was built with, and bind()
 * uses that message's index in the list as the position for both the view type and the binding.
 * texts() and icons() walk the visible view tree of a bound row to collect the text and the
 * drawable resource ids it displays. Some tests then change a message and call
 * executePendingBindings on the binding they already have, expecting the row to update in place.
 * Others click a view and read the intent the application started.
 */
package com.evvotro.tellotalksdk_rider.ui.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.databinding.ContactMessageReceivedItemBinding;
import com.evvotro.tellotalksdk_rider.databinding.ImageMessageSentItemBinding;
import com.evvotro.tellotalksdk_rider.databinding.TextMessageReceivedItemBinding;
import com.evvotro.tellotalksdk_rider.databinding.TextMessageSentItemBinding;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.entities.TTMessage.MsgStatus;
import com.evvotro.tellotalksdk_rider.ui.linkpreview.SourceContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MessageBubblesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A fixed instant, so the expected time string is the same on every run.
     */
    private final Date date = new Date(1_700_000_000_000L);
    /**
     * Uses the same pattern and default locale as the expected display, and every bubble in the
     * first test must show this exact string.
     */
    private final String time = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date);
    /**
     * Passed to the adapter below and filled only afterwards by message(), so positions that
     * bind() computes are indexes into this list.
     */
    private final List<TTMessage> messages = new ArrayList<>();
    private final BaseMessageAdapter adapter = new BaseMessageAdapter(app, messages);

    /**
     * Sender id, both timestamps and all other constructor arguments are fixed, so a test only
     * varies id, type, status and text. The message is appended before it is returned, so callers
     * can set more fields and bind it later.
     */
    private TTMessage message(String id, String type, MsgStatus status, String text) {
        TTMessage m = new TTMessage(id, "rider-1", text, type, status, false, false, null, date, date, null, false, null, false, false, null);
        messages.add(m);
        return m;
    }

    /**
     * A fresh FrameLayout serves only as the parent for inflation. Returning the generated binding
     * lets tests cast it to the row's binding class and reach named views.
     */
    private ViewDataBinding bind(TTMessage m) {
        BaseMessageAdapter.MessageViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), adapter.getItemViewType(messages.indexOf(m)));
        adapter.onBindViewHolder(holder, messages.indexOf(m));
        return holder.binding;
    }

    /**
     * Depth-first walk that records the text of each non-empty TextView and the resource id each
     * ImageView's drawable was created from. A view that is not VISIBLE is skipped together with
     * its whole subtree, so GONE or INVISIBLE parts of a bubble contribute nothing.
     */
    private static void collect(View v, List<String> texts, List<Integer> icons) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).length() > 0) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) {
            icons.add(shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts, icons);
            }
        }
    }

    /**
     * Runs a full walk and throws away the icons it collects. icons() below does the same in
     * reverse.
     */
    private List<String> texts(ViewDataBinding b) {
        List<String> texts = new ArrayList<>();
        collect(b.getRoot(), texts, new ArrayList<>());
        return texts;
    }

    private List<Integer> icons(ViewDataBinding b) {
        List<Integer> icons = new ArrayList<>();
        collect(b.getRoot(), new ArrayList<>(), icons);
        return icons;
    }

    @Test
    public void eachBubbleShowsItsTextTimeAndStatus() {
        TTMessage image = message("2", "image", MsgStatus.SENT, "https://files.example/p.jpg");
        image.setCaption("At the gate");
        TTMessage location = message("3", "location", MsgStatus.RECEIVED, "24.86,67.00");
        location.setCaption("Here");
        TTMessage audio = message("4", "audio", MsgStatus.DELIVERED, "https://files.example/a.m4a");
        audio.setAudio_Length("0:42");
        TTMessage file = message("5", "file", MsgStatus.RECEIVED, "https://files.example/bill.pdf");
        file.setOriginalFileName("bill.pdf");
        TTMessage contact = message("6", "contact", MsgStatus.SEEN, "+923001234567");
        contact.setCaption("Ali");
        TTMessage news = message("7", "news", MsgStatus.RECEIVED, "");
        news.setMsgHeading("New rates");
        TTMessage deleted = message("8", "text", MsgStatus.SENT, "gone");
        deleted.setDeleted(true);
        // Each row holds the message, a text its bubble must show, and the status drawable it must
        // show. Null in the third slot means none of the four status drawables may appear. For
        // example, the deleted sent message must show the deleted-message string and no status
        // icon.
        Object[][] cases = {
                {message("1", "text", MsgStatus.SENT, "On my way"), "On my way", R.drawable.chat_status_sent},
                {message("1b", "text", MsgStatus.RECEIVED, "Ok"), "Ok", null},
                {image, "At the gate", R.drawable.chat_status_sent},
                {location, "Here", null},
                {audio, "0:42", R.drawable.chat_status_delivered},
                {file, "bill.pdf", null},
                {contact, "Ali", R.drawable.chat_status_seen},
                {news, "New rates", null},
                {deleted, app.getString(R.string.chat_message_deleted), null},
        };
        for (Object[] c : cases) {
            ViewDataBinding b = bind((TTMessage) c[0]);
            List<String> texts = texts(b);
            assertTrue(c[1] + " in " + texts, texts.contains((String) c[1]));
            assertTrue(time + " in " + texts, texts.contains(time));
            List<Integer> icons = icons(b);
            if (c[2] != null) {
                assertTrue(c[1] + " status", icons.contains((Integer) c[2]));
            } else {
                // Checks against all four status drawables, so a received bubble that showed any
                // of them, even the unsent one, fails.
                assertTrue(c[1] + " has no status", icons.stream().noneMatch(i -> i == R.drawable.chat_status_sent || i == R.drawable.chat_status_delivered || i == R.drawable.chat_status_seen || i == R.drawable.chat_status_unsent));
            }
        }
        // A date-type row must show its text and nothing else, not even the time that every other
        // bubble carries.
        assertEquals(Arrays.asList("A rider joined"), texts(bind(message("9", "date", MsgStatus.RECEIVED, "A rider joined"))));
    }

    @Test
    public void changedStatusAndCaptionUpdateTheBubble() {
        TTMessage text = message("1", "text", MsgStatus.UNSENT, "Hello");
        TextMessageSentItemBinding b = (TextMessageSentItemBinding) bind(text);
        assertTrue(icons(b).contains(R.drawable.chat_status_unsent));
        // No new bind happens here. The icon can only change if the binding is observing the
        // message and reacts to setMsgStatus.
        text.setMsgStatus(MsgStatus.SEEN);
        b.executePendingBindings();
        assertTrue(icons(b).contains(R.drawable.chat_status_seen));

        TTMessage image = message("2", "image", MsgStatus.SENT, "https://files.example/p.jpg");
        ImageMessageSentItemBinding ib = (ImageMessageSentItemBinding) bind(image);
        // With no caption the caption view is GONE. Setting one must both fill it and make it
        // visible.
        assertEquals(View.GONE, ib.msgFileTag.getVisibility());
        image.setCaption("Parcel photo");
        ib.executePendingBindings();
        assertEquals("Parcel photo", ib.msgFileTag.getText().toString());
        assertEquals(View.VISIBLE, ib.msgFileTag.getVisibility());
    }

    @Test
    public void replyShowsTheRepliedSenderAndText() {
        TTMessage question = message("q", "text", MsgStatus.RECEIVED, "Which gate?");
        question.setDepartmentName("Support");
        TTMessage answer = message("a", "text", MsgStatus.SENT, "The north one");
        // The reply points at "q" by id, and "q" is already in the list. The quoted sender is
        // taken from that message's department name.
        answer.setReplyMsgId("q");
        TextMessageSentItemBinding b = (TextMessageSentItemBinding) bind(answer);
        assertEquals(View.VISIBLE, b.replyContainer.getRoot().getVisibility());
        assertEquals("Support", b.replyContainer.senderName.getText().toString());
        assertEquals("Which gate?", b.replyContainer.replyMsgTxt.getText().toString());

        TTMessage back = message("b", "text", MsgStatus.RECEIVED, "Thanks");
        // Replying to a sent message shows the chat_you string as the sender instead of a name. A
        // row without a reply id keeps the reply box GONE.
        back.setReplyMsgId("a");
        TextMessageReceivedItemBinding rb = (TextMessageReceivedItemBinding) bind(back);
        assertEquals(app.getString(R.string.chat_you), rb.replyContainer.senderName.getText().toString());
        TextMessageSentItemBinding plain = (TextMessageSentItemBinding) bind(message("c", "text", MsgStatus.SENT, "No reply"));
        assertEquals(View.GONE, plain.replyContainer.getRoot().getVisibility());
    }

    @Test
    public void linkPreviewShowsItsTitleAndItsClickOpensTheLink() {
        TTMessage text = message("1", "text", MsgStatus.RECEIVED, "see www.example.com/track");
        TextMessageReceivedItemBinding b = (TextMessageReceivedItemBinding) bind(text);
        // The preview stays hidden until a SourceContent is attached to the message.
        assertEquals(View.GONE, b.linkPreviewContainer.getRoot().getVisibility());
        SourceContent content = new SourceContent();
        content.setTitle("Track your parcel");
        content.setFinalUrl("https://www.example.com/track");
        text.setSourceContent(content);
        b.executePendingBindings();
        assertEquals(View.VISIBLE, b.linkPreviewContainer.getRoot().getVisibility());
        assertEquals("Track your parcel", b.linkPreviewContainer.linkTitle.getText().toString());
        b.linkPreviewContainer.getRoot().performClick();
        // getNextStartedActivity removes the intent it returns, so the assertNull below checks
        // that the click started exactly one activity.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.example.com/track", opened.getDataString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void tappingAnImageOpensItAndASharedNumberGoesToTheAddressBook() {
        ImageMessageSentItemBinding image = (ImageMessageSentItemBinding) bind(message("1", "image", MsgStatus.SENT, "https://files.example/p.jpg"));
        image.messageImage.performClick();
        // The remote image opens its own URL as the intent data.
        assertEquals("https://files.example/p.jpg", shadowOf(app).getNextStartedActivity().getDataString());
        // A downloaded one is handed over through the app's file provider, readable by the viewer.
        TTMessage stored = new TTMessage("3", "rider-1", "https://files.example/p.jpg", "image", MsgStatus.SENT, false, false, null, date, date,
                null, true, Environment.getExternalStorageDirectory() + "/TelloTalk/Images/p.jpg", false, false, null);
        // Built with the full constructor because message() cannot set the stored flag and local
        // path. It must still be added to the list before bind() looks up its index.
        messages.add(stored);
        ((ImageMessageSentItemBinding) bind(stored)).messageImage.performClick();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals("content", view.getData().getScheme());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // A received contact shows the add button. Clicking it starts a contacts insert with the
        // shared number as the PHONE extra.
        ContactMessageReceivedItemBinding contact = (ContactMessageReceivedItemBinding) bind(message("2", "contact", MsgStatus.RECEIVED, "+923001234567"));
        assertEquals(View.VISIBLE, contact.addContactBtn.getVisibility());
        contact.addContactBtn.performClick();
        Intent insert = shadowOf(app).getNextStartedActivity();
        assertEquals(ContactsContract.Intents.Insert.ACTION, insert.getAction());
        assertEquals("+923001234567", insert.getStringExtra(ContactsContract.Intents.Insert.PHONE));
    }
}
