/*
 * Declares the typed handle to the gallery screen's layout: three public view references (a
 * floating action button, a list and a toolbar) fixed at construction, plus static factories.
 * Every inflate overload ends in inflateInternal with R.layout.activity_open_gallery. Both bind
 * overloads wrap a view that is already inflated. The concrete subclass finds the views and passes
 * them to this constructor already cast.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evvotro.tellotalksdk_rider.R;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityOpenGalleryBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It goes straight to
   * ViewDataBinding, while the views are only stored.
   */
  public ActivityOpenGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityOpenGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate to the deprecated ones, passing DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOpenGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // parameters and the caller adds the view itself.
    return ViewDataBinding.<ActivityOpenGalleryBinding>inflateInternal(inflater, R.layout.activity_open_gallery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOpenGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenGalleryBinding>inflateInternal(inflater, R.layout.activity_open_gallery, null, false, component);
  }

  public static ActivityOpenGalleryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_open_gallery, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_open_gallery.
    return (ActivityOpenGalleryBinding)bind(component, view, R.layout.activity_open_gallery);
  }
}
