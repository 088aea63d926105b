/*
 * Gives typed, non-null access to the eight views of the fragment_attach_video layout, and
 * provides the static entry points that create or wrap that layout. The views are three TextViews,
 * a LinearLayout, an ImageButton, a RelativeLayout, a SeekBar and a VideoView. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed to
 * R.layout.fragment_attach_video, and casts the result to this type. The class is abstract:
 * FragmentAttachVideoBindingImpl finds the views in the inflated tree and hands them to the
 * constructor.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk_rider.R;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentAttachVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView dimens;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout metadataContainer;

  @NonNull
  public final ImageButton play;

  @NonNull
  public final TextView size;

  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final SeekBar videoSeek;

  @NonNull
  public final VideoView videoview;

  /**
   * Each view is stored exactly once; the fields are final, so one binding keeps the same view
   * objects for its whole life. _localFieldCount goes unchanged to ViewDataBinding, and the
   * subclass passes 0.
   */
  public FragmentAttachVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dimens, TextView duration, LinearLayout metadataContainer, ImageButton play,
      TextView size, RelativeLayout videoContainer, SeekBar videoSeek, VideoView videoview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dimens = dimens;
    this.duration = duration;
    this.metadataContainer = metadataContainer;
    this.play = play;
    this.size = size;
    this.videoContainer = videoContainer;
    this.videoSeek = videoSeek;
    this.videoview = videoview;
  }

  @NonNull
  public static FragmentAttachVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component, so the deprecated four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the same inflation inputs as the {@link
   * #inflate(LayoutInflater, ViewGroup, boolean)} versions but takes in a custom
   * binding component.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentAttachVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, a non-null root with attachToRoot false only supplies layout
    // parameters, and the caller must add getRoot() to a container itself.
    return (FragmentAttachVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_attach_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttachVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters apply and the view is left
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the same inflation inputs as the {@link
   * #inflate(LayoutInflater)} versions but takes in a custom
   * binding component.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentAttachVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag are fixed here, which is what makes the one-argument
    // inflate produce a detached view.
    return (FragmentAttachVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_attach_video, null, false, component);
  }

  @NonNull
  public static FragmentAttachVideoBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from fragment_attach_video by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttachVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree instead of inflating one; the cast assumes the view came from
    // fragment_attach_video.
    return (FragmentAttachVideoBinding) ViewDataBinding.bind(component, view, R.layout.fragment_attach_video);
  }
}
