/*
 * Builds the image-editor binding by collecting twelve views in one pass over the tree, and keeps
 * one dirty flag for a layout with no bound variables. The private constructor maps the slots onto
 * the parent's twelve parameters, tags the root and requests a first pass. That pass only clears
 * the flag, and hasPendingBindings reports false afterwards until the next invalidateAll.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk_rider.R;

import androidx.databinding.DataBindingComponent;

public class ImageEditorFragmentBindingImpl extends ImageEditorFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and the twelve views take 1 to 12, so mapBindings is called with 13.
        // A new view needs both an entry here and a higher count.
        sViewsWithIds.put(R.id.editing_imageView, 1);
        sViewsWithIds.put(R.id.colorSlider_container, 2);
        sViewsWithIds.put(R.id.colorSlider, 3);
        sViewsWithIds.put(R.id.filters_container, 4);
        sViewsWithIds.put(R.id.delete, 5);
        sViewsWithIds.put(R.id.editor_tools_container, 6);
        sViewsWithIds.put(R.id.brush, 7);
        sViewsWithIds.put(R.id.eraser, 8);
        sViewsWithIds.put(R.id.edit, 9);
        sViewsWithIds.put(R.id.crop, 10);
        sViewsWithIds.put(R.id.filter, 11);
        sViewsWithIds.put(R.id.undo_icon, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ImageEditorFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ImageEditorFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order. For example, brush is mapped to 7
        // and comes first, colorSlider comes from 3 and colorSliderContainer from 2. Seven
        // parameters are ImageViews, so a wrong index would still compile but would wire the wrong
        // icon.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.evvotro.tellotalksdk_rider.ui.imageEditorLibrary.colorSeekBarView.ColorSeekBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (com.evvotro.tellotalksdk_rider.ui.imageEditorLibrary.PhotoEditorView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            );
        // The cast throws if the layout's root is no longer a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Replaces the all-ones initial value with 1 and asks for a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (count 0), so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
