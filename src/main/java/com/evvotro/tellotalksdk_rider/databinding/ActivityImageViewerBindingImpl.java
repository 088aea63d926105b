/*
 * Binds the activity_image_viewer layout, whose root is a RelativeLayout kept in a private field.
 * The constructor maps four views into an array, passes the three named ones to the base class,
 * tags the root with this binding and marks it dirty. A single dirty flag tracks pending work, and
 * since no variable or observed field is held, executing bindings only clears it.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk_rider.R;

import androidx.databinding.DataBindingComponent;

public class ActivityImageViewerBindingImpl extends ActivityImageViewerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.back_btn, 2);
    sViewsWithIds.put(R.id.fullscreen_image, 3);
  }

  /**
   * Set to -1 so the binding reads as pending until invalidateAll sets it to 1 and executeBindings
   * later sets it to 0.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityImageViewerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 covers the root in slot 0 and the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityImageViewerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.evvotro.tellotalksdk_rider.ui.imageEditorLibrary.views.pinchZoomView.ZoomableDraweeView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's marker tag from mapBindings, before setRootTag stores this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag, including the starting -1, reports pending bindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is the entire rebind for this layout.
      mDirtyFlags = 0;
    }
  }
}
