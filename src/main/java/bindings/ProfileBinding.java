/*
 * Holds the profile screen's views, found once by id and kept in final fields; the base class
 * supplies only no-op binding hooks, so callers set text, dropdown contents and the visibility of
 * the two containers directly.
 */
package bindings;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jalvezo.customerapp.R;

/** Binding of R.layout.activity_profile: the profile view and its edit form. */
public class ProfileBinding extends ViewOnlyBinding {
    public final AutoCompleteTextView genderDropdown;
    public final TextView nameText;
    public final TextView totalCountText;
    public final TextView completedCountText;
    public final TextView pendingCountText;
    public final TextView phoneText;
    public final TextView emailText;
    public final EditText editEmailText;
    public final TextView extraInfoText;
    public final View clEditProfile;
    public final View clProfile;

    /**
     * Each findViewById searches root's subtree and gives null for a missing id, so root must be
     * the inflated profile layout; a view whose class does not fit its declared field type throws
     * ClassCastException at assignment.
     */
    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        genderDropdown = root.findViewById(R.id.gender_dropdown);
        nameText = root.findViewById(R.id.name_text);
        totalCountText = root.findViewById(R.id.total_count_text);
        completedCountText = root.findViewById(R.id.completed_count_text);
        pendingCountText = root.findViewById(R.id.pending_count_text);
        phoneText = root.findViewById(R.id.phone_text);
        emailText = root.findViewById(R.id.email_text);
        editEmailText = root.findViewById(R.id.edit_email_text);
        extraInfoText = root.findViewById(R.id.extra_info_text);
        clEditProfile = root.findViewById(R.id.cl_edit_profile);
        clProfile = root.findViewById(R.id.cl_profile);
    }
}
