/*
 * Typed view holder for the deleted_message_sent_item layout. It keeps references to the layout's
 * views, the included sent-message footer binding, and the adapter and message variables.
 * Construction only stores the views a subclass hands in. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.deleted_message_sent_item and
 * casts the result. The variable setters are abstract, so a concrete subclass decides how a new
 * adapter or message reaches the views.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;

import androidx.databinding.DataBindingUtil;

public abstract class DeletedMessageSentItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView deleteImg;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final com.evvotro.tellotalksdk_rider.databinding.MessageFooterSentBinding msgSentFooter;
    @NonNull
    public final FrameLayout mainContainer;
    @NonNull
    public final TextView messageBody;
    @NonNull
    public final ConstraintLayout messageBox;
    // variable setters : abstract
    public abstract void setAdapter(@Nullable BaseMessageAdapter Adapter);

    /**
     * Implementations are expected to store into mMessage; getMessage only reads that field.
     */
    public abstract void setMessage(@Nullable TTMessage Message);

    // variables
    @Nullable
    public BaseMessageAdapter mAdapter;
    /**
     * Both variables are public fields written by the subclass setters. The getters below return
     * null until a setter has run.
     */
    @Nullable
    public TTMessage mMessage;
    public DeletedMessageSentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView deleteImg
            , LinearLayout footerContainer
            , FrameLayout mainContainer
            , TextView messageBody
            , ConstraintLayout messageBox
            , MessageFooterSentBinding msgSentFooter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteImg = deleteImg;
        this.footerContainer = footerContainer;
        this.mainContainer = mainContainer;
        this.messageBody = messageBody;
        this.messageBox = messageBox;
        this.msgSentFooter = msgSentFooter;
        // Comes after the field assignment because it links the footer binding that was just
        // stored.
        setContainedBinding(this.msgSentFooter);
    }

    @Nullable
    public BaseMessageAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public TTMessage getMessage() {
        return mMessage;
    }

    @NonNull
    public static DeletedMessageSentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Each overload without a component fills in DataBindingUtil's default component and
        // delegates to a form that takes one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeletedMessageSentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same delegation, keeping the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static DeletedMessageSentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root. Unlike the other inflate
        // overloads, this one is marked @Nullable.
        return (DeletedMessageSentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.deleted_message_sent_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DeletedMessageSentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is inflated detached.
        return (DeletedMessageSentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.deleted_message_sent_item, null, false, bindingComponent);
    }

    public static DeletedMessageSentItemBinding bind(@NonNull View view) {
        // For a view already inflated elsewhere; the default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeletedMessageSentItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Pairs the existing view with the deleted_message_sent_item layout id and casts the
        // binding returned.
        return (DeletedMessageSentItemBinding)bind(bindingComponent, view, R.layout.deleted_message_sent_item);
    }
}
