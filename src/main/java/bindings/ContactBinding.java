/*
 * Holds the contact screen's message input and submit button, each found once by id from the root
 * view; the base class leaves every data-binding hook empty, so callers work the views directly.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.jalvezo.customerapp.R;

/** Binding of R.layout.activity_contact. */
public class ContactBinding extends ViewOnlyBinding {
    public final EditText messageInput;
    public final Button submitButton;

    public ContactBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        messageInput = root.findViewById(R.id.message_input);
        submitButton = root.findViewById(R.id.submit_button);
    }
}
