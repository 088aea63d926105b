/*
 * Declares the binding contract for the message footer: its edit indicator, status icon, time text
 * and root row, plus the message and adapter variables. The setters are abstract, so a subclass
 * decides how a change marks the footer for rebinding, while the getters return the stored fields.
 * Static inflate and bind methods tie the class to R.layout.message_footer. The overloads without
 * a component argument use DataBindingUtil's default component.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;

import androidx.databinding.DataBindingUtil;

public abstract class MessageFooterBinding extends ViewDataBinding {
  public final ImageView editIndicator;

  public final ImageView messageStatus;

  public final TextView messageTime;

  /**
   * Root row of the footer layout; the concrete class takes it from binding index 0.
   */
  public final LinearLayout msgSentFooter;

  public TTMessage mMessage;

  public BaseMessageAdapter mAdapter;

  public MessageFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editIndicator, ImageView messageStatus, TextView messageTime,
      LinearLayout msgSentFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editIndicator = editIndicator;
    this.messageStatus = messageStatus;
    this.messageTime = messageTime;
    this.msgSentFooter = msgSentFooter;
  }

  public abstract void setMessage(TTMessage message);

  public TTMessage getMessage() {
    return mMessage;
  }

  public abstract void setAdapter(BaseMessageAdapter adapter);

  public BaseMessageAdapter getAdapter() {
    return mAdapter;
  }

  public static MessageFooterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit component instead of the default one.
   */
  @Deprecated
  public static MessageFooterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (MessageFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.message_footer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller must add the root view.
   */
  public static MessageFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageFooterBinding inflate(LayoutInflater inflater,
      Object component) {
    return (MessageFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.message_footer, null, false, component);
  }

  /**
   * Wraps a footer view that was already inflated instead of creating a new one.
   */
  public static MessageFooterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageFooterBinding bind(View view, Object component) {
    return (MessageFooterBinding)bind(component, view, R.layout.message_footer);
  }
}
