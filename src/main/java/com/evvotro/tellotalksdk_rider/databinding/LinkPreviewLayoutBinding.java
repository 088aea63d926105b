/*
 * Declares the binding for the link preview layout: final references to the description, title and
 * URL text views and the icon image view, the bindable source content and adapter with getters,
 * and static factories that inflate or bind R.layout.link_preview_layout. The setters are
 * abstract, so change tracking and filling the views belong to the implementing subclass.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk_rider.ui.linkpreview.SourceContent;

import androidx.databinding.DataBindingUtil;

public abstract class LinkPreviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView linkDescription;

  @NonNull
  public final SimpleDraweeView linkIcon;

  @NonNull
  public final TextView linkTitle;

  @NonNull
  public final TextView linkUrl;

  @Bindable
  public SourceContent mSourceContent;

  @Bindable
  public BaseMessageAdapter mAdapter;

  /**
   * Only stores the four view references; the local field count goes to the base class to size its
   * observer slots.
   */
  public LinkPreviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView linkDescription, SimpleDraweeView linkIcon, TextView linkTitle, TextView linkUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkDescription = linkDescription;
    this.linkIcon = linkIcon;
    this.linkTitle = linkTitle;
    this.linkUrl = linkUrl;
  }

  public abstract void setSourceContent(@Nullable SourceContent sourceContent);

  @Nullable
  public SourceContent getSourceContent() {
    return mSourceContent;
  }

  public abstract void setAdapter(@Nullable BaseMessageAdapter adapter);

  @Nullable
  public BaseMessageAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static LinkPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LinkPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding inflateInternal creates for link_preview_layout; the component is the
   * one whose binding adapters the subclass may call.
   */
  @Deprecated
  @NonNull
  public static LinkPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LinkPreviewLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.link_preview_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LinkPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LinkPreviewLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.link_preview_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated link_preview_layout for the binding to be found.
   */
  public static LinkPreviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkPreviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LinkPreviewLayoutBinding)bind(component, view, R.layout.link_preview_layout);
  }
}
