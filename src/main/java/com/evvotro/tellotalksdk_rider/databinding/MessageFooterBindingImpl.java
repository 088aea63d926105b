/*
 * Keeps the message footer in sync with a message by setting dirty bits whenever the message or
 * one of its observed properties changes. In executeBindings it then updates only the affected
 * views. The time text comes from the message date, and the status icon from the status together
 * with the deleted flag. The edit indicator is shown only for edited messages. All view updates
 * except the indicator's visibility go through the MessageBindingAdapter obtained from the binding
 * component.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk_rider.BR;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk_rider.ui.bindingadapters.MessageBindingAdapter;

import java.util.Date;

import androidx.databinding.DataBindingComponent;

public class MessageFooterBindingImpl extends MessageFooterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 message, 0x2 adapter, 0x4 date, 0x8 edited, 0x10 deleted, 0x20 status, 0x40 all.
     * The mask starts with every bit set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public MessageFooterBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 4, sIncludes, sViewsWithIds));
    }

    private MessageFooterBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Two observable slots: 0 message and 1 adapter, matching onFieldChange. Binding indices:
        // 0 root row, 1 time, 2 edit indicator, 3 status.
        super(bindingComponent,
                root,
                2,
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[1],
                (LinearLayout) bindings[0]);

        // The component must supply MessageBindingAdapter, which executeBindings uses for the
        // status icon and the time.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);

        this.editIndicator.setTag(null);
        this.messageStatus.setTag(null);
        this.messageTime.setTag(null);
        this.msgSentFooter.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask executeBindings tests, so the next pass sets all three views.
            mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((TTMessage) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((BaseMessageAdapter) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(TTMessage Message) {
        // Observes the message in slot 0 so its property notifications arrive in onFieldChange.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    public void setAdapter(BaseMessageAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMessage((TTMessage) object, fieldId);
            case 1:
                return onChangeAdapter((BaseMessageAdapter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMessage(TTMessage Message, int fieldId) {
        // Example: a BR.msgStatus notification sets 0x20, which only masks 0x7d and 0x71 contain,
        // so only the status icon is updated, using freshly read status and deleted values.
        // Unknown field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.msgDate) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.edited) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.deleted) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.msgStatus) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the mask under the lock; changes arriving meanwhile set new bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TTMessage message = mMessage;
        Date messageGetMsgDate = null;
        boolean messageDeleted = false;
        TTMessage.MsgStatus messageGetMsgStatus = null;
        int messageEditedVisibility = 0;

        if ((dirtyFlags & 0x7dL) != 0) {
            if ((dirtyFlags & 0x45L) != 0) {
                    if (message != null) {
                        // read message.getMsgDate()
                        messageGetMsgDate = message.getMsgDate();
                    }
            }
            if ((dirtyFlags & 0x71L) != 0) {
                    if (message != null) {
                        // read message.getMsgStatus()
                        messageGetMsgStatus = message.getMsgStatus();
                        // read message.deleted
                        messageDeleted = message.isDeleted();
                    }
            }
            // A null message counts as not edited, so the edit indicator becomes GONE.
            if ((dirtyFlags & 0x49L) != 0) {
                    boolean messageEdited = false;
                    if (message != null) {
                        // read message.edited
                        messageEdited = message.isEdited();
                    }
                if (messageEdited) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                    messageEditedVisibility = ((messageEdited) ? (View.VISIBLE) : (View.GONE));
            }
        }

        if ((dirtyFlags & 0x49L) != 0) {
            this.editIndicator.setVisibility(messageEditedVisibility);
        }
        // Status and deleted are read together, so a change to either refreshes the icon with both
        // current values.
        if ((dirtyFlags & 0x71L) != 0) {
                this.mBindingComponent.getMessageBindingAdapter().setMessageStatus(this.messageStatus, messageGetMsgStatus, messageDeleted);
        }
        // The date, which is null when there is no message, is passed unchanged to messageTime.
        if ((dirtyFlags & 0x45L) != 0) {
                this.mBindingComponent.getMessageBindingAdapter().messageTime(this.messageTime, messageGetMsgDate);
        }
    }
}
