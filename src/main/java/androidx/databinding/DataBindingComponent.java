package androidx.databinding;

import com.evvotro.tellotalksdk_rider.ui.bindingadapters.ContactBindingAdapter;
import com.evvotro.tellotalksdk_rider.ui.bindingadapters.MessageBindingAdapter;

/**
 * The app's data-binding component (the data-binding compiler generates it in a Gradle build): the
 * binding adapters that the chat SDK's layouts call. ContactBindingAdapter is the one installed.
 */
public interface DataBindingComponent {
    MessageBindingAdapter getMessageBindingAdapter();

    ContactBindingAdapter getContactBindingAdapter();
}
