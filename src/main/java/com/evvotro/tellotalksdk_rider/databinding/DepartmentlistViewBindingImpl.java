/*
 * Concrete binding for departmentlist_view with no variables and no bound expressions. It only
 * locates the views once. Its dirty flag exists so hasPendingBindings reports the first pass.
 * executeBindings clears that flag and updates nothing, so all view content is set by code outside
 * the binding.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk_rider.R;

import androidx.databinding.DataBindingComponent;

public class DepartmentlistViewBindingImpl extends DepartmentlistViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root frame, found without an id entry, and the ids map
        // conversation_image to 1, tvDptName to 2, msgs_unreadCount to 3 and tv_chat_acc_time to
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conversation_image, 1);
        sViewsWithIds.put(R.id.tvDptName, 2);
        sViewsWithIds.put(R.id.msgs_unreadCount, 3);
        sViewsWithIds.put(R.id.tv_chat_acc_time, 4);
    }

    private long mDirtyFlags = -1L;

    public DepartmentlistViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DepartmentlistViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the superclass takes unread count (3) and time
        // (4) before the department name (2).
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (SimpleDraweeView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        // Clears the tag mapBindings read on the root frame, then records this binding on the root
        // view.
        this.conversationContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, so that hasPendingBindings is true until the first executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored for any id, and the result is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is registered, so there is no change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

}
