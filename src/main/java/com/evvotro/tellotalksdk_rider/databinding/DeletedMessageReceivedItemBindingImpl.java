/*
 * Connects a received deleted-message row to its included footer binding. The row's views are
 * located once at construction, and the adapter and message variables set on the row are passed
 * down to the footer. Each setter records a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes those bits under the lock, pushes only the changed variables into
 * msgSentFooter and then runs the footer's own bindings. Bit 0x1 marks a footer change, 0x2 the
 * adapter, 0x4 the message and 0x8 a full invalidation.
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

public class DeletedMessageReceivedItemBindingImpl extends DeletedMessageReceivedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll call then replaces it with 0x8,
     * so the first executeBindings pushes both variables.
     */
    private long mDirtyFlags = -1L;

    static {
        // Six binding slots: 0 root frame, 1 footer container, 2 the included footer, 3 message
        // box, 4 delete image, 5 message body. The include entry says the message_footer layout
        // inside slot 1 is bound into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"message_footer"}, new int[]{2}, new int[]{R.layout.message_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_box, 3);
        sViewsWithIds.put(R.id.delete_img, 4);
        sViewsWithIds.put(R.id.message_body, 5);
    }

    public DeletedMessageReceivedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the six-slot array, which the private
        // constructor casts into typed fields by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DeletedMessageReceivedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field ids are reserved, matching the cases in onFieldChange: 0 for the
        // footer binding, 1 for the adapter and 2 for the message.
        super(bindingComponent, root, 3
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[1]
                , (FrameLayout) bindings[0]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[3]
                , (MessageFooterBinding) bindings[2]
        );
        // Clears the tags that mapBindings read to find these views. setRootTag then ties this
        // binding to the root view so a later bind on that view finds it.
        this.footerContainer.setTag(null);
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x8 alone makes executeBindings push both
            // variables, so any earlier bits add nothing. The footer is invalidated too, so its
            // views are refreshed on the same pass.
            mDirtyFlags = 0x8L;
        }
        msgSentFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in the included footer counts as well, so a caller waiting for this row
        // also waits for the footer.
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
        // An unknown id returns false so the caller learns this layout has no such variable. A
        // value of the wrong type fails the cast.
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
        // Registers the adapter under local field id 1 so its change callbacks arrive in
        // onFieldChange; this replaces whatever was registered at that id before.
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
        // Forwards the owner so the included footer observes with the same lifecycle as the row.
        msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

    public void setMessage(@Nullable TTMessage Message) {
        // Same steps as setAdapter, with local field id 2 and dirty bit 0x4.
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
        // Routes a change callback by local field id. An id outside 0 to 2 returns false, so no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeMsgSentFooter((MessageFooterBinding) object, fieldId);
            case 1:
                return onChangeAdapter((BaseMessageAdapter) object, fieldId);
            case 2:
                return onChangeMessage((TTMessage) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMsgSentFooter(MessageFooterBinding MsgSentFooter, int fieldId) {
        // Only a whole-object change (BR._all) marks the footer dirty. A callback for one specific
        // property id is ignored here.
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
        // Snapshot and reset under the lock. A setter that runs while the views are being updated
        // then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local Variables
        BaseMessageAdapter Adapter = mAdapter;
        // Both fields are read into locals after the snapshot, so the two pushes below see the
        // same values.
        TTMessage Message = mMessage;
        // Local variable flags
        long maskedFlagDirty3 = dirtyFlags & 0xcL;
        // UI updates
        if ((0xaL & dirtyFlags) != 0) {
            // Common variable setter
            msgSentFooter.setAdapter(Adapter);
        }
        // 0xc covers the message and invalidation bits, just as 0xa covers the adapter and
        // invalidation bits. After only setMessage the snapshot is 0x4: 0x4 & 0xa is 0, so the
        // adapter is not pushed, while 0x4 & 0xc is nonzero, so the message is. No setter depends
        // on bit 0x1, and the footer's own bindings run on every pass.
        if (maskedFlagDirty3 != 0) {
            // Common variable setter
            msgSentFooter.setMessage(Message);
        }
        // executeUI
        ViewDataBinding.executeBindingsOn(msgSentFooter);
    }

}
