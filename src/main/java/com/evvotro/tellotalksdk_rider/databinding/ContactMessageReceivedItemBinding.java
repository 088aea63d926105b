/*
 * Declares the binding for the received contact-message row. The static bind and inflate methods
 * produce a binding for contact_message_received_item from an existing view or by inflating that
 * layout. The constructor stores the views found in the layout, and the concrete subclass
 * implements the three abstract setters, which store the message, adapter and view and schedule
 * updates. The getters only return what those setters stored.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;

import androidx.databinding.DataBindingUtil;

public abstract class ContactMessageReceivedItemBinding extends ViewDataBinding {

    /**
     * The deprecated overloads take an explicit binding component. The others pass DataBindingUtil.getDefaultComponent() instead.
     */
    @Deprecated
    public static ContactMessageReceivedItemBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast assumes root was inflated from contact_message_received_item, because
        // ViewDataBinding.bind picks the binding type from that layout id.
        return (ContactMessageReceivedItemBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.contact_message_received_item);
    }

    public static ContactMessageReceivedItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object bindingComponent) {
        return (ContactMessageReceivedItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.contact_message_received_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ContactMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object bindingComponent) {
        return (ContactMessageReceivedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.contact_message_received_item,
                null, false, bindingComponent);
    }

    @NonNull
    public static ContactMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Public holders written by the subclass setters. Change them only through the setters so that
     * the dirty flags stay in step with them.
     */
    @Nullable
    public TTMessage mMessage;
    @Nullable
    public BaseMessageAdapter mAdapter;
    @Nullable
    public View mView;
    /**
     * Included layouts; the constructor links both of them to this binding.
     */
    public final ReplyLayoutBinding replyContainer;
    public final MessageFooterBinding msgSentFooter;
    public final ImageButton addContactBtn;
    public final TextView audioLengthTxt;
    public final ImageView contactImg;
    public final FrameLayout mainContainer;

    public ContactMessageReceivedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton addContactBtn
            , TextView audioLengthTxt
            , ImageView contactImg
            , FrameLayout mainContainer
            , MessageFooterBinding msgSentFooter
            , ReplyLayoutBinding replyContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addContactBtn = addContactBtn;
        this.audioLengthTxt = audioLengthTxt;
        this.contactImg = contactImg;
        this.mainContainer = mainContainer;
        this.msgSentFooter = msgSentFooter;
        // Links each included binding to this one as its container, so that this binding drives
        // their rebinding.
        setContainedBinding(this.msgSentFooter);
        this.replyContainer = replyContainer;
        setContainedBinding(this.replyContainer);
    }

    /**
     * The implementation also registers the message for property changes and requests a rebind.
     */
    public abstract void setMessage(@Nullable TTMessage Message);

    @Nullable
    public TTMessage getMessage() {
        return mMessage;
    }

    public abstract void setAdapter(@Nullable BaseMessageAdapter Adapter);

    @Nullable
    public BaseMessageAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Stored and forwarded to the reply binding; the implementation does not observe it.
     */
    public abstract void setView(@Nullable View View);

    @Nullable
    public View getView() {
        return mView;
    }
}
