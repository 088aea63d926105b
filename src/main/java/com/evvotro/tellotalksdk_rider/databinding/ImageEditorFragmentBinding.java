/*
 * Exposes the twelve views of image_editor_fragment, and supplies the static methods that inflate
 * that layout or wrap an existing copy. The views include a PhotoEditorView, a ColorSeekBar inside
 * a RelativeLayout, a RecyclerView, a LinearLayout and seven ImageViews. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.image_editor_fragment and
 * casts the result to this type. The component-free overloads use the default component and
 * forward to the deprecated ones. ImageEditorFragmentBindingImpl locates the views and passes them
 * to the constructor.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.ui.imageEditorLibrary.PhotoEditorView;
import com.evvotro.tellotalksdk_rider.ui.imageEditorLibrary.colorSeekBarView.ColorSeekBar;

import androidx.databinding.DataBindingUtil;

public abstract class ImageEditorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brush;

  @NonNull
  public final ColorSeekBar colorSlider;

  @NonNull
  public final RelativeLayout colorSliderContainer;

  @NonNull
  public final ImageView crop;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final PhotoEditorView editingImageView;

  @NonNull
  public final LinearLayout editorToolsContainer;

  @NonNull
  public final ImageView eraser;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final RecyclerView filtersContainer;

  @NonNull
  public final ImageView undoIcon;

  /**
   * The parameters follow the field names alphabetically; a subclass must pass the views in
   * exactly this order, because several share the ImageView type and a swap would still compile.
   */
  public ImageEditorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView brush, ColorSeekBar colorSlider, RelativeLayout colorSliderContainer,
      ImageView crop, ImageView delete, ImageView edit, PhotoEditorView editingImageView,
      LinearLayout editorToolsContainer, ImageView eraser, ImageView filter,
      RecyclerView filtersContainer, ImageView undoIcon) {
    // Each field is final and assigned once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.brush = brush;
    this.colorSlider = colorSlider;
    this.colorSliderContainer = colorSliderContainer;
    this.crop = crop;
    this.delete = delete;
    this.edit = edit;
    this.editingImageView = editingImageView;
    this.editorToolsContainer = editorToolsContainer;
    this.eraser = eraser;
    this.filter = filter;
    this.filtersContainer = filtersContainer;
    this.undoIcon = undoIcon;
  }

  @NonNull
  public static ImageEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component, so the deprecated overload performs the inflation.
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
  public static ImageEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root contributes only layout parameters and the caller attaches
    // getRoot() itself.
    return (ImageEditorFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.image_editor_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ImageEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the overload it reaches passes a null root and false.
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
  public static ImageEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ImageEditorFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.image_editor_fragment, null, false, component);
  }

  @NonNull
  public static ImageEditorFragmentBinding bind(@NonNull View view) {
    // For a tree already inflated from image_editor_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageEditorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree; the cast assumes it was built from image_editor_fragment.
    return (ImageEditorFragmentBinding) ViewDataBinding.bind(component, view, R.layout.image_editor_fragment);
  }
}
