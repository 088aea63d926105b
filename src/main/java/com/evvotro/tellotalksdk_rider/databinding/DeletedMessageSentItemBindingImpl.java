/*
 * Connects a sent deleted-message row to its included sent-message footer. The row's views are
 * found once when constructed, and the adapter and message set on the row are forwarded to that
 * footer. Setters and change callbacks OR a bit into mDirtyFlags and request a rebind.
 * executeBindings takes the bits under the lock, pushes only the variables whose bits are set,
 * then runs the footer's bindings. Bit 0x1 is the footer, 0x2 the adapter, 0x4 the message and 0x8
 * a full invalidation.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evvotro.tellotalksdk_rider.BR;
import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;

import androidx.databinding.DataBindingComponent;

public class DeletedMessageSentItemBindingImpl extends DeletedMessageSentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits set at first. The constructor's invalidateAll then leaves only 0x8, which is enough
     * to push both variables on the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots: 0 root frame, 1 footer container, 2 the message_footer_sent include placed inside
        // slot 1, 3 message box, 4 delete image, 5 message body.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"message_footer_sent"}, new int[]{2}, new int[]{R.layout.message_footer_sent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_box, 3);
        sViewsWithIds.put(R.id.delete_img, 4);
        sViewsWithIds.put(R.id.message_body, 5);
    }

    public DeletedMessageSentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array from mapBindings has six entries, indexed as in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DeletedMessageSentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field ids: 0 footer, 1 adapter, 2 message. The count of 3 must match the cases
        // handled in onFieldChange.
        super(bindingComponent, root, 3
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[1]
                , (FrameLayout) bindings[0]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[3]
                , (MessageFooterSentBinding) bindings[2]
        );
        // Removes the tags mapBindings used to locate the two containers. The root is then tagged
        // with this binding.
        this.footerContainer.setTag(null);
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x8, because the full-invalidation bit already selects both
            // pushes in executeBindings. The footer is reset as well.
            mDirtyFlags = 0x8L;
        }
        msgSentFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also true when the footer alone has work pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (msgSentFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare. The value is cast to the expected
        // type.
        if (BR.adapter == variableId) {
            setAdapter((BaseMessageAdapter) variable);
        } else if (BR.message == variableId) {
            setMessage((TTMessage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable BaseMessageAdapter Adapter) {
        // Id 1 links the adapter's change callbacks to onFieldChange case 1; a previous adapter at
        // that id is unregistered.
        updateRegistration(1, Adapter);
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included footer gets the same lifecycle owner as the row.
        msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

    public void setMessage(@Nullable TTMessage Message) {
        // Mirrors setAdapter with id 2 and bit 0x4.
        updateRegistration(2, Message);
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id. Unmatched ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeMsgSentFooter((MessageFooterSentBinding) object, fieldId);
            case 1:
                return onChangeAdapter((BaseMessageAdapter) object, fieldId);
            case 2:
                return onChangeMessage((TTMessage) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMsgSentFooter(MessageFooterSentBinding MsgSentFooter, int fieldId) {
        // Reacts only to BR._all; callbacks naming a single property leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAdapter(BaseMessageAdapter Adapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessage(TTMessage Message, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot is taken and zeroed atomically, so bits set by another thread during the UI
        // updates survive for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local Variables
        BaseMessageAdapter Adapter = mAdapter;
        // Values are captured after the snapshot so both pushes use one consistent pair.
        TTMessage Message = mMessage;
        // Local variable flags
        long maskedFlagDirty3 = dirtyFlags & 0xcL;
        // UI updates
        if ((0xaL & dirtyFlags) != 0) {
            // Common variable setter
            msgSentFooter.setAdapter(Adapter);
        }
        // Bit tests: 0xa is adapter or invalidation, 0xc is message or invalidation. A snapshot of
        // 0x2 from setAdapter gives 0x2 & 0xa nonzero and 0x2 & 0xc zero, so only the adapter is
        // pushed. Bit 0x1 selects no setter, and executeBindingsOn runs the footer every time.
        if (maskedFlagDirty3 != 0) {
            // Common variable setter
            msgSentFooter.setMessage(Message);
        }
        // executeUI
        ViewDataBinding.executeBindingsOn(msgSentFooter);
    }

}
