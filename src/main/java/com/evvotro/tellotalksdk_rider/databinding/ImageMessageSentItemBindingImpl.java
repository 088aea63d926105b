/*
 * Binds one sent image message to its row: the message, adapter and view are stored by setters
 * that also set bits in a dirty mask, and executeBindings later pushes only the affected values
 * into the container, image, progress bar, file tag and the two included layouts (reply preview
 * and sent footer). Observed message properties arrive through onFieldChange and set their own
 * bits. Every mask tested in executeBindings also contains 0x1000, the bit invalidateAll sets, so
 * a full invalidate rebinds everything. The included bindings are invalidated, given the lifecycle
 * owner and executed together with this one. A tap on the image asks the adapter to open the
 * message's downloadable content.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evvotro.tellotalksdk_rider.BR;
import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.generated.callback.OnClickListener;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk_rider.utils.ApplicationUtils;

import androidx.databinding.DataBindingComponent;

/**
 * Implements OnClickListener.Listener so the click wrapper created in the constructor can call
 * back into _internalCallbackOnClick.
 */
public class ImageMessageSentItemBindingImpl extends ImageMessageSentItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Starts with every bit set, so the row counts as pending from creation; the constructor then
     * narrows it to the 0x1000 full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    static {
        // Sized for the seven binding slots; slot 1 (messageBox) hosts the reply layout in slot 5
        // and the sent footer in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"reply_layout", "message_footer_sent"}, new int[]{5, 6}, new int[]{R.layout.reply_layout, R.layout.message_footer_sent});
        sViewsWithIds = null;
    }

    public ImageMessageSentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a seven-element array: indexes 0 to 4 are
        // this layout's views, 5 and 6 the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ImageMessageSentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the ids handled in onFieldChange: 0 reply container,
        // 1 message, 2 footer, 3 adapter.
        super(bindingComponent, root, 4
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
                , (com.evvotro.tellotalksdk_rider.ui.customviews.CircularProgressBar) bindings[3]
                , (com.evvotro.tellotalksdk_rider.ui.customviews.bolditalictextview.WhatsAppTextView) bindings[4]
                , (com.evvotro.tellotalksdk_rider.databinding.MessageFooterSentBinding) bindings[6]
                , (com.evvotro.tellotalksdk_rider.databinding.ReplyLayoutBinding) bindings[5]
        );
        // Checked up front because executeBindings calls getMessageBindingAdapter on
        // mBindingComponent for the container, image, progress bar and file tag.
        this.ensureBindingComponentIsNotNull(com.evvotro.tellotalksdk_rider.ui.bindingadapters.MessageBindingAdapter.class);
        // Clears the binding tags left on the views by layout parsing.
        this.mainContainer.setTag(null);
        this.messageBox.setTag(null);
        this.messageImage.setTag(null);
        this.messageProgressBar.setTag(null);
        this.msgFileTag.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 is the full-rebind bit; the included bindings are invalidated as well so they
            // rebind with the parent.
            mDirtyFlags = 0x1000L;
        }
        replyContainer.invalidateAll();
        msgSentFooter.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this row has any dirty bit or if either included binding still has work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (replyContainer.hasPendingBindings()) {
            return true;
        }
        if (msgSentFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare, so the caller can tell the variable
     * was not applied.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.body == variableId) {
            setBody((TextView) variable);
        } else if (BR.message == variableId) {
            setMessage((TTMessage) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((BaseMessageAdapter) variable);
        } else if (BR.view == variableId) {
            setView((View) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBody(@Nullable TextView Body) {
        this.mBody = Body;
    }

    @Override
    public void setMessage(@Nullable TTMessage Message) {
        // Observes the new message under local id 1, so its property changes reach
        // onChangeMessage.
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
        // Observes the adapter under local id 3; a full change of it sets the same 0x8 bit as this
        // setter.
        updateRegistration(3, Adapter);
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable View View) {
        this.mView = View;
        synchronized (this) {
            // 0x20 is read only by the mask that passes the view to the reply container.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so both included layouts follow the same lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        this.replyContainer.setLifecycleOwner(lifecycleOwner);
        this.msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local id given in updateRegistration; returning true asks for a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeReplyContainer((ReplyLayoutBinding) object, fieldId);
            case 1:
                return onChangeMessage((TTMessage) object, fieldId);
            case 2:
                return onChangeMsgSentFooter((MessageFooterSentBinding) object
                        , fieldId);
            case 3:
                return onChangeAdapter((BaseMessageAdapter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReplyContainer(ReplyLayoutBinding ReplyContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each message property gets its own bit (replyMsgId 0x40, transmissionCancelled 0x80,
     * progress 0x100, transferable 0x200, msgStatus 0x400, caption 0x800); any other property
     * returns false and causes no rebind.
     */
    private boolean onChangeMessage(TTMessage Message, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.replyMsgId) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.transmissionCancelled) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.progress) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.transferable) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.msgStatus) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.caption) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMsgSentFooter(MessageFooterSentBinding MsgSentFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAdapter(BaseMessageAdapter Adapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a change that arrives while binding
            // sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotro.tellotalksdk_rider.entities.TTMessage message = mMessage;
        android.view.View view = mView;
        com.evvotro.tellotalksdk_rider.managers.http.interfaces.Transferable messageTransferable = null;
        int messageTransmissionProgress = 0;
        boolean messageTransmissionCancelled = false;
        int replyViewVISIBLEReplyViewGONE = 0;
        java.lang.String caption = null;
        com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        com.evvotro.tellotalksdk_rider.entities.TTMessage.MsgStatus messageMsgStatus = null;
        boolean messageHasReply = false;

        // 0x1782 is full rebind, message, cancelled, progress, transferable and msgStatus; for
        // example a progress change sets 0x100, 0x100 & 0x1782 is non-zero, and only the progress
        // values are re-read.
        if ((dirtyFlags & 0x1782L) != 0) {
            if (message != null) {
                // read message.transmissionCancelled
                messageTransmissionCancelled = message.isTransmissionCancelled();
            }
            if (message != null) {
                // read message.msgStatus
                messageMsgStatus = message.getMsgStatus();
            }
            if (message != null) {
                // read message.transferable
                messageTransferable = message.getTransferable();
            }
            if (message != null) {
                // read message.progress
                messageTransmissionProgress = message.getProgress();
            }
        }
        // 0x1802 is full rebind, message and caption.
        if ((dirtyFlags & 0x1802L) != 0) {

            if (message != null) {
                // read message.caption
                caption = message.getCaption();
            }
        }
        // 0x1042 is full rebind, message and replyMsgId; with no message, null is handed to
        // isEmptyString.
        if ((dirtyFlags & 0x1042L) != 0) {
            // read message.replyMsgId
            messageHasReply = !ApplicationUtils.isEmptyString(message != null ? message.getReplyMsgId() : null);
            if (messageHasReply) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }

            // the reply preview is shown only for messages that reply to another one
            replyViewVISIBLEReplyViewGONE = messageHasReply
                    ? View.VISIBLE
                    : View.GONE;
        }
        // The listener object does not change, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.messageImage.setOnClickListener(mCallback6);
        }
        // Only a new message or a full rebind reloads the image and passes the message to both
        // includes; a progress-only change skips this.
        if ((dirtyFlags & 0x1002L) != 0) {
            this.mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);
            this.mBindingComponent.getMessageBindingAdapter().loadImage(this.messageImage, message);
            this.msgSentFooter.setMessage(message);
            this.replyContainer.setMessage(message);
        }
        if ((dirtyFlags & 0x1782L) != 0) {
            // Receives all five values read above so the adapter can decide the bar's state from
            // status, progress and cancellation together.
            this.mBindingComponent.getMessageBindingAdapter().setUpProgress(this.messageProgressBar,
                    messageTransferable, messageTransmissionProgress, messageMsgStatus, message,
                    messageTransmissionCancelled);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.mBindingComponent.getMessageBindingAdapter().setUpFileTag(this.msgFileTag, caption);
        }
        // 0x1008 covers a new adapter or a full rebind.
        if ((dirtyFlags & 0x1008L) != 0) {
            this.msgSentFooter.setAdapter(adapter);
            this.replyContainer.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x1042L) != 0) {
            // Hides or shows the whole included reply layout, not just its contents.
            this.replyContainer.getRoot().setVisibility(replyViewVISIBLEReplyViewGONE);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            this.replyContainer.setView(view);
        }
        // The includes run after this row has handed them the latest message, adapter and view.
        ViewDataBinding.executeBindingsOn(replyContainer);
        ViewDataBinding.executeBindingsOn(msgSentFooter);
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter
        com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        // message
        com.evvotro.tellotalksdk_rider.entities.TTMessage message = mMessage;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;


        // sourceId is not examined because this row registers a single click source; without an
        // adapter the tap is ignored.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {


            // The message is passed as last set and may be null.
            adapter.openDownloadable(message);
        }
    }
}
