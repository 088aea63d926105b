/*
 * Binds a received audio message row to a TTMessage, an adapter, a view and a seek bar through the
 * androidx data binding library. Setters and observed-property callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, reads just the message
 * getters whose bits are set, and pushes the values into the views through MessageBindingAdapter.
 * The two included layouts, the reply block and the message footer, get the same message and
 * adapter and are rebound at the end of each pass. All flag access is guarded by
 * synchronized(this).
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evvotro.tellotalksdk_rider.BR;
import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.managers.http.interfaces.Transferable;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk_rider.ui.bindingadapters.MessageBindingAdapter;
import com.evvotro.tellotalksdk_rider.ui.customviews.CircularProgressBar;
import com.evvotro.tellotalksdk_rider.utils.ApplicationUtils;

import androidx.databinding.DataBindingComponent;

public class AudioMessageReceivedItemBindingImpl extends AudioMessageReceivedItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots. Slot 0 is the root FrameLayout and slot 1 the ConstraintLayout.
        // Slots 2 to 5 hold the play button, seek bar, length text and download bar. The two
        // includes placed inside slot 1 land in slots 6 and 7, matching the casts in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"reply_layout", "message_footer"},
            new int[] {6, 7},
            new int[] {R.layout.reply_layout,
                R.layout.message_footer});
        // No view is found by id alone; every bound view is located through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;

    public AudioMessageReceivedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the eight-element array that the
        // private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AudioMessageReceivedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the ids handled in onFieldChange: 0 is the reply
        // include, 1 the message, 2 the footer include and 3 the adapter.
        super(bindingComponent, root, 4
            , (TextView) bindings[4]
            , (SeekBar) bindings[3]
            , (CircularProgressBar) bindings[5]
            , (FrameLayout) bindings[0]
            , (MessageFooterBinding) bindings[7]
            , (ImageButton) bindings[2]
            , (ReplyLayoutBinding) bindings[6]
            );
        // Every view update in executeBindings goes through
        // mBindingComponent.getMessageBindingAdapter(), so a missing component is reported here at
        // construction rather than at first bind.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        // The tags used to locate views during mapping are cleared so they do not stay on the
        // views.
        this.audioLengthTxt.setTag(null);
        this.audioSeekBar.setTag(null);
        this.downloadProgressBar.setTag(null);
        this.mainContainer.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.playBtn.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views show no message data until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 12 is part of every mask tested in executeBindings, so this single bit
                // forces every view and both includes to refresh. Assigning rather than OR-ing
                // also drops any bits set earlier.
                mDirtyFlags = 0x1000L;
        }
        // Included bindings keep their own dirty state and must be invalidated separately.
        replyContainer.invalidateAll();
        msgSentFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this binding or either include still has changes not yet applied to
            // the views.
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
        if (BR.message == variableId) {
            setMessage((TTMessage) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((BaseMessageAdapter) variable);
        }
        else if (BR.view == variableId) {
            setView((View) variable);
        }
        else if (BR.seekBar == variableId) {
            setSeekBar((SeekBar) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable TTMessage Message) {
        // Registers the message as observable local field 1, so its property notifications arrive
        // at onChangeMessage.
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized(this) {
            // Bit 1 is in every message mask, so a new message refreshes all message-driven views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setAdapter(@Nullable BaseMessageAdapter Adapter) {
        // The adapter is observed as local field 3; its bit 0x8 only triggers handing the adapter
        // to the includes.
        updateRegistration(3, Adapter);
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setView(@Nullable View View) {
        // View and seek bar are stored without registration, so changes inside those objects never
        // cause a rebind; only calling these setters does.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    public void setSeekBar(@Nullable SeekBar SeekBar) {
        this.mSeekBar = SeekBar;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.seekBar);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        replyContainer.setLifecycleOwner(lifecycleOwner);
        msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notice by the local field id given at registration; ids other than 0 to
        // 3 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeReplyContainer((ReplyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMessage((TTMessage) object, fieldId);
            case 2 :
                return onChangeMsgSentFooter((MessageFooterBinding) object, fieldId);
            case 3 :
                return onChangeAdapter((BaseMessageAdapter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReplyContainer(ReplyLayoutBinding ReplyContainer, int fieldId) {
        // For an include, only a whole-object change is tracked, and it sets bit 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(TTMessage Message, int fieldId) {
        // Each tracked property maps to its own bit, from replyMsgId 0x40 to transferable 0x800.
        // maxProgress has no bit, so it is re-read only together with audioProgress or on a
        // message change. Returning true tells the base class to schedule a rebind.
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
        else if (fieldId == BR.playing) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.audioProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.transmissionCancelled) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.transferable) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMsgSentFooter(MessageFooterBinding MsgSentFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapter(BaseMessageAdapter Adapter, int fieldId) {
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
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being updated then sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once. The defaults below are what the views receive when
        // message is null, for example progress 0 and transmissionCancelled false.
        TTMessage message = mMessage;
        BaseMessageAdapter adapter = mAdapter;
        int isVisibleMessageReply = 0;
        View view = mView;
        SeekBar seekBar = mSeekBar;
        boolean transmissionCancelled = false;
        Transferable message_transferable = null;
        int messageProgress = 0;
        String messageReplyMsgId = null;
        boolean message_playing = false;
        int messageAudioProgress = 0;
        int messageMaxProgress = 0;
        boolean messageReplyMsgIdIsEmpty = false;

        // All getter reads are skipped unless a message-related bit, the seek bar bit or
        // invalidate-all is set.
        if ((dirtyFlags & 0x1fe2L) != 0) {


            // 0x1e02 covers message, progress, transmissionCancelled, transferable and
            // invalidate-all; these three values feed the download progress bar together.
            if (((dirtyFlags & 0x1e02L) != 0)) {
                    if (message != null) {
                        // read message.transmissionCancelled
                        transmissionCancelled = message.isTransmissionCancelled();
                        // read message.transferable
                        message_transferable = message.getTransferable();
                        // read message.progress
                        messageProgress = message.getProgress();
                    }
            }
            if (((dirtyFlags & 0x1082L) != 0)) {

                    if (message != null) {
                        // read message.playing
                        message_playing = message.isPlaying();
                    }
            }
            // Example: a BR.audioProgress notice sets 0x100. 0x100 & 0x1102 is non-zero, so both
            // audio progress and max progress are read. 0x100 & 0x1e02 is zero, so the download
            // bar is left alone.
            if (((dirtyFlags & 0x1102L) != 0)) {
                    if (message != null) {
                        // read message.audioProgress
                        messageAudioProgress = message.getAudioProgress();
                        // read message.maxProgress
                        messageMaxProgress = message.getMaxProgress();
                    }
            }
            // The reply block gets GONE when isEmptyString reports the reply id empty, otherwise
            // VISIBLE. With a null message the id is still null when it reaches that test.
            if (((dirtyFlags & 0x1042L) != 0)) {

                    if (message != null) {
                        // read message.replyMsgId
                        messageReplyMsgId = message.getReplyMsgId();
                    }


                    // read ApplicationUtils.isEmptyString(message.replyMsgId)
                    messageReplyMsgIdIsEmpty = ApplicationUtils.isEmptyString(messageReplyMsgId);
                    if(messageReplyMsgIdIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }


                    // read (ApplicationUtils.isEmptyString(message.replyMsgId)) ? View.GONE : View.VISIBLE
                    isVisibleMessageReply = ((messageReplyMsgIdIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // The whole-message adapters and the includes' message run only on a new message or a full
        // invalidate, not on single-property notices.
        if ((dirtyFlags & 0x1002L) != 0) {

            this.mBindingComponent.getMessageBindingAdapter().setAudioLength(this.audioLengthTxt, message);
            this.mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);
            this.msgSentFooter.setMessage(message);
            this.replyContainer.setMessage(message);
        }
        if ((dirtyFlags & 0x1102L) != 0) {

            this.mBindingComponent.getMessageBindingAdapter().setUpProgress(this.audioSeekBar, messageAudioProgress, messageMaxProgress);
        }
        if ((dirtyFlags & 0x1e02L) != 0) {

            this.mBindingComponent.getMessageBindingAdapter().setUpProgress(this.downloadProgressBar, message_transferable, messageProgress, null, message, transmissionCancelled);
        }
        // Here the adapter is only passed on to the includes; no view in this layout uses it
        // directly.
        if ((dirtyFlags & 0x1008L) != 0) {

            this.msgSentFooter.setAdapter(adapter);
            this.replyContainer.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x1082L) != 0) {

            this.mBindingComponent.getMessageBindingAdapter().updateBtnSrc(this.playBtn, message_playing);
        }
        // changeAudioStatus needs both the message and the seek bar variable, so either setter
        // triggers it through mask 0x1022.
        if ((dirtyFlags & 0x1022L) != 0) {

            this.mBindingComponent.getMessageBindingAdapter().changeAudioStatus(this.playBtn, seekBar, message);
        }
        if ((dirtyFlags & 0x1042L) != 0) {

            // The visibility is applied to the include's root view, so the whole reply block shows
            // or hides.
            this.replyContainer.getRoot().setVisibility(isVisibleMessageReply);
        }
        if ((dirtyFlags & 0x1010L) != 0) {

            this.replyContainer.setView(view);
        }
        // Includes are executed last, so they bind with the message, adapter and view handed to
        // them earlier in this pass.
        executeBindingsOn(replyContainer);
        executeBindingsOn(msgSentFooter);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): replyContainer
        flag 1 (0x2L): message
        flag 2 (0x4L): msgSentFooter
        flag 3 (0x8L): adapter
        flag 4 (0x10L): view
        flag 5 (0x20L): seekBar
        flag 6 (0x40L): message.replyMsgId
        flag 7 (0x80L): message.playing
        flag 8 (0x100L): message.audioProgress
        flag 9 (0x200L): message.progress
        flag 10 (0x400L): message.transmissionCancelled
        flag 11 (0x800L): message.transferable
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): ApplicationUtils.isEmptyString(message.replyMsgId) ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): ApplicationUtils.isEmptyString(message.replyMsgId) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
