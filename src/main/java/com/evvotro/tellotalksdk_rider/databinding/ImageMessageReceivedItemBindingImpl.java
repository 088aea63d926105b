/*
 * Binds one received image message to its row views and to two included child bindings, one for a
 * reply preview and one for a footer. Setters store the message, adapter and view and set bits in
 * mDirtyFlags, and observed property changes set narrower bits through onFieldChange.
 * executeBindings reads those bits under the lock, re-reads only the message fields that changed,
 * and pushes them through the component's MessageBindingAdapter or into the child bindings. A tap
 * on the image goes through mCallback1 to _internalCallbackOnClick, which hands the current
 * message to the adapter.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk_rider.BR;
import com.evvotro.tellotalksdk_rider.R;

/**
 * Implements the callback listener interface so that the single image click listener can call back
 * into _internalCallbackOnClick on this binding.
 */
public class ImageMessageReceivedItemBindingImpl extends ImageMessageReceivedItemBinding implements com.evvotro.tellotalksdk_rider.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: slots 0 to 4 hold the plain views, slot 5 holds the reply include
        // and slot 6 holds the footer include.
        sIncludes = new ViewDataBinding.IncludedLayouts(
            7);
        // Both includes sit inside the view in slot 1, the messageBox layout, and the three arrays
        // are matched by position. Reordering one array without the others would make the
        // constructor cast the wrong child binding.
        sIncludes.setIncludes(1, 
            new String[] {"reply_layout", "message_footer"},
            new int[] {5, 6},
            new int[] {R.layout.reply_layout, R.layout.message_footer});
        // No views are looked up by id alone; each bound view is reached through the tagged slots
        // above.
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ImageMessageReceivedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the seven-element array that the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ImageMessageReceivedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields that onFieldChange switches on: 0 for
        // replyContainer, 1 for message, 2 for msgSentFooter and 3 for adapter. Slot 6 goes in as
        // the footer and slot 5 as the reply layout, matching the include arrays.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.evvotro.tellotalksdk_rider.ui.customviews.CircularProgressBar) bindings[3]
            , (com.evvotro.tellotalksdk_rider.ui.customviews.bolditalictextview.WhatsAppTextView) bindings[4]
            , (com.evvotro.tellotalksdk_rider.databinding.MessageFooterBinding) bindings[6]
            , (com.evvotro.tellotalksdk_rider.databinding.ReplyLayoutBinding) bindings[5]
            );
        // executeBindings calls getMessageBindingAdapter on mBindingComponent for four of its
        // steps, so a component that cannot supply that adapter is rejected here rather than at
        // the first bind.
        ensureBindingComponentIsNotNull(com.evvotro.tellotalksdk_rider.ui.bindingadapters.MessageBindingAdapter.class);
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.mainContainer.setTag(null);
        this.messageBox.setTag(null);
        this.messageImage.setTag(null);
        this.messageProgressBar.setTag(null);
        this.msgFileTag.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evvotro.tellotalksdk_rider.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, so a new row draws its views before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The all-ones starting value is replaced by 0x1000,
                // and every mask in executeBindings includes 0x1000, so a full invalidate reruns
                // every step exactly once.
                mDirtyFlags = 0x1000L;
        }
        // Each child binding keeps its own flags, so it has to be invalidated separately for a
        // full redraw.
        replyContainer.invalidateAll();
        msgSentFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending bind in either included child also counts, so callers see the row as dirty
            // until all three bindings have run.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.body == variableId) {
            setBody((android.widget.TextView) variable);
        }
        else if (BR.message == variableId) {
            setMessage((com.evvotro.tellotalksdk_rider.entities.TTMessage) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBody(@Nullable android.widget.TextView Body) {
        this.mBody = Body;
    }
    public void setMessage(@Nullable com.evvotro.tellotalksdk_rider.entities.TTMessage Message) {
        // Registers the message as observed field 1, so its property changes reach
        // onChangeMessage. Bit 0x2 then marks every message-dependent step in executeBindings.
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter Adapter) {
        // The adapter is observed as field 3. Bit 0x8 only reruns the step that hands the adapter
        // to both child bindings.
        updateRegistration(3, Adapter);
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // The view is stored without an observer registration. Its bit 0x20 only reruns
        // replyContainer.setView.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child bindings get the same owner, so any lifecycle-aware values inside them follow
        // this row.
        super.setLifecycleOwner(lifecycleOwner);
        replyContainer.setLifecycleOwner(lifecycleOwner);
        msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks for a rebind. Ids outside 0 to 3 and unhandled property ids return
        // false and cause no work.
        switch (localFieldId) {
            case 0 :
                return onChangeReplyContainer((com.evvotro.tellotalksdk_rider.databinding.ReplyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMessage((com.evvotro.tellotalksdk_rider.entities.TTMessage) object, fieldId);
            case 2 :
                return onChangeMsgSentFooter((com.evvotro.tellotalksdk_rider.databinding.MessageFooterBinding) object, fieldId);
            case 3 :
                return onChangeAdapter((com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReplyContainer(com.evvotro.tellotalksdk_rider.databinding.ReplyLayoutBinding ReplyContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each observed property sets its own bit so only the matching step reruns. For example, a
     * progress change sets 0x80, which lies only in mask 0x1782, so only the progress bar is
     * reconfigured. A BR._all change sets 0x2, which every message step includes.
     */
    private boolean onChangeMessage(com.evvotro.tellotalksdk_rider.entities.TTMessage Message, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.replyMsgId) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.transmissionCancelled) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.msgStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.transferable) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.caption) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMsgSentFooter(com.evvotro.tellotalksdk_rider.databinding.MessageFooterBinding MsgSentFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapter(com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter Adapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Changes that arrive while binding runs
        // set fresh bits and cause another pass, instead of being lost by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotro.tellotalksdk_rider.entities.TTMessage.MsgStatus messageMsgStatus = null;
        java.lang.String messageReplyMsgId = null;
        com.evvotro.tellotalksdk_rider.entities.TTMessage message = mMessage;
        boolean messageTransmissionCancelled = false;
        com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        int messageReplyContainerVisibility = 0;
        com.evvotro.tellotalksdk_rider.managers.http.interfaces.Transferable messageTransferable = null;
        android.view.View view = mView;
        java.lang.String messageCaption = null;
        int messageProgress = 0;

        // 0x1782 is 0x1000 | 0x400 | 0x200 | 0x100 | 0x80 | 0x2: a full pass, a new message, or a
        // change to transferable, msgStatus, transmissionCancelled or progress.
        if ((dirtyFlags & 0x1782L) != 0) {


                // With a null message the locals keep false, null and 0, and those defaults are
                // still passed to setUpProgress.
                if (message != null) {
                    // read message.isTransmissionCancelled()
                    messageTransmissionCancelled = message.isTransmissionCancelled();
                    // read message.getMsgStatus()
                    messageMsgStatus = message.getMsgStatus();
                    // read message.getTransferable()
                    messageTransferable = message.getTransferable();
                    // read message.getProgress()
                    messageProgress = message.getProgress();
                }
        }
        // 0x1802 is 0x1000 | 0x800 | 0x2: a full pass, a new message, or a caption change. A null
        // message leaves the caption null.
        if ((dirtyFlags & 0x1802L) != 0) {



                if (message != null) {
                    // read message.getCaption()
                    messageCaption = message.getCaption();
                }
        }
        // 0x1042 is 0x1000 | 0x40 | 0x2: a full pass, a new message, or a reply id change. The
        // reply container is set VISIBLE when isEmptyString returns false for the reply id, and
        // GONE otherwise.
        if ((dirtyFlags & 0x1042L) != 0) {



                if (message != null) {
                    // read message.getReplyMsgId()
                    messageReplyMsgId = message.getReplyMsgId();
                }
                // read com.evvotro.tellotalksdk_rider.utils.ApplicationUtils.isEmptyString(message.getReplyMsgId())
                boolean replyMsgIdComEvvoTroTellotalksdkRiderUtilsApplicationUtilsIsEmptyStringMessageGetReplyMsgIdJavaLangStringNull = com.evvotro.tellotalksdk_rider.utils.ApplicationUtils.isEmptyString(messageReplyMsgId);


                if((dirtyFlags & 0x1042L) != 0) {
                    if(replyMsgIdComEvvoTroTellotalksdkRiderUtilsApplicationUtilsIsEmptyStringMessageGetReplyMsgIdJavaLangStringNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read !com.evvotro.tellotalksdk_rider.utils.ApplicationUtils.isEmptyString(message.getReplyMsgId())
                replyMsgIdComEvvoTroTellotalksdkRiderUtilsApplicationUtilsIsEmptyStringMessageGetReplyMsgIdJavaLangStringNull = !replyMsgIdComEvvoTroTellotalksdkRiderUtilsApplicationUtilsIsEmptyStringMessageGetReplyMsgIdJavaLangStringNull;
                // read !com.evvotro.tellotalksdk_rider.utils.ApplicationUtils.isEmptyString(message.getReplyMsgId()) ? View.VISIBLE : View.GONE
                messageReplyContainerVisibility = (replyMsgIdComEvvoTroTellotalksdkRiderUtilsApplicationUtilsIsEmptyStringMessageGetReplyMsgIdJavaLangStringNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
            // This step runs only when the message object itself is replaced or on a full pass. It
            // sets the foreground, loads the image and passes the same message to both child
            // bindings.
            if ((dirtyFlags & 0x1002L) != 0) {

                this.mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);
                this.mBindingComponent.getMessageBindingAdapter().loadImage(this.messageImage, message);
                this.msgSentFooter.setMessage(message);
                this.replyContainer.setMessage(message);
            }
            // The click listener never changes, so it is attached only on a full pass.
            if ((dirtyFlags & 0x1000L) != 0) {

                this.messageImage.setOnClickListener(mCallback1);
            }
            if ((dirtyFlags & 0x1782L) != 0) {

                // All six arguments come from the same snapshot, so one changed field still passes
                // the current values of the others.
                this.mBindingComponent.getMessageBindingAdapter().setUpProgress(this.messageProgressBar, messageTransferable, messageProgress, messageMsgStatus, message, messageTransmissionCancelled);
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                this.mBindingComponent.getMessageBindingAdapter().setUpFileTag(this.msgFileTag, messageCaption);
            }
            // Bit 0x8 is set only by setAdapter or an adapter BR._all change, and the new adapter
            // is pushed into both children.
            if ((dirtyFlags & 0x1008L) != 0) {

                this.msgSentFooter.setAdapter(adapter);
                this.replyContainer.setAdapter(adapter);
            }
            if ((dirtyFlags & 0x1042L) != 0) {

                // Visibility is applied to the include's root view, so the whole reply preview
                // shows or hides together.
                this.replyContainer.getRoot().setVisibility(messageReplyContainerVisibility);
            }
            if ((dirtyFlags & 0x1020L) != 0) {

                this.replyContainer.setView(view);
            }
        // The children run after this pass has given them the new message, adapter and view, so
        // they bind with current values in the same frame.
        executeBindingsOn(replyContainer);
        executeBindingsOn(msgSentFooter);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter
        com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // message
        com.evvotro.tellotalksdk_rider.entities.TTMessage message = mMessage;



        // When the adapter is null the tap is ignored. The message is passed on even if it is
        // null. sourceId is not checked because only one callback, id 1, exists.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {



            adapter.openDownloadable(message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): replyContainer
        flag 1 (0x2L): message
        flag 2 (0x4L): msgSentFooter
        flag 3 (0x8L): adapter
        flag 5 (0x20L): view
        flag 6 (0x40L): message.replyMsgId
        flag 7 (0x80L): message.progress
        flag 8 (0x100L): message.transmissionCancelled
        flag 9 (0x200L): message.msgStatus
        flag 10 (0x400L): message.transferable
        flag 11 (0x800L): message.caption
        flag 12 (0x1000L): null
        flag 13 (0x2000L): com.evvotro.tellotalksdk_rider.utils.ApplicationUtils.isEmptyString(message.getReplyMsgId())
        flag 14 (0x4000L): !com.evvotro.tellotalksdk_rider.utils.ApplicationUtils.isEmptyString(message.getReplyMsgId())
    flag mapping end*/
}
