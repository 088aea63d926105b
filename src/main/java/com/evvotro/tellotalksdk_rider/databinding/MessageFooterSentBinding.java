/*
 * Holds the four views of the sent-message footer (edit indicator, status icon, time text and
 * their LinearLayout) together with the message and adapter variables that a subclass binds into
 * them. Static inflate and bind helpers build an instance for R.layout.message_footer_sent. The
 * non-deprecated helpers forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind. Subclasses supply setAdapter and
 * setMessage, and the getters only return the stored fields.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;

import androidx.databinding.DataBindingUtil;

public abstract class MessageFooterSentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView editIndicator;

    @NonNull
    public final ImageView messageStatus;

    @NonNull
    public final TextView messageTime;

    @NonNull
    public final LinearLayout msgSentFooter;

    /**
     * Assigned directly by the subclass setter, and getAdapter returns it as stored, so it stays
     * null until setAdapter has run.
     */
    public BaseMessageAdapter mAdapter;

    /**
     * Set by the subclass's setMessage. getMessage returns it unchanged, including null.
     */
    public TTMessage mMessage;

    /**
     * _localFieldCount is the number of observable slots the base class tracks.
     * MessageFooterSentBindingImpl passes 2, one for message and one for adapter.
     */
    public MessageFooterSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView editIndicator, ImageView messageStatus, TextView messageTime, LinearLayout msgSentFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editIndicator = editIndicator;
        this.messageStatus = messageStatus;
        this.messageTime = messageTime;
        this.msgSentFooter = msgSentFooter;
    }

    /**
     * In MessageFooterSentBindingImpl this only stores the adapter. It registers no observer and
     * requests no rebind.
     */
    public abstract void setAdapter(@Nullable BaseMessageAdapter adapter);

    @Nullable
    public BaseMessageAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * In MessageFooterSentBindingImpl this registers the message for change notifications, marks
     * it dirty and requests a rebind.
     */
    public abstract void setMessage(@Nullable TTMessage message);

    @Nullable
    public TTMessage getMessage() {
        return mMessage;
    }

    /**
     * Passes DataBindingUtil.getDefaultComponent() as the component. With attachToRoot false, the caller adds the root view to its
     * parent.
     */
    @NonNull
    public static MessageFooterSentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Produces a root with no parent, so the caller must attach it to a container.
     */
    @NonNull
    public static MessageFooterSentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from message_footer_sent instead of inflating a new one.
     */
    @NonNull
    public static MessageFooterSentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads that take a component are deprecated. The others pass DataBindingUtil.getDefaultComponent() instead.
     */
    @NonNull
    @Deprecated
    public static MessageFooterSentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MessageFooterSentBinding>inflateInternal(inflater, R.layout.message_footer_sent, root, attachToRoot, component);
    }

    /**
     * Always inflates with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static MessageFooterSentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return ViewDataBinding.<MessageFooterSentBinding>inflateInternal(inflater, R.layout.message_footer_sent, null, false, component);
    }

    /**
     * Passes the fixed layout id so that the binding created for the view is of this type before
     * the cast.
     */
    @NonNull
    @Deprecated
    public static MessageFooterSentBinding bind(@NonNull View view, @Nullable Object component) {
        return (MessageFooterSentBinding)bind(component, view, R.layout.message_footer_sent);
    }
}
