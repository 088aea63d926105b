/*
 * Applies a TTMessage to the unread-count row by recording what changed in a bit mask and copying
 * the message text into messageBody on the next binding pass. Setting a message registers this
 * binding as a listener on it, so a later setMessage on that TTMessage comes back through
 * onFieldChange and marks the text dirty as well. The bits are 0x1 adapter changed, 0x2 message
 * object replaced or all its properties changed, 0x4 its text changed, and 0x8 full invalidation.
 * executeBindings reads and clears the mask under the lock and acts only on 0x2, 0x4 or 0x8.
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

public class UnreadCountMessageLayoutBindingImpl extends UnreadCountMessageLayoutBinding {

    /**
     * Both are null because the layout has no included layouts and no views that are bound only by
     * id, so mapBindings finds just the two tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public UnreadCountMessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 2 views: index 0 is the root ConstraintLayout and index 1
        // is the message TextView. This order matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private UnreadCountMessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tags that mapBindings used to find the views, then tags the root so the
        // binding can be found again from that view.
        this.mainContainer.setTag(null);
        this.messageBody.setTag(null);
        setRootTag(root);
        // Sets flag 0x8, so the first pass writes messageBody even though no message is set yet;
        // the text is then null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing into it. 0x8 alone already passes the 0xe test,
            // so any pending text change is covered.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong class makes the cast throw
        // ClassCastException.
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
        // Moves the property listener from the previous message to this one under local field 1,
        // which onFieldChange routes to onChangeMessage.
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls in a row end in one pass.
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable BaseMessageAdapter Adapter) {
        // Only stores the reference. It sets no flag, registration or rebind, and executeBindings
        // never reads the adapter, so changing the adapter alone leaves the view as it is.
        this.mAdapter = Adapter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes ViewDataBinding request a rebind. false, returned for unknown
        // fields, leaves the view alone.
        switch (localFieldId) {
            case 0:
                return onChangeAdapter((BaseMessageAdapter) object, fieldId);
            case 1:
                return onChangeMessage((TTMessage) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAdapter(BaseMessageAdapter Adapter, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1. Because 0x1 lies outside 0xe, it never
        // changes the text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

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
        // Takes and clears the mask under the lock. A change that arrives while the views are
        // being written sets a fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotro.tellotalksdk_rider.entities.TTMessage message = mMessage;
        java.lang.String messageBodyJavaLangStringNull = null;

        // With only 0x1 set, 0x1 & 0xe = 0, so nothing is read or written. After setMessage(m),
        // 0x2 & 0xe = 0x2, so m.getMessage() is read.
        if ((dirtyFlags & 0xeL) != 0) {

            // A null message leaves the text null, so the TextView is cleared rather than keeping
            // old text.
            if (message != null) {
                messageBodyJavaLangStringNull = message.getMessage();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.messageBody, messageBodyJavaLangStringNull);
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this value with 0x8
     * before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
