/*
 * Opens the help dialog on a set-up activity and checks where each item leads, by clicking it and
 * reading the next intent Robolectric recorded as started. The mail item must start a chooser that
 * wraps a send intent, and the chat item must name the chat activity class. The web item must
 * start a view intent. The last test reads the two version fields, then checks that the back arrow
 * removes the dialog without starting anything.
 */
package app.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.jalvezo.customerapp.R;
import com.jalvezo.customerapp.activities.IntelliconChat;
import com.jalvezo.customerapp.activities.PrivacyPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpDialogTest {

    private final Activity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();

    /**
     * Each call shows a fresh dialog and finds the item through the activity. The returned intent
     * is null when the click started nothing.
     */
    private Intent click(int id) {
        HelpDialog.show(activity);
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void mailItemWritesToSupport() {
        Intent chooser = click(R.id.help_mail_textview);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The real send intent travels inside the chooser as its EXTRA_INTENT, so recipient,
        // subject and selector are read from there.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"support@help.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("App Help", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The mailto selector limits the choice to apps that handle mail, while the recipient and
        // subject stay on the send intent.
        assertEquals("mailto:", mail.getSelector().getDataString());
    }

    @Test
    public void chatItemOpensTheChatScreen() {
        assertEquals(IntelliconChat.class.getName(), click(R.id.help_whatsapp_textview).getComponent().getClassName());
    }

    @Test
    public void webItemOpensTheWebsite() {
        Intent web = click(R.id.help_web_textview);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://www.help.example", web.getDataString());
    }

    @Test
    public void showsTheVersionAndClosesWithBack() {
        HelpDialog.show(activity);
        // The version name field and the version code field are both expected to show the same
        // text.
        assertEquals("1.0", ((TextView) activity.findViewById(R.id.app_version_textView)).getText().toString());
        assertEquals("1.0", ((TextView) activity.findViewById(R.id.app_version_code_textView)).getText().toString());
        activity.findViewById(R.id.help_dialog_back_arrow_imageView).performClick();
        // The main looper is run for a second so any posted dismissal work finishes before the
        // dialog's views are looked up again.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(activity.findViewById(R.id.help_mail_textview));
        // Closing with back must not start any screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
