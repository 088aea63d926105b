/*
 * Binds the activity_conversation_left layout, whose root view is the conversation toolbar. A
 * single dirty-flag word records whether a rebind is pending. Construction maps the views into an
 * array and passes them to the base class. It then stores this binding on the root and marks
 * everything dirty. No variable or observed field is tracked, so a rebind only clears the flag.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk_rider.R;

import androidx.databinding.DataBindingComponent;

public class ActivityConversationLeftBindingImpl extends ActivityConversationLeftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.action_bar_item, 1);
    sViewsWithIds.put(R.id.back_action_button, 2);
    sViewsWithIds.put(R.id.back_btn_icon, 3);
    sViewsWithIds.put(R.id.action_bar_image, 4);
    sViewsWithIds.put(R.id.actionbar_title_panel, 5);
    sViewsWithIds.put(R.id.action_bar_title, 6);
    sViewsWithIds.put(R.id.action_bar_subtitle, 7);
    sViewsWithIds.put(R.id.lay_endchat, 8);
    sViewsWithIds.put(R.id.action_bar_endchat, 9);
  }

  /**
   * Starts at -1, with all bits set, so the binding already counts as pending before the
   * constructor's invalidateAll replaces the value with 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityConversationLeftBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 10 sizes the array to hold slot 0 plus the nine mapped slots 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityConversationLeftBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[0]
        , (android.widget.LinearLayout) bindings[8]
        );
    // Clears the tag that let mapBindings find the root. setRootTag then stores this binding on
    // the root so DataBindingUtil can look it up later.
    this.conversationToolbar.setTag(null);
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
      // Any nonzero value counts as pending, including the initial -1.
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
    // Returning false means no observed field ever triggers a rebind, which matches the 0 local
    // fields given to the base constructor.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a rebind amounts to this reset, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
