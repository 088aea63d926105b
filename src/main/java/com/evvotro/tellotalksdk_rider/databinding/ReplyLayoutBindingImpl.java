/*
 * Keeps the reply strip in step with a message's reply target. It shows or hides the strip, fills
 * the icon, image and text from the replied-to message, sets the sender name using the view
 * variable, and sends taps to the adapter to scroll to that message. Besides the message and the
 * adapter, the nested reply message is observed in slot 0 and re-registered on every pass that
 * reads it, so edits to either object reach onFieldChange. Setters and callbacks mark bits in
 * mDirtyFlags, and executeBindings takes them and refreshes only the dependent views.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk_rider.BR;
import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk_rider.ui.bindingadapters.MessageBindingAdapter;

import androidx.databinding.DataBindingComponent;

public class ReplyLayoutBindingImpl extends ReplyLayoutBinding implements com.evvotro.tellotalksdk_rider.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Bits: 0x1 reply message replaced or changed, 0x2 message replaced, 0x4 adapter replaced, 0x8
     * view replaced, 0x10 full refresh; 0x20 and 0x40 are set only in the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 hold the views located by id; slots 0 to 4 are found by tag, with the root
        // container at slot 0.
        sViewsWithIds.put(R.id.left_view, 5);
        sViewsWithIds.put(R.id.cancel_reply_btn, 6);
    }

    public ReplyLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ReplyLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 0 is the root and is also innerReplyContainer; this class attaches no listener to
        // cancelReplyBtn.
        super(bindingComponent, root, 3, (ImageButton) bindings[6], (ConstraintLayout) bindings[0], (View) bindings[5], (ImageView) bindings[3], (SimpleDraweeView) bindings[2], (TextView) bindings[4], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        this.innerReplyContainer.setTag(null);
        this.replyMicImg.setTag(null);
        this.replyMsgImg.setTag(null);
        this.replyMsgTxt.setTag(null);
        this.senderName.setTag(null);
        this.setRootTag(root);
        // The id 1 is never checked on click, because this is the only callback the class creates.
        this.mCallback2 = new com.evvotro.tellotalksdk_rider.generated.callback.OnClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Ignores sourceId and reads the current adapter and message at tap time. Nothing happens
     * unless both are set, and the reply target is passed on even if it is null.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean adapterBoolean = false;
        BaseMessageAdapter adapter = this.mAdapter;
        TTMessage MessageReplyMessage = this.mMessage;
        adapterBoolean = (adapter) != null;
        if ((adapterBoolean) && ((MessageReplyMessage) != null)) {

            adapter.scrollToReplyMessage(MessageReplyMessage.getReplyMessage());
        }
    }

    @Override
    public void executeBindings() {
        int messageReplyMessageNullViewGONE = 0;
        long dirtyFlags;
        // The snapshot is taken and the field cleared in one locked step, so bits set by another
        // thread mid-pass survive for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean messageReplyMessageNullRead = false;
        com.evvotro.tellotalksdk_rider.entities.TTMessage messageReplyMessage = null;
        com.evvotro.tellotalksdk_rider.entities.TTMessage message = this.mMessage;
        View view = this.mView;

        // 0x1b is 0x10 | 0x8 | 0x2 | 0x1, so the reply is re-read whenever the message, the reply
        // itself, the view or everything has changed, since the sender name needs it as well.
        if ((dirtyFlags & 0x1bL) != 0) {

            if (message != null) {
                // read message.replyMessage
                messageReplyMessage = message.getReplyMessage();
            }
            // Re-registering on each read moves the slot 0 observer to the current reply object;
            // with a null reply, the previous reply object stops being observed.
            this.updateRegistration(0, messageReplyMessage);
            messageReplyMessageNullRead = (messageReplyMessage) == null;
            if ((dirtyFlags & 0x13L) != 0) {
                if (messageReplyMessageNullRead) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        // 0x13 leaves out the view bit 0x8, so a setView call alone leaves visibility, icon, image
        // and text untouched. Example: a message with no reply and 0x2 set gives GONE, and the
        // adapter methods below are still called with a null reply.
        if ((dirtyFlags & 0x13L) != 0) {
            if (messageReplyMessageNullRead) {
                messageReplyMessageNullViewGONE = android.view.View.GONE;
            }
            else {
                messageReplyMessageNullViewGONE = android.view.View.VISIBLE;
            }
        }
        // Only a full refresh attaches the listener, which looks up its variables at click time.
        if (((dirtyFlags) & (0x10L)) != 0) {
            this.innerReplyContainer.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.innerReplyContainer.setVisibility(messageReplyMessageNullViewGONE);
            this.mBindingComponent.getMessageBindingAdapter().setReplyAudioIcon(this.replyMicImg, messageReplyMessage);
            this.mBindingComponent.getMessageBindingAdapter().setReplyMessageImage(this.replyMsgImg, messageReplyMessage);
            this.mBindingComponent.getMessageBindingAdapter().setReplyMessageText(this.replyMsgTxt, messageReplyMessage);
        }
        // The sender name is the only output that also depends on the view variable, so it is the
        // only one refreshed by 0x8 alone.
        if ((dirtyFlags & 0x1bL) != 0) {
            this.mBindingComponent.getMessageBindingAdapter().setSenderName(this.senderName, messageReplyMessage, view);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of both 0x13 and 0x1b, so the next pass writes every view and attaches
            // the listener.
            mDirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the nested reply message, slot 1 the message and slot 2 the adapter, matching
        // the updateRegistration calls.
        switch (localFieldId) {
            case 0:
                return this.onChangeMessageReplyMessage((com.evvotro.tellotalksdk_rider.entities.TTMessage) object, fieldId);
            case 1:
                return this.onChangeMessage((com.evvotro.tellotalksdk_rider.entities.TTMessage) object, fieldId);
            case 2:
                return this.onChangeAdapter((com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMessageReplyMessage(com.evvotro.tellotalksdk_rider.entities.TTMessage MessageReplyMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessage(com.evvotro.tellotalksdk_rider.entities.TTMessage Message, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.replyMessage) {
            // A change to the message's reply property sets the same bit as a change inside the
            // reply object, so both cases re-read the reply and refresh every reply view.
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAdapter(com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter Adapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // No mask in executeBindings tests 0x4, so a new adapter only affects later
                // clicks.
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.evvotro.tellotalksdk_rider.BR.view == variableId) {
            setView((android.view.View) variable);
            return true;
        } else if (com.evvotro.tellotalksdk_rider.BR.message == variableId) {
            setMessage((com.evvotro.tellotalksdk_rider.entities.TTMessage) variable);
            return true;
        } else if (com.evvotro.tellotalksdk_rider.BR.adapter == variableId) {
            setAdapter((com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter) variable);
            return true;
        }
        // An id this layout does not declare is reported as not applied.
        return false;
    }

    @Override
    public void setView(@Nullable View View) {
        // View is not registered as observable, so only a new setView call sets 0x8; changes
        // inside the view do not.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable TTMessage Message) {
        // Moves the slot 1 observer to the new message; the reply in slot 0 is re-registered
        // during the next executeBindings, not here.
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable BaseMessageAdapter Adapter) {
        updateRegistration(2, Adapter);
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
}
