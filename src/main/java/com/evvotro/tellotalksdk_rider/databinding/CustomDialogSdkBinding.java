/*
 * Holds direct references to the six views of the custom_dialog_sdk layout: five text views and a
 * SimpleDraweeView image. Static inflate and bind methods create the binding from that layout. No
 * variables are declared, so the binding only gives typed access to views that callers set up
 * themselves.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk_rider.R;

import androidx.databinding.DataBindingUtil;

public abstract class CustomDialogSdkBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeLoc;

  @NonNull
  public final TextView hardCodedTxt1;

  @NonNull
  public final TextView hardCodedTxt2;

  @NonNull
  public final TextView hardCodedTxt3;

  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final TextView selectBtn;

  /**
   * The views are passed in already found by the subclass; this constructor stores them and
   * registers no child bindings.
   */
  public CustomDialogSdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeLoc, TextView hardCodedTxt1, TextView hardCodedTxt2, TextView hardCodedTxt3,
      SimpleDraweeView img, TextView selectBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeLoc = changeLoc;
    this.hardCodedTxt1 = hardCodedTxt1;
    this.hardCodedTxt2 = hardCodedTxt2;
    this.hardCodedTxt3 = hardCodedTxt3;
    this.img = img;
    this.selectBtn = selectBtn;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent() as the component. Attachment to root follows attachToRoot.
   */
  @NonNull
  public static CustomDialogSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that accepts an explicit binding component; the three-argument form reaches it with
   * the default component.
   */
  @Deprecated
  @NonNull
  public static CustomDialogSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomDialogSdkBinding>inflateInternal(inflater, R.layout.custom_dialog_sdk, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDialogSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomDialogSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<CustomDialogSdkBinding>inflateInternal(inflater, R.layout.custom_dialog_sdk, null, false, component);
  }

  /**
   * Binds a view already inflated from custom_dialog_sdk rather than inflating a new one.
   */
  public static CustomDialogSdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDialogSdkBinding bind(@NonNull View view, @Nullable Object component) {
    // The one-argument overload forwards here with the default component, so both routes end in
    // the same lookup by layout id.
    return (CustomDialogSdkBinding)bind(component, view, R.layout.custom_dialog_sdk);
  }
}
