/*
 * Keeps the sent-location message row in step with its inputs by tracking which inputs changed in
 * a bit mask. On each executeBindings pass it updates only the views that depend on those bits.
 * Setters and observed message property changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears the mask under the lock and reads only the message fields it
 * needs. It then pushes values through MessageBindingAdapter and the two child bindings, and
 * finally runs the children's own bindings. A click on the image hands the current message to the
 * adapter's openDownloadable.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.text.TextPaint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk_rider.BR;
import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.generated.callback.OnClickListener;
import com.evvotro.tellotalksdk_rider.managers.http.interfaces.Transferable;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk_rider.ui.bindingadapters.MessageBindingAdapter;
import com.evvotro.tellotalksdk_rider.ui.customviews.CircularProgressBar;
import com.evvotro.tellotalksdk_rider.ui.emojis.utilities.Emoji;
import com.evvotro.tellotalksdk_rider.utils.AndroidUtilities;
import com.evvotro.tellotalksdk_rider.utils.ApplicationUtils;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class LocationMessageSentItemBindingImpl extends LocationMessageSentItemBinding implements OnClickListener.Listener {

    /**
     * Describes the two included layouts, reply layout and sent footer, placed inside the view at
     * binding index 1 and stored at indices 5 and 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Click listener for the message image; its callback id 1 routes clicks to
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback26;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(
                7);
        sIncludes.setIncludes(1,
                new String[]{"reply_layout", "message_footer_sent"},
                new int[]{5, 6},
                new int[]{R.layout.reply_layout, R.layout.message_footer_sent});
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 reply child, 0x2 message, 0x4 footer child, 0x8 adapter, 0x10 body, 0x20 view,
     * 0x40 to 0x800 single message properties (reply id, progress, transmission cancelled, status,
     * transferable, caption), 0x1000 everything. The mask starts with every bit set until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public LocationMessageSentItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 7, sIncludes, sViewsWithIds));
    }

    private LocationMessageSentItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Four observable slots: 0 reply child, 1 message, 2 footer child and 3 adapter, matching
        // the cases in onFieldChange. The layout mapping fixes the array order, so the footer
        // comes from index 6 and the reply layout from index 5.
        super(bindingComponent,
                root,
                4,
                (FrameLayout) bindings[0],
                (LinearLayout) bindings[1],
                (SimpleDraweeView) bindings[2],
                (CircularProgressBar) bindings[3],
                (TextView) bindings[4],
                (MessageFooterSentBinding) bindings[6],
                (ReplyLayoutBinding) bindings[5]);

        // executeBindings calls getMessageBindingAdapter on the binding component, so a component
        // supplying it is required from construction on.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);

        // Removes the tags that were used to locate these views during mapping.
        this.mainContainer.setTag(null);
        this.messageBox.setTag(null);
        this.messageImage.setTag(null);
        this.messageProgressBar.setTag(null);
        this.msgFileTag.setTag(null);
        this.setRootTag(root);
        mCallback26 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing into it. 0x1000 is in every mask executeBindings
            // tests, apart from the derived 0x4000 caption bit, and the children are invalidated
            // too because their bindings are run from here.
            mDirtyFlags = 0x1000L;
        }
        replyContainer.invalidateAll();
        msgSentFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this row or either child still has unapplied changes.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id this layout does not declare, so a caller can tell the variable
        // was not applied.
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
    public void setBody(TextView Body) {
        this.mBody = Body;
        synchronized (this) {
            // Body only affects the caption text, so 0x10 is in the caption text mask 0x1812 but
            // not in the visibility mask 0x1802.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.body);
        super.requestRebind();
    }

    @Override
    public void setMessage(TTMessage Message) {
        // Observes the new message in slot 1, replacing the previous registration, so its later
        // property notifications reach onFieldChange.
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public void setAdapter(BaseMessageAdapter Adapter) {
        // The adapter is observed in slot 3; a whole-object change from it sets the same 0x8 bit
        // as replacing it.
        updateRegistration(3, Adapter);
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setView(View View) {
        this.mView = View;
        synchronized (this) {
            // The view is only forwarded to the reply child, so 0x20 appears only in the 0x1020
            // mask.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Children get the same owner so their lifecycle-aware bindings follow this row's.
        super.setLifecycleOwner(owner);
        replyContainer.setLifecycleOwner(owner);
        msgSentFooter.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; true means the change was recorded
        // and a rebind is needed, while unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeReplyContainer((ReplyLayoutBinding) object, fieldId);
            case 1:
                return onChangeMessage((TTMessage) object, fieldId);
            case 2:
                return onChangeMsgSentFooter((MessageFooterSentBinding) object, fieldId);
            case 3:
                return onChangeAdapter((BaseMessageAdapter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReplyContainer(ReplyLayoutBinding ReplyContainer, int fieldId) {
        // Only a whole-object change counts; other field ids from the reply child are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessage(TTMessage Message, int fieldId) {
        // Each message property maps to its own bit so that only dependent views are rebound.
        // Example: a progress notification sets 0x80, which among the masks in executeBindings
        // only 0x1fd2 and 0x1782 contain, so only the progress bar is updated. Unknown field ids
        // return false.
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
        } else if (fieldId == BR.progress) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.transmissionCancelled) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.msgStatus) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.transferable) {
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
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Fields are read at click time, so the click acts on whatever message is bound now. With
        // no adapter the click does nothing, while a null message is still passed on.
        BaseMessageAdapter adapter = mAdapter;
        TTMessage message = mMessage;
        if (adapter != null) {
            adapter.openDownloadable(message);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the mask under the lock, so changes arriving during this pass set
            // fresh bits and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextView body = mBody;
        TTMessage message = mMessage;
        boolean messageTransmissionCancelled = false;
        Transferable messageTransferable = null;
        int messageGetProgress = 0;
        BaseMessageAdapter adapter = mAdapter;
        View view = mView;
        TTMessage.MsgStatus messageGetMsgStatus = null;
        int captionMesageVisibility = 0;
        int messageReplyMsgIdEmptyViewGone = 0;
        boolean messageHasReply = false;
        CharSequence emojiReplaceEmojimessageCaptiontextPaint__1 = null;
        CharSequence captionText = null;
        boolean messageHasCaption = false;
        String messageCaption = null;
        String messageReplyMsgId = null;
        TextPaint textPaint_ = null;

        // Message fields are read only when a bit that needs them is set; otherwise the locals
        // keep their defaults, and the same masks skip the blocks that would use them.
        if ((dirtyFlags & 0x1fd2L) != 0) {


            if ((dirtyFlags & 0x1782L) != 0) {
                    // With a null message the progress inputs stay false, null and 0 and are still
                    // handed to setUpProgress below.
                    if (message != null) {
                        // read message.transmissionCancelled
                        messageTransmissionCancelled = message.isTransmissionCancelled();
                        // read message.getMsgStatus()
                        messageGetMsgStatus = message.getMsgStatus();
                        // read message.getTransferable()
                        messageTransferable = message.getTransferable();
                        // read message.getProgress()
                        messageGetProgress = message.getProgress();
                    }
            }
            // Body is part of this mask because emoji sizing depends on its paint. Example:
            // setBody alone sets 0x10, which passes 0x1fd2 and 0x1812 but not 0x1802, so the
            // caption text is rebuilt while its visibility is left alone.
            if ((dirtyFlags & 0x1812L) != 0) {


                    if (message != null) {
                        // read message.getCaption()
                        messageCaption = message.getCaption();
                    }


                    // read !ApplicationUtils.isEmptyString(message.getCaption())
                    messageHasCaption = !ApplicationUtils.isEmptyString(messageCaption);
                // Records the caption branch in bits above 0x1000; of these only 0x4000 (caption
                // present) is read later, to decide whether emoji replacement runs.
                if((dirtyFlags & 0x1812L) != 0) {
                    if(messageHasCaption) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x1802L) != 0) {
                    if(messageHasCaption) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // the caption tag is only shown when there is a caption
                    captionMesageVisibility = ((messageHasCaption) ? (View.VISIBLE) : (View.GONE));
            }
            if((dirtyFlags & 0x1042L) != 0) {


                    if (message != null) {
                        // read message.getReplyMsgId()
                        messageReplyMsgId = message.getReplyMsgId();
                    }

                    // read !ApplicationUtils.isEmptyString(message.getReplyMsgId())
                    messageHasReply = !ApplicationUtils.isEmptyString(messageReplyMsgId);
                if((dirtyFlags & 0x1042L) != 0) {
                    if(messageHasReply) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    messageReplyMsgIdEmptyViewGone = ((messageHasReply) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // Emoji replacement runs only when the caption block ran and found a caption. With a null
        // body the font metrics passed are null; the emoji size is dp(23f).
        if ((dirtyFlags & 0x4000L) != 0) {
                    if (body != null) {
                        // read body.getPaint()
                        textPaint_ = body.getPaint();
                    }

                    // read Emoji.replaceEmoji(message.getCaption(), body.getPaint().getFontMetricsInt(), AndroidUtilities.dp(23f), false)
                        emojiReplaceEmojimessageCaptiontextPaint__1 = Emoji.replaceEmoji(messageCaption, textPaint_ != null ? textPaint_.getFontMetricsInt() : null, AndroidUtilities.dp(23f), false);
        }
        if ((dirtyFlags & 0x1812L) != 0) {
            // Without a caption the unconverted caption value is set, and the visibility block
            // hides the tag.
            captionText = messageHasCaption ? emojiReplaceEmojimessageCaptiontextPaint__1 : messageCaption;
        }

        // A new or wholly changed message refreshes the foreground, the image, and the message
        // held by both children.
        if ((dirtyFlags & 0x1002L) != 0) {
                this.mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);
                this.mBindingComponent.getMessageBindingAdapter().loadImage(this.messageImage, message);
                this.msgSentFooter.setMessage(message);
                this.replyContainer.setMessage(message);
        }
        // The listener is attached only on a full invalidation, which the constructor guarantees
        // for the first pass.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.messageImage.setOnClickListener(mCallback26);
        }
        // Progress, status, transferable and cancellation are passed together, so a change to any
        // one refreshes the bar with all current values.
        if ((dirtyFlags & 0x1782L) != 0) {
                this.mBindingComponent.getMessageBindingAdapter().setUpProgress(this.messageProgressBar, messageTransferable, messageGetProgress, messageGetMsgStatus, message, messageTransmissionCancelled);
        }
        if ((dirtyFlags & 0x1812L) != 0) {
            TextViewBindingAdapter.setText(this.msgFileTag, captionText);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.msgFileTag.setVisibility(captionMesageVisibility);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            this.msgSentFooter.setAdapter(adapter);
            this.replyContainer.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x1042L) != 0) {
            // The whole reply layout is hidden when the message has no reply id and shown when it
            // has one.
            this.replyContainer.getRoot().setVisibility(messageReplyMsgIdEmptyViewGone);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            this.replyContainer.setView(view);
        }
        // Children run after their inputs were set above, so they bind the message, adapter and
        // view from this same pass.
        executeBindingsOn(replyContainer);
        executeBindingsOn(msgSentFooter);
    }
}
