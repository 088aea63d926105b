/*
 * Binds one received file message row: it puts a message's file name, icon, foreground, download
 * progress and reply state onto the row's views. It also hands the message, adapter and view down
 * to the included reply preview and footer bindings. Setters and observed-field callbacks only OR
 * bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock, refreshes only the views whose bits are set, and then runs the two included
 * bindings. A tap on the inner container passes the current message to the adapter's
 * openDownloadable.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evvotro.tellotalksdk_rider.BR;
import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.generated.callback.OnClickListener;
import com.evvotro.tellotalksdk_rider.managers.http.interfaces.Transferable;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk_rider.ui.bindingadapters.MessageBindingAdapter;
import com.evvotro.tellotalksdk_rider.ui.customviews.CircularProgressBar;
import com.evvotro.tellotalksdk_rider.utils.ApplicationUtils;

import androidx.databinding.DataBindingComponent;

/**
 * Implements OnClickListener.Listener so the click wrapper built with source id 1 calls back into
 * _internalCallbackOnClick.
 */
public class FileMessageReceivedItemBindingImpl extends FileMessageReceivedItemBinding implements OnClickListener.Listener {

    /**
     * Describes the two layouts included inside binding slot 1 (innerContainer): reply_layout
     * lands in slot 5 and message_footer in slot 6 of the seven-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Bit map: 0x1 reply binding, 0x2 message replaced or wholly changed, 0x4 footer binding, 0x8
     * adapter, 0x10 view, 0x20 replyMsgId, 0x40 progress, 0x80 transmissionCancelled, 0x100
     * transferable, 0x200 full invalidation; the initial -1 is overwritten by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"reply_layout", "message_footer"}, new int[]{5, 6}, new int[]{R.layout.reply_layout, R.layout.message_footer});
        // No view is looked up by id alone; every bound view is found through the tags walked by
        // mapBindings.
        sViewsWithIds = null;
    }

    public FileMessageReceivedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-element array from the tagged views under root; the private
        // constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FileMessageReceivedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields: 0 reply binding, 1 message, 2 footer binding,
        // 3 adapter, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (TextView) bindings[3]
                , (CircularProgressBar) bindings[4]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (FrameLayout) bindings[0]
                , (MessageFooterBinding) bindings[6]
                , (ReplyLayoutBinding) bindings[5]
        );
        // Fails at construction if the binding component has no MessageBindingAdapter, because
        // executeBindings calls it through mBindingComponent for the file name, icon, foreground
        // and progress.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        // Clears the binding tags that mapBindings used to find these views, now that the
        // references are held in fields.
        this.audioLengthTxt.setTag(null);
        this.downloadProgressBar.setTag(null);
        this.fileIcon.setTag(null);
        this.innerContainer.setTag(null);
        this.mainContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings runs every branch,
        // including attaching the click listener.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (1 in setMessage, 3 in setAdapter).
        // Returning true marks the binding dirty and lets the base class schedule a rebind, while
        // false ignores the change.
        switch (localFieldId) {
            case 0:
                return onChangeReplyContainer((com.evvotro.tellotalksdk_rider.databinding.ReplyLayoutBinding) object, fieldId);
            case 1:
                return onChangeMessage((com.evvotro.tellotalksdk_rider.entities.TTMessage) object, fieldId);
            case 2:
                return onChangeMsgSentFooter((com.evvotro.tellotalksdk_rider.databinding.MessageFooterBinding) object, fieldId);
            case 3:
                return onChangeAdapter((com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReplyContainer(com.evvotro.tellotalksdk_rider.databinding.ReplyLayoutBinding ReplyContainer, int fieldId) {
        // Only a whole-object notification from the reply binding counts, and any specific field
        // id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessage(TTMessage Message, int fieldId) {
        // Each message property gets its own bit so executeBindings redraws only what it touches.
        // For example, a progress notification sets 0x40, which passes the 0x3c2 test but not
        // 0x222 or 0x202, so only the progress bar is redone. Unknown field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.replyMsgId) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.progress) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.transmissionCancelled) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.transferable) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMsgSentFooter(com.evvotro.tellotalksdk_rider.databinding.MessageFooterBinding MsgSentFooter, int fieldId) {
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
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops the other pending bits, which is harmless because 0x200 is
            // part of every mask tested in executeBindings.
            mDirtyFlags = 0x200L;
        }
        // The included bindings are invalidated too, so their own views refresh on the same pass.
        replyContainer.invalidateAll();
        msgSentFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding or either included binding still has dirty state.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for a variable id this layout does not declare, so callers can tell it was
        // not applied.
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((TTMessage) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((BaseMessageAdapter) variable);
        } else if (BR.view == variableId) {
            setView((android.view.View) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(@Nullable TTMessage Message) {
        // Moves the observer from the old message to the new one, so later property notifications
        // arrive at onFieldChange with id 1; a null message just unregisters.
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        // Only schedules executeBindings, so several setters in a row collapse into one binding
        // pass.
        super.requestRebind();
    }

    public void setAdapter(@Nullable BaseMessageAdapter Adapter) {
        updateRegistration(3, Adapter);
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    /**
     * The view is not observed (no updateRegistration), so only a new setView call marks 0x10, and
     * only replyContainer uses it.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to both included bindings so they follow the same lifecycle as this
        // row.
        replyContainer.setLifecycleOwner(lifecycleOwner);
        msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change made during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageReplyMsgId = null;
        // Copying the fields to locals keeps every read in this pass on the same objects even if a
        // setter runs meanwhile.
        com.evvotro.tellotalksdk_rider.entities.TTMessage message = mMessage;
        int messageProgress = 0;
        boolean messageTransmissionCancelled = false;
        com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        android.view.View view = mView;
        Transferable messageTransferable = null;
        boolean messageReplyMsgIdBoolean = false;
        int messageReplyMsgIdReplyContainerRootAndroidAttrVisibilityInt = 0;

        // 0x3e2 gathers every bit that needs a value read from the message: 0x2, the field bits
        // 0x20 to 0x100, and 0x200.
        if ((dirtyFlags & 0x3e2L) != 0) {

            if ((dirtyFlags & 0x3c2L) != 0) {
                // With a null message the defaults stay: progress 0, not cancelled, transferable
                // null.
                if (message != null) {
                    // read message.progress
                    messageProgress = message.getProgress();
                    // read message.transmissionCancelled
                    messageTransmissionCancelled = message.isTransmissionCancelled();
                    // read message.transferable
                    messageTransferable = message.getTransferable();
                }
            }
            // For example, a replyMsgId notification alone sets 0x20, so 0x20 & 0x222 rereads the
            // id, while 0x20 & 0x3c2 is zero and progress values are not read.
            if ((dirtyFlags & 0x222L) != 0) {
                if (message != null) {
                    // read message.replyMsgId
                    messageReplyMsgId = message.getReplyMsgId();
                }

                // the message is a reply when replyMsgId is not empty
                messageReplyMsgIdBoolean = !ApplicationUtils.isEmptyString(messageReplyMsgId);
                if(messageReplyMsgIdBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                // the reply preview is shown only for replies
                messageReplyMsgIdReplyContainerRootAndroidAttrVisibilityInt = ((messageReplyMsgIdBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Only a new message or a full invalidation redoes the name, icon, foreground and the
        // messages of the included bindings; field notifications such as progress skip this.
        if ((dirtyFlags & 0x202L) != 0) {
            mBindingComponent.getMessageBindingAdapter().setFileName(this.audioLengthTxt, message);
            mBindingComponent.getMessageBindingAdapter().setFileIcon(this.fileIcon, message);
            mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);
            // The included bindings get the same message, and their own views update when
            // executeBindingsOn runs at the end.
            this.msgSentFooter.setMessage(message);
            this.replyContainer.setMessage(message);
        }
        if ((dirtyFlags & 0x3c2L) != 0) {
                // Uses the values read under the same 0x3c2 test, so a change to progress,
                // cancellation or transferable, or a new message, redraws the bar.
                mBindingComponent.getMessageBindingAdapter().setUpProgress(this.downloadProgressBar, messageTransferable, messageProgress, null, message, messageTransmissionCancelled);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The listener reads mAdapter and mMessage at tap time, so it is attached once and not
            // rebound when they change.
            this.innerContainer.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.msgSentFooter.setAdapter(adapter);
            this.replyContainer.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            // The reply preview root is shown or set GONE from the value computed under the 0x222
            // test.
            this.replyContainer.getRoot().setVisibility(messageReplyMsgIdReplyContainerRootAndroidAttrVisibilityInt);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.replyContainer.setView(view);
        }
        // The included bindings run their pending work after this pass has handed them the new
        // message, adapter and view.
        executeBindingsOn(replyContainer);
        executeBindingsOn(msgSentFooter);
    }

    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // adapter
        com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        // message
        com.evvotro.tellotalksdk_rider.entities.TTMessage message = mMessage;


        // A tap does nothing without an adapter. The message is passed as is, even when null.
        // sourceId is not checked because only one listener exists.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {



            adapter.openDownloadable(message);
        }
    }

}
