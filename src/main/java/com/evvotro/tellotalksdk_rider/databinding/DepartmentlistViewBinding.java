/*
 * Typed view holder for the departmentlist_view layout. It exposes the root frame, an image view
 * and three text views as final fields. It declares no binding variables. The static inflate and
 * bind overloads supply DataBindingUtil's default component when none is given, and cast what
 * inflateInternal or bind returns.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk_rider.R;

import androidx.databinding.DataBindingUtil;

public abstract class DepartmentlistViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout conversationContainer;

  /**
   * A Fresco SimpleDraweeView; callers set its image through that library.
   */
  @NonNull
  public final SimpleDraweeView conversationImage;

  @NonNull
  public final TextView msgsUnreadCount;

  @NonNull
  public final TextView tvChatAccTime;

  @NonNull
  public final TextView tvDptName;

  public DepartmentlistViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout conversationContainer, SimpleDraweeView conversationImage,
      TextView msgsUnreadCount, TextView tvChatAccTime, TextView tvDptName) {
    // _localFieldCount sizes the base class's observable slots. The implementation passes 0
    // because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationContainer = conversationContainer;
    this.conversationImage = conversationImage;
    this.msgsUnreadCount = msgsUnreadCount;
    this.tvChatAccTime = tvChatAccTime;
    this.tvDptName = tvDptName;
  }

  @NonNull
  public static DepartmentlistViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the two-argument deprecated overload, so the view is inflated
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DepartmentlistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static DepartmentlistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.departmentlist_view, attaching to root only when attachToRoot is true.
    return (DepartmentlistViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.departmentlist_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DepartmentlistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Detached inflation: no parent and attachToRoot false.
    return (DepartmentlistViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.departmentlist_view, null, false, bindingComponent);
  }

  public static DepartmentlistViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepartmentlistViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from departmentlist_view in this binding type.
    return (DepartmentlistViewBinding)bind(bindingComponent, view, R.layout.departmentlist_view);
  }
}
