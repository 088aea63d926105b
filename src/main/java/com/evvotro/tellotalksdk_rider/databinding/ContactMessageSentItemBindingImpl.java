/*
 * Implements the contact-message-sent binding by recording changes as bits in a dirty-flag mask
 * and applying them to the views in one pass. The setters and the observable callbacks in
 * onFieldChange only set bits and request a rebind. executeBindings then takes a snapshot of the
 * mask, reads the message's reply id and caption, and updates the reply block's visibility, the
 * caption text, the foreground and the two nested bindings, each only when one of its bits is set.
 * invalidateAll marks everything dirty, and the nested bindings are invalidated and executed
 * together with this one.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evvotro.tellotalksdk_rider.BR;
import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk_rider.ui.bindingadapters.MessageBindingAdapter;
import com.evvotro.tellotalksdk_rider.utils.ApplicationUtils;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class ContactMessageSentItemBindingImpl extends ContactMessageSentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. The element in slot 1 contains the two included layouts: reply_layout
        // goes to slot 3 and message_footer_sent to slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"reply_layout", "message_footer_sent"},
            new int[] {3, 4},
            new int[] {R.layout.reply_layout, R.layout.message_footer_sent});
        sViewsWithIds = new SparseIntArray();
        // contact_img has an id but no expression, so it is found by id and stored in slot 5.
        sViewsWithIds.put(R.id.contact_img, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ContactMessageSentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-entry array, whose indexes the
        // private constructor casts to the matching view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContactMessageSentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field ids are tracked, matching cases 0 to 3 in onFieldChange. Slot 0 is the
        // root frame and slot 2 the caption text view.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (com.evvotro.tellotalksdk_rider.databinding.MessageFooterSentBinding) bindings[4]
            , (com.evvotro.tellotalksdk_rider.databinding.ReplyLayoutBinding) bindings[3]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        // executeBindings calls getMessageBindingAdapter on the binding component, so construction
        // fails early when the component is missing rather than at the first bind.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        this.audioLengthTxt.setTag(null);
        this.mainContainer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting mask with the single invalidateAll bit
        // 0x80. Every mask in executeBindings includes that bit, so the first pass updates every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The nested bindings are marked dirty too, so a full rebind also refreshes the reply
        // block and the footer.
        replyContainer.invalidateAll();
        msgSentFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here as well, because executeBindings runs
        // the children.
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
        else {
            // An unknown id leaves every variable unchanged and makes the method return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable TTMessage message) {
        // Observes the message under local field id 1, so its property change events arrive in
        // onChangeMessage.
        updateRegistration(1, message);
        this.mMessage = message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable BaseMessageAdapter adapter) {
        // The adapter is observed under local field id 3, so its change events reach
        // onChangeAdapter and set the same 0x8 bit as this setter.
        updateRegistration(3, adapter);
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable View view) {
        // The view is not registered for changes, so only this setter marks bit 0x10 dirty.
        this.mView = view;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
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
        switch (localFieldId) {
            case 0 :
                return onChangeReplyContainer((com.evvotro.tellotalksdk_rider.databinding.ReplyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMessage((com.evvotro.tellotalksdk_rider.entities.TTMessage) object, fieldId);
            case 2 :
                return onChangeMsgSentFooter((com.evvotro.tellotalksdk_rider.databinding.MessageFooterSentBinding) object, fieldId);
            case 3 :
                return onChangeAdapter((com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReplyContainer(ReplyLayoutBinding ReplyContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(TTMessage Message, int fieldId) {
        // A whole-object change reruns every message-dependent step, while replyMsgId and caption
        // changes set narrower bits. Any other property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.replyMsgId) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.caption) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMsgSentFooter(MessageFooterSentBinding MsgSentFooter, int fieldId) {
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
        // Reading and clearing the flags inside the lock means a setter running during this pass
        // sets fresh bits that a later pass handles.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotro.tellotalksdk_rider.entities.TTMessage message = mMessage;
        com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        android.view.View view = mView;
        java.lang.String messageReplyMsgId = null;
        int replyContainerGetRootVisibility = 0;
        boolean messageReplyMsgIdNotEmpty = false;
        java.lang.String messageCaption = null;

        // 0xe2 combines the message, replyMsgId, caption and invalidateAll bits, which are the
        // only ones that require reading from the message.
        if ((dirtyFlags & 0xe2L) != 0) {


            // 0xa2 covers message, replyMsgId and invalidateAll. A caption-only change sets 0x40,
            // and 0x40 & 0xa2 is 0, so the reply id is not reread and the visibility stays as it
            // was.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (message != null) {
                        // read message.replyMsgId
                        messageReplyMsgId = message.getReplyMsgId();
                    }
                // read !ApplicationUtils.isEmptyString(message.replyMsgId)
                messageReplyMsgIdNotEmpty = !ApplicationUtils.isEmptyString(messageReplyMsgId);
                if((dirtyFlags & 0xa2L) != 0) {
                    if(messageReplyMsgIdNotEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read ApplicationUtils.isEmptyString(message.replyMsgId) ? View.GONE : View.VISIBLE
                replyContainerGetRootVisibility = ((messageReplyMsgIdNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (message != null) {
                        // read message.caption
                        messageCaption = message.getCaption();
                    }
            }
        }
        // 0x88 means the adapter or invalidateAll bit is set; both nested bindings receive the
        // same adapter.
        if ((dirtyFlags & 0x88L) != 0) {

            this.msgSentFooter.setAdapter(adapter);
            this.replyContainer.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.replyContainer.getRoot().setVisibility(replyContainerGetRootVisibility);
        }
        // 0x82 matches only the message and invalidateAll bits. A replyMsgId or caption property
        // change therefore neither passes the message to the children nor reapplies the
        // foreground.
        if ((dirtyFlags & 0x82L) != 0) {

            this.msgSentFooter.setMessage(message);
            this.replyContainer.setMessage(message);
            // The component was required in the constructor, so getMessageBindingAdapter is called
            // on a present component.
            this.mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The caption is shown in audioLengthTxt; with a null message, a null caption is
            // passed.
            TextViewBindingAdapter.setText(this.audioLengthTxt, messageCaption);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // 0x90 means the view or invalidateAll bit is set; the view goes to the reply binding
            // only.
            this.replyContainer.setView(view);
        }
        // The children run after this binding has pushed the message, adapter and view into them,
        // so their own pass sees the new values.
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
        flag 5 (0x20L): message.replyMsgId
        flag 6 (0x40L): message.caption
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): !ApplicationUtils.isEmptyString(message.replyMsgId) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): !ApplicationUtils.isEmptyString(message.replyMsgId) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
