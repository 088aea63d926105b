/*
 * Shows a message's text in messageBody. Setting a message observes it under local id 1 and sets
 * bit 0x2, a change of its message property sets 0x4, and invalidateAll sets 0x8. executeBindings
 * clears the mask and rewrites the text when any of those three bits is set. The adapter is stored
 * without setting a dirty bit.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk_rider.BR;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class IntimationMessageLayoutBindingImpl extends IntimationMessageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public IntimationMessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two binding slots: the root ConstraintLayout at 0 and the body text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private IntimationMessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers id 0 for the adapter and id 1 for the message.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.mainContainer.setTag(null);
        this.messageBody.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit, labelled null in the flag mapping below.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than adapter or message.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((BaseMessageAdapter) variable);
        } else if (BR.message == variableId) {
            setMessage((TTMessage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable TTMessage Message) {
        // Observes the new message so a change to its message property reaches onChangeMessage.
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable BaseMessageAdapter Adapter) {
        // No dirty bit and no rebind request, so changing the adapter alone does not refresh the
        // view.
        this.mAdapter = Adapter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAdapter((BaseMessageAdapter) object, fieldId);
            case 1:
                return onChangeMessage((TTMessage) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAdapter(BaseMessageAdapter Adapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A full change sets 0x2, a change of the message property sets 0x4; any other property
     * returns false.
     */
    private boolean onChangeMessage(TTMessage Message, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.message) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during binding is kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotro.tellotalksdk_rider.entities.TTMessage message = mMessage;
        java.lang.String messageBodyJavaLangStringNull = null;

        // 0xe is 0x2, 0x4 and 0x8 together; an adapter-only bit 0x1 fails this test and leaves the
        // text alone.
        if ((dirtyFlags & 0xeL) != 0) {

            if (message != null) {
                // read message.message
                messageBodyJavaLangStringNull = message.getMessage();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no message the text is set from null.
            TextViewBindingAdapter.setText(this.messageBody, messageBodyJavaLangStringNull);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): message
        flag 2 (0x4L): message.message
        flag 3 (0x8L): null
    flag mapping end*/
}
