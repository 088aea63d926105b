/*
 * Binds a sent audio-message row. A TTMessage, a BaseMessageAdapter, a View and a SeekBar arrive
 * through the setters or setVariable, and each setter sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later reads the message once and updates only the views whose bits are
 * set. The message and adapter are observed, so their property changes reach onFieldChange and set
 * narrower bits (playing, audio progress, download progress, reply id) that limit which views are
 * refreshed. The reply preview and sent footer are included bindings that receive the same
 * message, adapter and view, and they are executed at the end of each pass.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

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

public class AudioMessageSentItemBindingImpl extends AudioMessageSentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Container of both included layouts at slot 1; it is kept only so its tag can be cleared.
     */
    private final ConstraintLayout mboundView1;

    /**
     * Bits: 0x1 reply binding, 0x2 message, 0x4 footer, 0x8 adapter, 0x10 view, 0x20 seek bar,
     * 0x40 to 0x800 individual message properties, and 0x1000 full invalidation. Starting at -1
     * marks everything until the constructor's invalidateAll replaces it with 0x1000.
     */
    private long mDirtyFlags = -1L;

    static {
        // Nine binding slots in all. The ConstraintLayout at slot 1 hosts reply_layout in slot 6
        // and message_footer_sent in slot 7. imageView5, which has an id but no bound expression,
        // takes slot 8. The constructor's casts index these same slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"reply_layout", "message_footer_sent"},
                new int[]{6, 7},
                new int[]{R.layout.reply_layout, R.layout.message_footer_sent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView5, 8);
    }

    public AudioMessageSentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AudioMessageSentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields; ids 0 to 3 are the ones used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (TextView) bindings[4]
                , (SeekBar) bindings[3]
                , (CircularProgressBar) bindings[5]
                , (ImageView) bindings[8]
                , (FrameLayout) bindings[0]
                , (MessageFooterSentBinding) bindings[7]
                , (ImageButton) bindings[2]
                , (ReplyLayoutBinding) bindings[6]
        );
        // Fails at construction rather than at the first bind if no binding component is supplied,
        // since executeBindings calls getMessageBindingAdapter on it for most views.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        // Clears the tags that mapBindings used to locate these views.
        this.audioLengthTxt.setTag(null);
        this.audioSeekBar.setTag(null);
        this.downloadProgressBar.setTag(null);
        this.mainContainer.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.playBtn.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings update every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because 0x1000 alone already satisfies every mask in
            // executeBindings.
            mDirtyFlags = 0x1000L;
        }
        // The included bindings are invalidated too, so their next execution refreshes all of
        // their own views.
        replyContainer.invalidateAll();
        msgSentFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first; pending work in either included binding
            // also counts.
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
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was not applied.
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((TTMessage) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((BaseMessageAdapter) variable);
        } else if (BR.view == variableId) {
            setView((View) variable);
        } else if (BR.seekBar == variableId) {
            setSeekBar((SeekBar) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable TTMessage Message) {
        // Registers the message as observed field 1 so that its property changes arrive in
        // onChangeMessage. Passing null drops the earlier registration.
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
        // Not registered for observation, unlike message and adapter, so the view is re-pushed
        // only when this setter is called again.
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setSeekBar(@Nullable SeekBar SeekBar) {
        // Only stored and flagged; executeBindings hands it to changeAudioStatus together with the
        // play button and the message.
        this.mSeekBar = SeekBar;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.seekBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner so that they follow this row's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        replyContainer.setLifecycleOwner(lifecycleOwner);
        msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match updateRegistration: 0 reply binding, 1 message, 2 footer, 3 adapter. Returning
        // true tells the base class to schedule a rebind.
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
        // Only a whole-object change counts. Bit 0x1 keeps hasPendingBindings true and causes a
        // pass, but no mask in executeBindings tests it.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessage(TTMessage Message, int fieldId) {
        // Each observed TTMessage property gets its own bit. For example, a BR.playing change sets
        // 0x80, which matches mask 0x1082 but not 0x1102 or 0x1e02, so only the play button icon
        // is updated. Properties not listed here return false and cause no rebind.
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
        } else if (fieldId == BR.playing) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.audioProgress) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.progress) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.transmissionCancelled) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.transferable) {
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
        // The flags are copied and cleared under the lock so that changes made while binding set
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works on one consistent set of
        // values.
        final TTMessage message = mMessage;
        final BaseMessageAdapter adapter = mAdapter;
        final View view = mView;
        final SeekBar seekBar = mSeekBar;
        String messageReplyMsgId = null;
        int audioProgress = 0;
        int messageMaxProgress = 0;
        boolean messagePlaying = false;
        Transferable messageTransferable = null;
        int boolean0ViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxBooleanMessageIsTransmissionCancelled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBooleanIsEmptyString = false;
        int messageProgress = 0;

        // 0x1fe2 combines every bit that needs a value read from the message. When message is
        // null, the locals keep their defaults of 0, false and null.
        if ((dirtyFlags & 0x1fe2L) != 0) {


            // 0x1e02 is the message, progress (0x200), cancelled (0x400) and transferable (0x800)
            // bits plus 0x1000.
            if (((dirtyFlags & 0x1e02L) != 0)) {
                if (message != null) {
                    androidxDatabindingViewDataBindingSafeUnboxBooleanMessageIsTransmissionCancelled = message.isTransmissionCancelled();
                    messageTransferable = message.getTransferable();
                    messageProgress = message.getProgress();
                }
            }
            if (((dirtyFlags & 0x1082L) != 0)) {
                if (message != null) {
                    messagePlaying = message.isPlaying();
                }
            }
            if (((dirtyFlags & 0x1102L) != 0)) {
                if (message != null) {
                    audioProgress = message.getAudioProgress();
                    messageMaxProgress = message.getMaxProgress();
                }
            }
            if (((dirtyFlags & 0x1042L) != 0)) {
                if (message != null) {
                    messageReplyMsgId = message.getReplyMsgId();
                }
                // Reached even when message is null, in which case null is passed here.
                androidxDatabindingViewDataBindingSafeUnboxBooleanIsEmptyString = ApplicationUtils.isEmptyString(messageReplyMsgId);
                if ((dirtyFlags & 0x1042L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxBooleanIsEmptyString) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // the reply preview is hidden when the message is not a reply
                boolean0ViewGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxBooleanIsEmptyString) ? View.GONE : View.VISIBLE;
            }
        }


        // 0x1002: only a new message object or a full invalidation rebinds the length text and the
        // foreground.
        if ((dirtyFlags & 0x1002L) != 0) {



                    mBindingComponent.getMessageBindingAdapter().setAudioLength(audioLengthTxt, message);


        }
        if ((dirtyFlags & 0x1002L) != 0) {



                    mBindingComponent.getMessageBindingAdapter().setMessageForeGround(mainContainer, message);


        }
        if ((dirtyFlags & 0x1102L) != 0) {



                    // The seek bar uses playback progress and its maximum, which are kept apart
                    // from the download progress below.
                    mBindingComponent.getMessageBindingAdapter().setUpProgress(audioSeekBar, audioProgress, messageMaxProgress);


        }
        if ((dirtyFlags & 0x1e02L) != 0) {



                    // The download indicator depends on the transferable, its progress and the
                    // cancelled flag, so a change to any of bits 0x200, 0x400 or 0x800 refreshes
                    // it.
                    mBindingComponent.getMessageBindingAdapter().setUpProgress(downloadProgressBar, messageTransferable, messageProgress, null, message, androidxDatabindingViewDataBindingSafeUnboxBooleanMessageIsTransmissionCancelled);


        }
        if ((dirtyFlags & 0x1002L) != 0) {

            // The included bindings receive the same message and are executed at the end of this
            // pass.
            this.msgSentFooter.setMessage(message);
            this.replyContainer.setMessage(message);
        }
        if (((dirtyFlags & 0x1008L) != 0)) {

            this.msgSentFooter.setAdapter(adapter);
            this.replyContainer.setAdapter(adapter);
        }
        if (((dirtyFlags & 0x1082L) != 0)) {

            mBindingComponent.getMessageBindingAdapter().updateBtnSrc(this.playBtn, messagePlaying);
        }
        if (((dirtyFlags & 0x1022L) != 0)) {

            // 0x1022 reruns this step when either the seek bar or the message changes.
            mBindingComponent.getMessageBindingAdapter().changeAudioStatus(this.playBtn, seekBar, message);
        }
        if (((dirtyFlags & 0x1042L) != 0)) {

            this.replyContainer.getRoot().setVisibility(boolean0ViewGONEViewVISIBLE);
        }
        if (((dirtyFlags & 0x1010L) != 0)) {

            this.replyContainer.setView(view);
        }
        // Runs the included bindings within this same pass, so the values just pushed into them
        // take effect now rather than on a later scheduled rebind.
        ViewDataBinding.executeBindingsOn(replyContainer);
        ViewDataBinding.executeBindingsOn(msgSentFooter);
    }
}
