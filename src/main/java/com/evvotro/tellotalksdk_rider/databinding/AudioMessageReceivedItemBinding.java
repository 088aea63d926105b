/*
 * Typed handle to the received audio message row. It exposes five direct views (length text, seek
 * bar, download progress ring, container and play button) and two nested bindings, one for the
 * footer and one for the reply preview. It also carries four variables: an adapter, the message, a
 * seek bar and a view. Their setters are abstract, and their getters read the public fields. The
 * static factories inflate or bind R.layout.audio_message_received_item, and the overloads without
 * a component pass the default one.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

public abstract class AudioMessageReceivedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioLengthTxt;

  @NonNull
  public final SeekBar audioSeekBar;

  @NonNull
  public final CircularProgressBar downloadProgressBar;

  @NonNull
  public final FrameLayout mainContainer;

  /**
   * This is a nested binding for the included footer layout, not a plain view.
   */
  @NonNull
  public final MessageFooterBinding msgSentFooter;

  @NonNull
  public final ImageButton playBtn;

  @NonNull
  public final ReplyLayoutBinding replyContainer;

  /**
   * The variable fields are public and mutable. The getters below return them as they are, null
   * until something assigns them.
   */
  public BaseMessageAdapter mAdapter;

  public TTMessage mMessage;

  /**
   * A variable separate from the audioSeekBar view field; nothing in this class ties the two
   * together.
   */
  public SeekBar mSeekBar;

  public View mView;

  /**
   * The caller must build the nested footer and reply bindings before calling this constructor.
   */
  public AudioMessageReceivedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView audioLengthTxt, SeekBar audioSeekBar, CircularProgressBar downloadProgressBar,
      FrameLayout mainContainer, MessageFooterBinding msgSentFooter, ImageButton playBtn,
      ReplyLayoutBinding replyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioLengthTxt = audioLengthTxt;
    this.audioSeekBar = audioSeekBar;
    this.downloadProgressBar = downloadProgressBar;
    this.mainContainer = mainContainer;
    this.msgSentFooter = msgSentFooter;
    // Registers the footer as a child binding, so its rebind requests go through this binding.
    setContainedBinding(this.msgSentFooter);
    this.playBtn = playBtn;
    this.replyContainer = replyContainer;
    // Same registration for the reply preview binding.
    setContainedBinding(this.replyContainer);
  }

  /**
   * Implemented by the concrete binding; getAdapter only reads the field.
   */
  public abstract void setAdapter(@Nullable BaseMessageAdapter mAdapter);

  @Nullable
  public BaseMessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setMessage(@Nullable TTMessage mMessage);

  @Nullable
  public TTMessage getMessage() {
    return mMessage;
  }

  public abstract void setSeekBar(@Nullable SeekBar mSeekBar);

  @Nullable
  public SeekBar getSeekBar() {
    return mSeekBar;
  }

  public abstract void setView(@Nullable View mView);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static AudioMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given parent with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudioMessageReceivedItemBinding>inflateInternal(inflater, R.layout.audio_message_received_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AudioMessageReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudioMessageReceivedItemBinding>inflateInternal(inflater, R.layout.audio_message_received_item, null, false, component);
  }

  public static AudioMessageReceivedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioMessageReceivedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from audio_message_received_item.
    return (AudioMessageReceivedItemBinding)bind(component, view, R.layout.audio_message_received_item);
  }
}
