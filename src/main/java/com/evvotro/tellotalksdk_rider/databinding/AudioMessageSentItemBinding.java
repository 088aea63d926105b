/*
 * Declares the view fields, variables and factory methods of the binding for the sent audio
 * message layout, R.layout.audio_message_sent_item. The inflate and bind calls go through the
 * androidx data binding library, which builds the concrete subclass and casts it back to this
 * type. That subclass implements the four abstract setters and fills the view fields through this
 * constructor. Compared with the received item, the view set adds imageView5 and uses a
 * MessageFooterSentBinding footer.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk_rider.ui.customviews.CircularProgressBar;

import androidx.databinding.DataBindingUtil;

public abstract class AudioMessageSentItemBinding extends ViewDataBinding {

    public AudioMessageSentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView audioLengthTxt
        , SeekBar audioSeekBar
        , CircularProgressBar downloadProgressBar
        , ImageView imageView5
        , FrameLayout mainContainer
        , MessageFooterSentBinding msgSentFooter
        , ImageButton playBtn
        , ReplyLayoutBinding replyContainer
    ) {
        // _localFieldCount sizes the table of observed objects that the subclass registers by
        // index.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioLengthTxt = audioLengthTxt;
        this.audioSeekBar = audioSeekBar;
        this.downloadProgressBar = downloadProgressBar;
        this.imageView5 = imageView5;
        this.mainContainer = mainContainer;
        this.msgSentFooter = msgSentFooter;
        // Each include is registered as a contained binding of this one, so this binding acts as
        // its parent.
        setContainedBinding(this.msgSentFooter);
        this.playBtn = playBtn;
        this.replyContainer = replyContainer;
        setContainedBinding(this.replyContainer);
    }
    // variables
    public BaseMessageAdapter mAdapter;
    /**
     * The subclass setters write these variables and the getters only return them, so each stays
     * null until its setter is called.
     */
    public TTMessage mMessage;
    public SeekBar mSeekBar;
    public View mView;

    /**
     * The setters are abstract so the subclass can also mark a dirty bit and request a rebind when
     * a variable changes.
     */
    public abstract void setAdapter(@Nullable BaseMessageAdapter adapter);
    public abstract void setMessage(@Nullable TTMessage message);
    public abstract void setSeekBar(@Nullable SeekBar seekBar);
    public abstract void setView(@Nullable View view);
    @Nullable
    public BaseMessageAdapter getAdapter() {
        return mAdapter;
    }
    @Nullable
    public TTMessage getMessage() {
        return mMessage;
    }
    @Nullable
    public SeekBar getSeekBar() {
        return mSeekBar;
    }
    @Nullable
    public View getView() {
        return mView;
    }
    @NonNull
    public final TextView audioLengthTxt;
    @NonNull
    public final SeekBar audioSeekBar;
    @NonNull
    public final CircularProgressBar downloadProgressBar;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final FrameLayout mainContainer;
    @NonNull
    public final MessageFooterSentBinding msgSentFooter;
    @NonNull
    public final ImageButton playBtn;
    @NonNull
    public final ReplyLayoutBinding replyContainer;
    @NonNull
    public static AudioMessageSentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AudioMessageSentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, which is cast to this type
        // for R.layout.audio_message_sent_item.
        return (AudioMessageSentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.audio_message_sent_item, root, attachToRoot, component);
    }

    @NonNull
    public static AudioMessageSentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container and without attaching the result to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AudioMessageSentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AudioMessageSentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.audio_message_sent_item, null, false, component);
    }

    @NonNull
    public static AudioMessageSentItemBinding bind(@NonNull View view) {
        // Binds an already inflated view tree of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
     }

    @Deprecated
    public static AudioMessageSentItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AudioMessageSentItemBinding) ViewDataBinding.bind(component, view, R.layout.audio_message_sent_item);
    }
}
