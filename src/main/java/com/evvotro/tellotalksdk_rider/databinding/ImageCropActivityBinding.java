/*
 * Holds non-null references to the five views of image_crop_activity, and provides the static
 * methods that inflate that layout or wrap an existing copy. The views are a LinearLayout, two
 * TextViews, an ImageView and a CropImageView. Every route ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.image_crop_activity, and the result is cast to this type.
 * The overloads without a component fetch the default component and forward to the deprecated
 * ones. ImageCropActivityBindingImpl finds the views and passes them to the constructor.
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
import com.evvotro.tellotalksdk_rider.ui.imageEditorLibrary.imageCroppingLibrary.cropper.CropImageView;

import androidx.databinding.DataBindingUtil;

public abstract class ImageCropActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final TextView done;

  @NonNull
  public final ImageView rotateImage;

  /**
   * Assigns each view once; the fields are final and never change after construction.
   */
  public ImageCropActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomContainer, TextView cancel, CropImageView cropImageView, TextView done,
      ImageView rotateImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.cancel = cancel;
    this.cropImageView = cropImageView;
    this.done = done;
    this.rotateImage = rotateImage;
  }

  @NonNull
  public static ImageCropActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component and delegates to the deprecated overload, which performs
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
  public static ImageCropActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters; the returned root view
    // still has to be added by the caller.
    return (ImageCropActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.image_crop_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ImageCropActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout parameters, because the overload it calls
    // fixes root to null.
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
  public static ImageCropActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ImageCropActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.image_crop_activity, null, false, component);
  }

  @NonNull
  public static ImageCropActivityBinding bind(@NonNull View view) {
    // For a tree already inflated from image_crop_activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageCropActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps rather than inflates; the cast relies on the view having come from
    // image_crop_activity.
    return (ImageCropActivityBinding) ViewDataBinding.bind(component, view, R.layout.image_crop_activity);
  }
}
