/*
 * Keeps the sent-message footer views in step with a TTMessage. setMessage and observable property
 * changes set bits in mDirtyFlags, and executeBindings takes and clears those bits under the
 * object lock, then refreshes only the views whose inputs changed. The edit indicator's visibility
 * follows message.edited. The status icon and the time are handed to the MessageBindingAdapter of
 * the binding component, which the constructor requires to be present. No expression reads the
 * adapter, so a change to it alone updates no view.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk_rider.BR;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk_rider.ui.bindingadapters.MessageBindingAdapter;

import androidx.databinding.DataBindingComponent;

public class MessageFooterSentBindingImpl extends MessageFooterSentBinding {

    /**
     * Both are null because the layout includes no other layouts and lists no id-only views.
     * mapBindings is therefore given exactly the 4 bound view slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings fills a 4-slot view array from the root, and the private constructor unpacks it
     * by index.
     */
    public MessageFooterSentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private MessageFooterSentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, 1 the time text, 2 the edit indicator and 3 the status
        // icon. The 2 is the observable slot count: slot 0 is message and slot 1 is adapter.
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // executeBindings calls MessageBindingAdapter through mBindingComponent, so a component
        // without one is rejected here rather than at the first bind.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        // Clearing the view tags and then tagging the root with this binding lets later lookups on
        // the root find this instance.
        this.editIndicator.setTag(null);
        this.messageStatus.setTag(null);
        this.messageTime.setTag(null);
        this.msgSentFooter.setTag(null);
        setRootTag(root);
        // Sets the invalidateAll bit so that the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because each mask tested in
                // executeBindings (0x45, 0x71, 0x49) contains 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id and returns false for ids this layout does not declare. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((TTMessage) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((BaseMessageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable TTMessage Message) {
        // Slot 0 observes the new message, so its property changes arrive in onFieldChange through
        // onChangeMessage.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 forces all three message-derived views to refresh, because each mask in
            // executeBindings includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setAdapter(@Nullable BaseMessageAdapter Adapter) {
        // Only the field is stored. Without updateRegistration on slot 1, onChangeAdapter is not
        // reached through this setter.
        this.mAdapter = Adapter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that a rebind is needed, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((TTMessage) object, fieldId);
            case 1 :
                return onChangeAdapter((BaseMessageAdapter) object, fieldId);
        }
        return false;
    }
    /**
     * Each observed property gets its own bit, so a msgDate change (0x4) refreshes only the time
     * view. Any other property id returns false and causes no rebind.
     */
    private boolean onChangeMessage(TTMessage Message, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.msgDate) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.edited) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.deleted) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.msgStatus) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapter(BaseMessageAdapter Adapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock keeps any change recorded during this pass pending
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean messageEdited = false;
        TTMessage.MsgStatus messageMsgStatus = null;
        int editedMessageEditedViewVISIBLEViewGONE = 0;
        boolean messageDeleted = false;
        java.util.Date messageMsgDate = null;
        TTMessage message = mMessage;

        // 0x7d is the union of every message bit and invalidateAll. When only the adapter bit 0x2
        // is set, nothing is read or written.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x45 = message 0x1 | msgDate 0x4 | invalidateAll 0x40.
            if (((dirtyFlags & 0x45L) != 0)) {
                    if (message != null) {
                        // read message.msgDate
                        messageMsgDate = message.getMsgDate();
                    }
            }
            // 0x71 = 0x1 | deleted 0x10 | msgStatus 0x20 | 0x40. Status and deleted feed the same
            // view, so a change to either reads both.
            if (((dirtyFlags & 0x71L) != 0)) {
                    if (message != null) {
                        // read message.msgStatus
                        messageMsgStatus = message.getMsgStatus();
                        // read message.deleted
                        messageDeleted = message.isDeleted();
                    }
            }
            // 0x49 = 0x1 | edited 0x8 | 0x40.
            if (((dirtyFlags & 0x49L) != 0)) {
                    if (message != null) {
                        // read message.edited
                        messageEdited = message.isEdited();
                    }
                if((dirtyFlags & 0x49L) != 0) {
                    if(messageEdited) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read message.edited ? View.VISIBLE : View.GONE
                    editedMessageEditedViewVISIBLEViewGONE = ((messageEdited) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // With a null message, messageEdited stays false, so the indicator is set to GONE.
        if ((dirtyFlags & 0x49L) != 0) {

            this.editIndicator.setVisibility(editedMessageEditedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // With a null message the adapter receives a null status and deleted as false.
            this.mBindingComponent.getMessageBindingAdapter().setMessageStatus(this.messageStatus, messageMsgStatus, messageDeleted);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // A null message passes a null date to messageTime.
            this.mBindingComponent.getMessageBindingAdapter().messageTime(this.messageTime, messageMsgDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): adapter
        flag 2 (0x4L): message.msgDate
        flag 3 (0x8L): message.edited
        flag 4 (0x10L): message.deleted
        flag 5 (0x20L): message.msgStatus
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): !message.edited
        flag 8 (0x100L): message.edited
    flag mapping end*/
}
