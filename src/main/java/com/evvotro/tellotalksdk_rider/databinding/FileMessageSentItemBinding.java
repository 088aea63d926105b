/*
 * Declares the views and bindable variables of the sent file message row and the static ways to
 * inflate or bind that layout. Subclasses supply setMessage, setAdapter and setView, and the
 * getters return the stored fields. The constructor stores the views it is handed and registers
 * the reply preview and sent footer as contained bindings.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk_rider.ui.customviews.CircularProgressBar;

import androidx.databinding.DataBindingUtil;

public abstract class FileMessageSentItemBinding extends ViewDataBinding {
    /**
     * The bindable fields hold the current values. They are public so the subclass writes them
     * directly in its setters, and the getters just return them.
     */
    @Bindable
    public TTMessage mMessage;

    @Bindable
    public BaseMessageAdapter mAdapter;

    @Bindable
    public View mView;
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
    @NonNull
    public final MessageFooterSentBinding msgSentFooter;
    @NonNull
    public final ReplyLayoutBinding replyContainer;

    /**
     * _localFieldCount is how many observed objects the subclass tracks through
     * updateRegistration.
     */
    public FileMessageSentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView audioLengthTxt
            , CircularProgressBar downloadProgressBar
            , ImageView fileIcon
            , ConstraintLayout innerContainer
            , FrameLayout mainContainer
            , MessageFooterSentBinding MsgSentFooter
            , ReplyLayoutBinding ReplyContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioLengthTxt = audioLengthTxt;
        this.downloadProgressBar = downloadProgressBar;
        this.fileIcon = fileIcon;
        this.innerContainer = innerContainer;
        this.mainContainer = mainContainer;
        this.msgSentFooter = MsgSentFooter;
        // Registers the included footer as a child of this binding, so its rebind requests are
        // routed through this binding's rebind.
        setContainedBinding(this.msgSentFooter);
        this.replyContainer = ReplyContainer;
        setContainedBinding(this.replyContainer);
    }

    public abstract void setMessage(@Nullable TTMessage message);

    @Nullable

    public TTMessage getMessage() {
        return mMessage;
    }

    public abstract void setAdapter(@Nullable BaseMessageAdapter adapter);

    @Nullable

    public BaseMessageAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setView(@Nullable View view);

    @Nullable

    public View getView() {
        return mView;
    }

    @NonNull
    public static FileMessageSentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent. The subclass demands a
        // MessageBindingAdapter from it, so that component must be set before inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FileMessageSentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FileMessageSentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (FileMessageSentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.file_message_sent_item, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FileMessageSentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // root supplies layout parameters, and attachToRoot decides whether the inflated view is
        // added to it.
        return (FileMessageSentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.file_message_sent_item, root, attachToRoot, bindingComponent);
    }

    public static FileMessageSentItemBinding bind(@NonNull View view) {
        // Binds a view already inflated from file_message_sent_item, again using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FileMessageSentItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FileMessageSentItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.file_message_sent_item);
    }
}
