/*
 * Provides data-binding setters for contact views and registers itself as the default binding
 * component, so bindings built afterwards without an explicit component use this instance and its
 * message adapter. The avatar setter builds an image address from the contact, sets a placeholder
 * and crops the image to a circle. The visibility setter hides a text view when no contact is
 * bound.
 */
package com.evvotro.tellotalksdk_rider.ui.bindingadapters;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.entities.Contact;
import com.evvotro.tellotalksdk_rider.utils.ApplicationUtils;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.facebook.drawee.generic.RoundingParams;

public class ContactBindingAdapter implements DataBindingComponent {

    /**
     * One message adapter is created per component and returned by its getter.
     */
    private final MessageBindingAdapter messageBindingAdapter = new MessageBindingAdapter();

    public ContactBindingAdapter() {
        // Each new instance becomes the default component, replacing whichever instance was set before.
        DataBindingUtil.setDefaultComponent(this);
    }

    public void setContactAvatar(SimpleDraweeView draweeView, Contact contact) {
        String url = "";
        if (contact != null && !ApplicationUtils
                .isEmptyString(contact.getAvatar()))
            url = "https://www.avatar-host.example/chatsdk".concat(contact.getAvatar());

        draweeView.setImageURI(url);

        // Fresco shows this placeholder until an image loads.
        draweeView.getHierarchy()
                .setPlaceholderImage(R.drawable.contact_default_pic);

        // Round the avatar as a circle
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setRoundAsCircle(true);
        draweeView.getHierarchy().setRoundingParams(roundingParams);
    }

    public void setUpVisibility(TextView textView, Contact contact) {
        // Only the null case changes visibility, and a non-null contact leaves the view's current
        // visibility as it was.
        if (contact == null) {
            textView.setVisibility(View.GONE);
        }
    }

    public ContactBindingAdapter getContactBindingAdapter() {
        return ContactBindingAdapter.this;
    }

    @Override
    public MessageBindingAdapter getMessageBindingAdapter() {
        return messageBindingAdapter;
    }
}
