package telenor.com.ep_v1_sdk.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Stand-in for the embedded payment SDK's screens (not served by any registry): a plain vertical
 * layout with a back button, holding only the views that the app's pieces in app/ui and app/mask
 * look up. The SDK's own payment flow and pages are not rebuilt.
 */
abstract class EasypayScreen extends AppCompatActivity {
    public LinearLayout root;
    public Button backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        backButton = new Button(this);
        backButton.setText("Back");
        root.addView(backButton);
        setContentView(root);
    }

    /** The lookup that the SDK's Kotlin screens had from their synthetic view cache. */
    public View findCachedViewById(int id) {
        return findViewById(id);
    }

    /** Minutes and seconds left, as the countdowns show them. */
    static String formatMillis(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
