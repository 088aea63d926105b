/*
 * Binds a received contact-message row. setMessage, setAdapter and setView store their values and
 * set bits in mDirtyFlags. executeBindings then reads the message's reply id, caption and message
 * text to set the reply preview's visibility, the caption text, the add-contact button and the
 * foreground. The message and adapter are observed, so their property changes arrive through
 * onFieldChange and set narrower bits. Tapping the add-contact button goes through mCallback9 to
 * _internalCallbackOnClick, which hands the message text to the adapter.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evvotro.tellotalksdk_rider.BR;
import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.generated.callback.OnClickListener;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk_rider.ui.bindingadapters.MessageBindingAdapter;
import com.evvotro.tellotalksdk_rider.utils.ApplicationUtils;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class ContactMessageReceivedItemBindingImpl extends ContactMessageReceivedItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView1;
    /**
     * One click listener reused across every rebind; the constructor creates it once with source
     * id 1.
     */
    private final View.OnClickListener mCallback9;

    /**
     * Bits: 0x1 reply binding, 0x2 message, 0x4 footer, 0x8 adapter, 0x10 view, 0x20 reply id,
     * 0x40 caption, 0x80 message text, and 0x100 full invalidation. -1 marks everything until the
     * constructor's invalidateAll sets 0x100.
     */
    private long mDirtyFlags = -1L;

    static {
        // Seven slots in all. The container at slot 1 hosts reply_layout at slot 4 and
        // message_footer at slot 5, and contact_img, which has an id only, takes slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"reply_layout", "message_footer"},
                new int[]{4, 5},
                new int[]{R.layout.reply_layout, R.layout.message_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_img, 6);
    }

    public ContactMessageReceivedItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ContactMessageReceivedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (ImageButton) bindings[3]
                , (TextView) bindings[2]
                , (ImageView) bindings[6]
                , (FrameLayout) bindings[0]
                , (MessageFooterBinding) bindings[5]
                , (ReplyLayoutBinding) bindings[4]
        );
        // Fails at construction if no binding component is supplied, since executeBindings calls
        // getMessageBindingAdapter on it.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        this.addContactBtn.setTag(null);
        this.audioLengthTxt.setTag(null);
        this.mainContainer.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask. It is also the only bit that passes the test attaching
            // the click listener, so the listener is attached only on a full invalidation.
            mDirtyFlags = 0x100L;
        }
        replyContainer.invalidateAll();
        msgSentFooter.invalidateAll();
        requestRebind();
    }

    @Override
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.message == variableId) {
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
    public void setMessage(@Nullable TTMessage Message) {
        // Observed as field 1; the same id routes its property changes to onChangeMessage.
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
        // Not observed, so the view is re-pushed to the reply binding only when this setter is
        // called again.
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
        replyContainer.setLifecycleOwner(lifecycleOwner);
        msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registrations: 0 reply binding, 1 message, 2 footer (a
        // MessageFooterBinding here), 3 adapter.
        switch (localFieldId) {
            case 0:
                return onChangeReplyContainer((ReplyLayoutBinding) object, fieldId);
            case 1:
                return onChangeMessage((TTMessage) object, fieldId);
            case 2:
                return onChangeMsgSentFooter((MessageFooterBinding) object, fieldId);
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

    private boolean onChangeMessage(TTMessage Message, int fieldId) {
        // BR.message has two meanings in this class. In setVariable it names the binding variable;
        // here it is the TTMessage's own text property. That change sets 0x80, which matches mask
        // 0x182 but not 0x122 or 0x142, so only the add-contact check is redone.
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
        } else if (fieldId == BR.caption) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.message) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMsgSentFooter(MessageFooterBinding MsgSentFooter, int fieldId) {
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
            // The flags are copied and cleared under the lock so that changes made during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TTMessage message = mMessage;
        final BaseMessageAdapter adapter = mAdapter;
        final View view = mView;
        int boolean0ViewGONEViewVISIBLE = 0;
        String messageReplyMsgId = null;
        String messageCaption = null;
        String messageMessage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBooleanIsEmptyString = false;
        // 0x1e2 combines every bit whose views need a value read from the message. When message is
        // null, the strings stay null.
        if ((dirtyFlags & 0x1e2L) != 0) {

            if ((dirtyFlags & 0x122L) != 0) {

                if (message != null) {
                    messageReplyMsgId = message.getReplyMsgId();
                }
                // Evaluated even when message is null, in which case messageReplyMsgId is still
                // null.
                androidxDatabindingViewDataBindingSafeUnboxBooleanIsEmptyString = ApplicationUtils.isEmptyString(messageReplyMsgId);
                if ((dirtyFlags & 0x122L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxBooleanIsEmptyString) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // the reply preview is hidden when the message is not a reply
                boolean0ViewGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxBooleanIsEmptyString) ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x142L) != 0) {

                if (message != null) {
                    messageCaption = message.getCaption();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (message != null) {
                    messageMessage = message.getMessage();
                }
            }
        }


        if ((dirtyFlags & 0x182L) != 0) {


                    // Decided from the message text, so a change to that text alone (bit 0x80)
                    // rechecks the button.
                    mBindingComponent.getMessageBindingAdapter().checkContactExists(this.addContactBtn, messageMessage);

        }
        if ((dirtyFlags & 0x142L) != 0) {


                    // The caption is written into audioLengthTxt.
                    TextViewBindingAdapter.setText(this.audioLengthTxt, messageCaption);


        }
        if ((dirtyFlags & 0x102L) != 0) {

            // The foreground and the included bindings depend on the message object itself, so
            // property bits on their own never repeat this step.
            this.mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);
            this.msgSentFooter.setMessage(message);
            this.replyContainer.setMessage(message);
        }
        if (((dirtyFlags & 0x108L) != 0)) {

            this.msgSentFooter.setAdapter(adapter);
            this.replyContainer.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // One listener object serves every message because the click handler reads mMessage at
            // tap time.
            this.addContactBtn.setOnClickListener(mCallback9);
        }
        if (((dirtyFlags & 0x122L) != 0)) {

            this.replyContainer.getRoot().setVisibility(boolean0ViewGONEViewVISIBLE);
        }
        if (((dirtyFlags & 0x110L) != 0)) {

            this.replyContainer.setView(view);
        }
        // Executes the included bindings within this pass so the message, adapter and view just
        // given to them take effect now.
        ViewDataBinding.executeBindingsOn(replyContainer);
        ViewDataBinding.executeBindingsOn(msgSentFooter);
    }

    /**
     * Runs when the add-contact button is tapped; sourceId is not consulted. Fields are copied to
     * locals so the null checks and the call see the same objects. If the adapter or the message
     * is null, the tap does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        BaseMessageAdapter adapter = mAdapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        TTMessage message = mMessage;
        // message != null
        boolean messageJavaLangObjectNull = false;



        adapterJavaLangObjectNull = (adapter) != (null);
        messageJavaLangObjectNull = (message) != (null);
        if (adapterJavaLangObjectNull && messageJavaLangObjectNull) {



            // Passes the message text, the same value checkContactExists used to set up the
            // button.
            adapter.addContactIntoAddressBook(message.getMessage());
        }
    }
}
