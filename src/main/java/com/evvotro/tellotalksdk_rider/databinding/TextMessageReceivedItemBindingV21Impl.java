/*
 * Binds a received text-message row to a message, an adapter and a view. It fills the sender name
 * and body text, and feeds three included layouts: reply preview, link preview and footer. Setters
 * and observer callbacks only record which inputs changed as bits in mDirtyFlags and schedule a
 * rebind. executeBindings then consumes those bits, reads only the message values that depend on
 * them, and writes the affected views. Reply and link-preview visibility follow the message's
 * reply id and source content, and every pass finishes by executing the three included bindings.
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

public class TextMessageReceivedItemBindingV21Impl extends TextMessageReceivedItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot table for mapBindings: slot 1 holds the reply include in slot 5 and the
        // link-preview include in slot 6, and slot 4 holds the footer include in slot 7, giving
        // eight slots in all.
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
        // No view is bound by id alone, hence null.
        sViewsWithIds = null;
    }

    public TextMessageReceivedItemBindingV21Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor with the array that mapBindings builds from the
        // root, indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TextMessageReceivedItemBindingV21Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 tells the base class how many local observer ids exist, matching cases 0 to 4 in
        // onFieldChange. Each array index is cast to the type placed there by the layout, so a
        // change to sIncludes slot numbers must be mirrored in these indexes.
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
        // A binding component is required, since executeBindings calls getMessageBindingAdapter()
        // on it for the foreground, sender name and minimum width.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        // Removes the layout tags that mapBindings used to find these views, now that they are
        // held in fields.
        this.footerContainer.setTag(null);
        this.mainContainer.setTag(null);
        this.messageBody.setTag(null);
        this.messageBox.setTag(null);
        this.senderName.setTag(null);
        // Links the root view back to this binding, so the binding can be retrieved from the view.
        setRootTag(root);
        // Swaps the all-ones starting value for the single full-rebind bit, which still makes the
        // first pass update every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x400, so this one bit forces a
                // complete pass. The includes are invalidated too, so they redraw fully.
                mDirtyFlags = 0x400L;
        }
        replyContainer.invalidateAll();
        linkPreviewContainer.invalidateAll();
        msgSentFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this row has any dirty bit or any include has unapplied changes. Only the
        // mDirtyFlags read is done under the lock.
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
     * Sends each known variable id to its setter and returns false for any other id. Passing an
     * object of the wrong type throws ClassCastException at the cast.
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
        // Moves the observer at local id 2 from the old message to the new one, so later property
        // changes come back through onFieldChange. Bit 0x4 appears in every message-dependent
        // mask.
        updateRegistration(2, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter Adapter) {
        // The adapter is watched at local id 4. Bit 0x10 affects only passing the adapter down to
        // the includes.
        updateRegistration(4, Adapter);
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // The view is kept without an observer. Bit 0x40 is tested only before
        // replyContainer.setView.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to all three includes, so they observe their data under the same
        // lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        replyContainer.setLifecycleOwner(lifecycleOwner);
        linkPreviewContainer.setLifecycleOwner(lifecycleOwner);
        msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Only a BR._all notice from the reply include sets its bit. Notices about single
        // properties of that include are ignored.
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
     * Each message property sets its own bit: BR._all 0x4, replyMsgId 0x80, sourceContent 0x100,
     * text 0x200. For example, a replyMsgId change sets 0x80, which matches masks 0x784, 0x584 and
     * 0x484. The reply visibility and minimum width are then redone, while the link preview
     * (0x504) and body text (0x604) are skipped.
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
        // A whole-adapter notice sets bit 0x10, the same bit setAdapter uses.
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
        // The bits are taken and reset in one locked step. Changes made while this pass updates
        // views then mark new bits and cause a further pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read into locals once, so all views in a pass see the same values.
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

        // Message values are read only if full rebind, the message, replyMsgId, sourceContent or
        // text is dirty (mask 0x784).
        if ((dirtyFlags & 0x784L) != 0) {



                // The reply id and source content are fetched together whenever either is needed,
                // since setMinWidth below uses both.
                if ((dirtyFlags & 0x584L) != 0) {

                        // With no message, both values stay null, and the link preview is
                        // therefore hidden.
                        if (message != null) {
                            // read message.replyMsgId
                            replyContainerMessageReplyMsgId = message.getReplyMsgId();
                            // read message.sourceContent
                            messageSourceContent = message.getSourceContent();
                        }


                        // The reply include's visibility depends only on the reply id, so it is
                        // recomputed for full rebind, a message change or a replyMsgId change
                        // (mask 0x484).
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
                        // No source content gives GONE and anything else gives VISIBLE. For
                        // example, a message whose sourceContent is null hides the link preview.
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
                // The text is fetched only under mask 0x604. It stays null when the message is
                // null, and the body then receives null.
                if ((dirtyFlags & 0x604L) != 0) {

                        if (message != null) {
                            // read message.message
                            messageMessage = message.getMessage();
                        }
                }
        }
        if ((dirtyFlags & 0x504L) != 0) {

            // The link preview's visibility and content are refreshed together under mask 0x504,
            // with visibility set first.
            this.linkPreviewContainer.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxLinkPreviewContainerSourceContentViewGONEViewVISIBLE);
            this.linkPreviewContainer.setSourceContent(messageSourceContent);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            // All three includes get the same adapter whenever the adapter changed or a full
            // rebind is pending.
            this.linkPreviewContainer.setAdapter(adapter);
            this.msgSentFooter.setAdapter(adapter);
            this.replyContainer.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            // On a whole-message change, the foreground and sender name go through the component's
            // MessageBindingAdapter, and the footer and reply includes receive the message object,
            // null included.
            this.mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);
            this.msgSentFooter.setMessage(message);
            this.replyContainer.setMessage(message);
            this.mBindingComponent.getMessageBindingAdapter().setSenderName(this.senderName, message);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The body view is updated from the message text only, under mask 0x604.
            TextViewBindingAdapter.setText(this.messageBody, messageMessage);
        }
        if ((dirtyFlags & 0x584L) != 0) {

            // Takes the reply id and source content together, so the body's width can depend on
            // both. It runs when either one, the message or everything changed.
            this.mBindingComponent.getMessageBindingAdapter().setMinWidth(this.messageBody, replyContainerMessageReplyMsgId, messageSourceContent);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            // Hides the reply include when isEmptyString reports the reply id as empty and shows
            // it otherwise.
            this.replyContainer.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxReplyContainerMessageReplyMsgIdIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            // The view goes only to the reply include, under mask 0x440.
            this.replyContainer.setView(view);
        }
        // The includes are executed at the end, so they apply the values handed to them earlier in
        // this same pass.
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
