/*
 * Binds the activity_conversation_right layout, with the conversation toolbar as its root. The
 * views are collected into a ten-slot array and handed to the base class in field order, and a
 * long dirty flag records whether a rebind is pending. The slot numbers differ from the left-hand
 * layout, so each layout keeps its own id table. No binding variable or observed field is kept, so
 * executing bindings only resets the flag.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk_rider.R;

import androidx.databinding.DataBindingComponent;

public class ActivityConversationRightBindingImpl extends ActivityConversationRightBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.action_bar_item, 1);
    sViewsWithIds.put(R.id.back_action_button, 2);
    sViewsWithIds.put(R.id.back_btn_icon, 3);
    sViewsWithIds.put(R.id.lay_endchat, 4);
    sViewsWithIds.put(R.id.action_bar_endchat, 5);
    sViewsWithIds.put(R.id.actionbar_title_panel, 6);
    sViewsWithIds.put(R.id.action_bar_title, 7);
    sViewsWithIds.put(R.id.action_bar_subtitle, 8);
    sViewsWithIds.put(R.id.action_bar_image, 9);
  }

  /**
   * All bits set at first, so hasPendingBindings is true from the start. The constructor's
   * invalidateAll then sets the value to 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityConversationRightBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the array size: the root slot 0 plus the nine mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityConversationRightBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[0]
        , (android.widget.LinearLayout) bindings[4]
        );
    // Removes the tag that mapBindings used to recognise the root. setRootTag then attaches this
    // binding to the root for later lookup.
    this.conversationToolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // Runs after the flag is set and outside the lock, so the scheduled rebind sees the dirty
    // value.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any value other than 0 means pending, including the starting -1.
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
    // Always false, consistent with the 0 local fields given to the base constructor.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag completes a rebind, because no expressions are bound.
      mDirtyFlags = 0;
    }
  }
}
