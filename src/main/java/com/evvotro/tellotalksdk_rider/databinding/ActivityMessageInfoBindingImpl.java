/*
 * Binds the message info screen's layout. A static table gives each of fourteen view ids a slot,
 * the view tree is scanned into an array by those slots, and the constructor hands the typed views
 * to the parent class while keeping the root layout here. The layout has no variables or
 * expressions, so its rebind cycle only sets and clears a dirty flag. That flag starts with every
 * bit set, invalidateAll narrows it to one bit, and executeBindings resets it to zero.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotro.tellotalksdk_rider.R;

import androidx.databinding.DataBindingComponent;

public class ActivityMessageInfoBindingImpl extends ActivityMessageInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is reserved for the root, so the ids take slots 1 through 14. Each number here
        // must match the index cast in the private constructor, or that cast fails at runtime.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.action_bar_item, 2);
        sViewsWithIds.put(R.id.back_btn_icon, 3);
        sViewsWithIds.put(R.id.actionbar_title_panel, 4);
        sViewsWithIds.put(R.id.action_bar_title, 5);
        sViewsWithIds.put(R.id.messages_view, 6);
        sViewsWithIds.put(R.id.p2p_card, 7);
        sViewsWithIds.put(R.id.seen_icon, 8);
        sViewsWithIds.put(R.id.seen_text, 9);
        sViewsWithIds.put(R.id.read_time, 10);
        sViewsWithIds.put(R.id.devider, 11);
        sViewsWithIds.put(R.id.delivered_icon, 12);
        sViewsWithIds.put(R.id.delivered_text, 13);
        sViewsWithIds.put(R.id.delivered_time, 14);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityMessageInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at index 0 plus the fourteen ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMessageInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields because nothing observable is bound. The arguments follow
        // the parent's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (View) bindings[11]
            , (RecyclerView) bindings[6]
            , (CardView) bindings[7]
            , (TextView) bindings[10]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag can record this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set and schedules a rebind, so executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from invalidateAll until executeBindings writes zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the only work; no view values are written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
