/*
 * Fills one received text-message row from three bound variables: a message, a message adapter and
 * a view. The message's sender name and body text go into the row's own views, and the message is
 * also passed to the included reply-preview, link-preview and footer layouts. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits, reads from the message only what the set bits need, and updates the matching views. The
 * reply and link-preview includes are shown or hidden from the message's reply id and source
 * content, and each pass ends by running the three included bindings.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotro.tellotalksdk_rider.BR;
import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.ui.bindingadapters.MessageBindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class TextMessageReceivedItemBindingImpl extends TextMessageReceivedItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all: the view in slot 1 contains the reply include (slot 5) and
        // the link-preview include (slot 6), and the view in slot 4 contains the footer include
        // (slot 7). mapBindings uses this table to create those include bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[] {"reply_layout", "link_preview_layout"},
                new int[] {5, 6},
                new int[] {R.layout.reply_layout,
                        R.layout.link_preview_layout});
        sIncludes.setIncludes(4,
                new String[] {"message_footer"},
                new int[] {7},
                new int[] {R.layout.message_footer});
        // No views are tracked by id alone, so mapBindings receives null for that table.
        sViewsWithIds = null;
    }

    public TextMessageReceivedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an eight-element array in slot order,
        // which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TextMessageReceivedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching ids 0 to 4 handled in
        // onFieldChange. Each array index is cast to the type placed there by the layout, so any
        // change to slot order in sIncludes must be matched here.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[4]
            , (com.evvotro.tellotalksdk_rider.databinding.LinkPreviewLayoutBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.evvotro.tellotalksdk_rider.ui.customviews.bolditalictextview.WhatsAppTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.evvotro.tellotalksdk_rider.databinding.MessageFooterBinding) bindings[7]
            , (com.evvotro.tellotalksdk_rider.databinding.ReplyLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Requires a binding component, because executeBindings calls getMessageBindingAdapter()
        // on it for the container foreground, sender name and minimum width.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        // Clears the layout tags that mapBindings used to locate these views, now that they are
        // held in fields.
        this.footerContainer.setTag(null);
        this.mainContainer.setTag(null);
        this.messageBody.setTag(null);
        this.messageBox.setTag(null);
        this.senderName.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit, so the
        // first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Exactly 0x400 is enough for a full pass, because every mask tested in
                // executeBindings includes that bit. The includes are invalidated as well, so they
                // also rebind everything.
                mDirtyFlags = 0x400L;
        }
        replyContainer.invalidateAll();
        linkPreviewContainer.invalidateAll();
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
        if (replyContainer.hasPendingBindings()) {
            return true;
        }
        if (linkPreviewContainer.hasPendingBindings()) {
            return true;
        }
        if (msgSentFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this row does not
     * declare. A value of the wrong type fails at the cast with ClassCastException.
     */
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
        // Observes the new message under local id 2 and drops the observer on the previous one, so
        // its property changes arrive through onFieldChange case 2. Bit 0x4 is part of every
        // message-related mask, so all message-derived views refresh.
        updateRegistration(2, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter Adapter) {
        // The adapter is observed under local id 4. Its bit 0x10 only drives handing the adapter
        // to the three includes.
        updateRegistration(4, Adapter);
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // The view is stored but not observed. Bit 0x40 drives only replyContainer.setView.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each include, so they observe their data with the same
        // lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        replyContainer.setLifecycleOwner(lifecycleOwner);
        linkPreviewContainer.setLifecycleOwner(lifecycleOwner);
        msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when an observed object reports a change. localFieldId selects
        // the object (0 reply, 1 link preview, 2 message, 3 footer, 4 adapter), and a true result
        // asks for a rebind. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeReplyContainer((com.evvotro.tellotalksdk_rider.databinding.ReplyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLinkPreviewContainer((com.evvotro.tellotalksdk_rider.databinding.LinkPreviewLayoutBinding) object, fieldId);
            case 2 :
                return onChangeMessage((com.evvotro.tellotalksdk_rider.entities.TTMessage) object, fieldId);
            case 3 :
                return onChangeMsgSentFooter((com.evvotro.tellotalksdk_rider.databinding.MessageFooterBinding) object, fieldId);
            case 4 :
                return onChangeAdapter((com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReplyContainer(com.evvotro.tellotalksdk_rider.databinding.ReplyLayoutBinding ReplyContainer, int fieldId) {
        // Only a whole-object change (BR._all) of the reply include is recorded. Changes to a
        // single property of that include are ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkPreviewContainer(com.evvotro.tellotalksdk_rider.databinding.LinkPreviewLayoutBinding LinkPreviewContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Gives each observed message property its own bit, so executeBindings redoes only the
     * dependent work: whole object 0x4, replyMsgId 0x80, sourceContent 0x100, text 0x200. For
     * example, a change to sourceContent alone sets 0x100. That bit passes masks 0x784, 0x584 and
     * 0x504, so the link preview and minimum width are redone. It fails 0x484 and 0x604, so the
     * reply visibility and body text are left as they are.
     */
    private boolean onChangeMessage(com.evvotro.tellotalksdk_rider.entities.TTMessage Message, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.replyMsgId) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.sourceContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.message) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMsgSentFooter(com.evvotro.tellotalksdk_rider.databinding.MessageFooterBinding MsgSentFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapter(com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter Adapter, int fieldId) {
        // A whole-adapter change reuses bit 0x10, the same bit setAdapter sets.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the dirty bits and clears them under the lock. Changes that arrive while views
        // are being updated then set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works from one set of values.
        com.evvotro.tellotalksdk_rider.entities.TTMessage message = mMessage;
        int androidxDatabindingViewDataBindingSafeUnboxReplyContainerMessageReplyMsgIdIsEmptyViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxReplyContainerMessageReplyMsgIdIsEmpty = false;
        java.lang.String replyContainerMessageReplyMsgId = null;
        com.evvotro.tellotalksdk_rider.ui.linkpreview.SourceContent messageSourceContent = null;
        boolean messageSourceContentIsNull = false;
        int androidxDatabindingViewDataBindingSafeUnboxLinkPreviewContainerSourceContentViewGONEViewVISIBLE = 0;
        java.lang.String messageMessage = null;
        com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        android.view.View view = mView;

        // 0x784 covers full rebind, the whole message, replyMsgId, sourceContent and text. If none
        // of these bits is set, no message value is read.
        if ((dirtyFlags & 0x784L) != 0) {



                // Reply id and source content are read together whenever either of them changed,
                // because setMinWidth below takes both.
                if ((dirtyFlags & 0x584L) != 0) {

                        // With a null message, both values stay null, and the link preview is
                        // therefore hidden.
                        if (message != null) {
                            // read message.replyMsgId
                            replyContainerMessageReplyMsgId = message.getReplyMsgId();
                            // read message.sourceContent
                            messageSourceContent = message.getSourceContent();
                        }


                        // 0x484 covers full rebind, the whole message and replyMsgId. The reply id
                        // is the only input to the reply include's visibility.
                        if ((dirtyFlags & 0x484L) != 0) {

                                // read ApplicationUtils.isEmptyString(message.replyMsgId)
                                androidxDatabindingViewDataBindingSafeUnboxReplyContainerMessageReplyMsgIdIsEmpty = com.evvotro.tellotalksdk_rider.utils.ApplicationUtils.isEmptyString(replyContainerMessageReplyMsgId);
                            if((dirtyFlags & 0x484L) != 0) {
                                if(androidxDatabindingViewDataBindingSafeUnboxReplyContainerMessageReplyMsgIdIsEmpty) {
                                        dirtyFlags |= 0x2000L;
                                }
                                else {
                                        dirtyFlags |= 0x4000L;
                                }
                            }


                                // read ApplicationUtils.isEmptyString(message.replyMsgId) ? View.GONE : View.VISIBLE
                                androidxDatabindingViewDataBindingSafeUnboxReplyContainerMessageReplyMsgIdIsEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxReplyContainerMessageReplyMsgIdIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        }
                        // Hidden (GONE) when the message has no source content and VISIBLE
                        // otherwise. For example, sourceContent null gives GONE.
                        if ((dirtyFlags & 0x504L) != 0) {

                                // read message.sourceContent == null
                                messageSourceContentIsNull = ((messageSourceContent) == (null));
                            if((dirtyFlags & 0x504L) != 0) {
                                if(messageSourceContentIsNull) {
                                        dirtyFlags |= 0x1000L;
                                }
                                else {
                                        dirtyFlags |= 0x800L;
                                }
                            }


                                // read message.sourceContent == null ? View.GONE : View.VISIBLE
                                androidxDatabindingViewDataBindingSafeUnboxLinkPreviewContainerSourceContentViewGONEViewVISIBLE = ((messageSourceContentIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        }
                }
                // The text is read only for 0x604. A null message leaves messageMessage null, and
                // that null is passed to the body text as it is.
                if ((dirtyFlags & 0x604L) != 0) {

                        if (message != null) {
                            // read message.message
                            messageMessage = message.getMessage();
                        }
                }
        }
        if ((dirtyFlags & 0x504L) != 0) {

            // Visibility and source content are both applied under mask 0x504, with visibility set
            // first.
            this.linkPreviewContainer.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxLinkPreviewContainerSourceContentViewGONEViewVISIBLE);
            this.linkPreviewContainer.setSourceContent(messageSourceContent);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            // The same adapter goes to all three includes whenever the adapter changed or a full
            // rebind is pending.
            this.linkPreviewContainer.setAdapter(adapter);
            this.msgSentFooter.setAdapter(adapter);
            this.replyContainer.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            // On a whole-message change, the container foreground and sender name are set through
            // the component's MessageBindingAdapter, and the footer and reply includes receive the
            // message itself, even when it is null.
            this.mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);
            this.msgSentFooter.setMessage(message);
            this.replyContainer.setMessage(message);
            this.mBindingComponent.getMessageBindingAdapter().setSenderName(this.senderName, message);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Only the message text feeds the body view, under mask 0x604.
            TextViewBindingAdapter.setText(this.messageBody, messageMessage);
        }
        if ((dirtyFlags & 0x584L) != 0) {

            // Gets both the reply id and the source content, so the width can depend on either
            // one. It runs when either of them, the message or everything changed.
            this.mBindingComponent.getMessageBindingAdapter().setMinWidth(this.messageBody, replyContainerMessageReplyMsgId, messageSourceContent);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            // GONE when isEmptyString reports the reply id as empty, VISIBLE otherwise.
            this.replyContainer.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxReplyContainerMessageReplyMsgIdIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            // Only the reply include receives the view, under mask 0x440.
            this.replyContainer.setView(view);
        }
        // The includes run last, so they bind with the message, adapter and view they were just
        // given in this pass.
        executeBindingsOn(replyContainer);
        executeBindingsOn(linkPreviewContainer);
        executeBindingsOn(msgSentFooter);
    }
    /* dirty flags:
        0x1L: replyContainer
        0x2L: linkPreviewContainer
        0x4L: message
        0x8L: msgSentFooter
        0x10L: adapter
        0x40L: view
        0x80L: message.replyMsgId
        0x100L: message.sourceContent
        0x200L: message.message
        0x400L: full rebind
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
