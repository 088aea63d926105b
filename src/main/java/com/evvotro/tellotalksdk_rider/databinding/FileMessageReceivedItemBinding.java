/*
 * Typed view holder for file_message_received_item. Final fields reference the audio length text,
 * a CircularProgressBar for downloads, the file icon, the inner and main containers, and two
 * included layouts: the footer and the reply block. Three variables (adapter, message and a View)
 * live in public fields that the abstract setters of a subclass write, and getters read them back.
 * The static inflate and bind overloads fill in DataBindingUtil's default component when none is
 * passed, and cast the result of inflateInternal or bind.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk_rider.ui.customviews.CircularProgressBar;

import androidx.databinding.DataBindingUtil;

public abstract class FileMessageReceivedItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView audioLengthTxt;
    @NonNull
    public final CircularProgressBar downloadProgressBar;
    @NonNull
    public final ImageView fileIcon;
    @NonNull
    public final ConstraintLayout innerContainer;
    @NonNull
    public final FrameLayout mainContainer;
    /**
     * Two included bindings sit in this row, the footer and the reply block. The constructor links
     * both to it.
     */
    @NonNull
    public final MessageFooterBinding msgSentFooter;
    @NonNull
    public final ReplyLayoutBinding replyContainer;
    // variable setters : abstract
    public abstract void setAdapter(@Nullable BaseMessageAdapter Adapter);

    public abstract void setMessage(@Nullable TTMessage Message);

    /**
     * Besides the adapter and message, this layout takes a plain View as a variable.
     */
    public abstract void setView(@Nullable View View);

    // variables
    @Nullable
    public BaseMessageAdapter mAdapter;
    @Nullable
    public TTMessage mMessage;
    /**
     * Like mAdapter and mMessage, this stays null until its setter runs.
     */
    @Nullable
    public View mView;
    public FileMessageReceivedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView audioLengthTxt
            , CircularProgressBar downloadProgressBar
            , ImageView fileIcon
            , ConstraintLayout innerContainer
            , FrameLayout mainContainer
            , MessageFooterBinding msgSentFooter
            , ReplyLayoutBinding replyContainer
    ) {
        // The base class allocates _localFieldCount observable slots before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioLengthTxt = audioLengthTxt;
        this.downloadProgressBar = downloadProgressBar;
        this.fileIcon = fileIcon;
        this.innerContainer = innerContainer;
        this.mainContainer = mainContainer;
        this.msgSentFooter = msgSentFooter;
        // Each include is linked right after its field is stored, footer first, then reply.
        setContainedBinding(this.msgSentFooter);
        this.replyContainer = replyContainer;
        setContainedBinding(this.replyContainer);
    }

    @Nullable
    public BaseMessageAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public TTMessage getMessage() {
        return mMessage;
    }

    @Nullable
    public View getView() {
        return mView;
    }

    @NonNull
    public static FileMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds the default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FileMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component, keeping the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FileMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.file_message_received_item under root, attaching only when
        // attachToRoot is true, and casts to this type.
        return (FileMessageReceivedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.file_message_received_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FileMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller places the returned root view.
        return (FileMessageReceivedItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.file_message_received_item, null, false, bindingComponent);
    }

    public static FileMessageReceivedItemBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FileMessageReceivedItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding that the library returns for this view and the
        // file_message_received_item layout id.
        return (FileMessageReceivedItemBinding)bind(bindingComponent, view, R.layout.file_message_received_item);
    }
}
