/*
 * Gives typed access to the three views of the activity_image_viewer layout: a back button image,
 * the zoomable full-screen image and a toolbar. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an already inflated tree through
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * The fields are final, so each instance stays tied to one set of views.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.ui.imageEditorLibrary.views.pinchZoomView.ZoomableDraweeView;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ZoomableDraweeView fullscreenImage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the three views in parameter order, which follows the field names alphabetically.
   * _localFieldCount is passed to ViewDataBinding untouched.
   */
  public ActivityImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ZoomableDraweeView fullscreenImage, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.fullscreenImage = fullscreenImage;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent() as the component and does not attach the result to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Fills in the default component. parent still reaches inflateInternal when attachToParent is
    // false, where LayoutInflater can use it for layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Casts the general ViewDataBinding that inflateInternal returns for
    // R.layout.activity_image_viewer.
    return (ActivityImageViewerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_viewer, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a root that is not yet in any hierarchy.
    return (ActivityImageViewerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_viewer, null, false, component);
  }

  public static ActivityImageViewerBinding bind(@NonNull View view) {
    // Wraps an existing view from activity_image_viewer instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited static bind(Object, View, int). The cast requires the view to come from
    // this layout.
    return (ActivityImageViewerBinding)bind(component, view, R.layout.activity_image_viewer);
  }
}
