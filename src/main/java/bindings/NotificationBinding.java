/*
 * Wraps the notification screen's root in a binding with no view fields, relying wholly on the
 * base class.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.activity_notification (no bound views). */
public class NotificationBinding extends ViewOnlyBinding {
    public NotificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
