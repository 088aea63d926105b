/*
 * Binds one sent text message to its row: setters store a variable and set a bit in mDirtyFlags,
 * observed TTMessage properties and included bindings set more bits through onFieldChange, and
 * executeBindings swaps the bits out and updates only the views whose mask matches. Bits 0x1 to
 * 0x10 follow the registration slots of reply container, link preview, message, footer and
 * adapter; 0x40 is the view, 0x80, 0x100 and 0x200 the message's reply id, source content and
 * text, and 0x400 a full invalidation. Values are pushed into the three included bindings, which
 * then run in the same pass.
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

public class TextMessageSentItemBindingImpl extends TextMessageSentItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: slot 1 (messageBox) includes the reply and link-preview layouts as
        // slots 5 and 6, and slot 4 (footerContainer) includes the sent-message footer as slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[] {"reply_layout", "link_preview_layout"},
                new int[] {5, 6},
                new int[] {R.layout.reply_layout,
                        R.layout.link_preview_layout});
        sIncludes.setIncludes(4,
                new String[] {"message_footer_sent"},
                new int[] {7},
                new int[] {R.layout.message_footer_sent});
        // No view is looked up by plain id; every slot is found through the layout's binding tags.
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks the inflated tree once and returns the eight slots that the private
     * constructor casts to their field types.
     */
    public TextMessageSentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TextMessageSentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed slots that onFieldChange handles; slot 0 of the array is
        // the root FrameLayout.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[4]
            , (com.evvotro.tellotalksdk_rider.databinding.LinkPreviewLayoutBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.evvotro.tellotalksdk_rider.ui.customviews.bolditalictextview.WhatsAppTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.evvotro.tellotalksdk_rider.databinding.MessageFooterSentBinding) bindings[7]
            , (com.evvotro.tellotalksdk_rider.databinding.ReplyLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Fails here rather than in the first executeBindings, which needs the component's
        // MessageBindingAdapter for three calls.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        // Clears the tags that mapBindings used to find these views.
        this.footerContainer.setTag(null);
        this.mainContainer.setTag(null);
        this.messageBody.setTag(null);
        this.messageBox.setTag(null);
        this.senderName.setTag(null);
        // Stores this binding on the root so it can be fetched from the view later.
        setRootTag(root);
        // Marks everything so the first pass sets every view, even for variables still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 is in every mask of executeBindings, so this one
                // bit forces every update and finer pending bits add nothing.
                mDirtyFlags = 0x400L;
        }
        // Included bindings keep their own flags, so each is invalidated separately.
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
        // The row stays pending while any included binding has work, even with its own flags
        // clear.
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
     * Maps a BR id to its typed setter with a cast, so a value of the wrong type throws
     * ClassCastException; an unknown id such as BR.role changes nothing and returns false.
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
        // Moves the property listener of slot 2 from the previous message to this one, so changes
        // on the new message reach onChangeMessage and those on the old one no longer do.
        updateRegistration(2, Message);
        this.mMessage = Message;
        synchronized(this) {
            // 0x4 is in every message mask, so a new message refreshes reply, link preview, text,
            // sender and footer together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter Adapter) {
        // Slot 4 observes the adapter, so a whole-object change on it sets the same 0x10 bit
        // through onChangeAdapter.
        updateRegistration(4, Adapter);
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // The view is not observed, so only a new call to this setter updates the reply
        // container's view.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included bindings observe with the same lifecycle as the
        // row.
        replyContainer.setLifecycleOwner(lifecycleOwner);
        linkPreviewContainer.setLifecycleOwner(lifecycleOwner);
        msgSentFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by registration slot; true tells the base class the change counts and a rebind is
        // scheduled, false makes it ignore the change.
        switch (localFieldId) {
            case 0 :
                return onChangeReplyContainer((com.evvotro.tellotalksdk_rider.databinding.ReplyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLinkPreviewContainer((com.evvotro.tellotalksdk_rider.databinding.LinkPreviewLayoutBinding) object, fieldId);
            case 2 :
                return onChangeMessage((com.evvotro.tellotalksdk_rider.entities.TTMessage) object, fieldId);
            case 3 :
                return onChangeMsgSentFooter((com.evvotro.tellotalksdk_rider.databinding.MessageFooterSentBinding) object, fieldId);
            case 4 :
                return onChangeAdapter((com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReplyContainer(com.evvotro.tellotalksdk_rider.databinding.ReplyLayoutBinding ReplyContainer, int fieldId) {
        // Only a whole-binding change is recorded here; property changes inside the included
        // layout are handled by that binding itself.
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
    private boolean onChangeMsgSentFooter(com.evvotro.tellotalksdk_rider.databinding.MessageFooterSentBinding MsgSentFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapter(com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter Adapter, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so the whole pass uses one consistent set.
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

        // 0x784 gathers every message-derived bit; the nested masks then compute only the values
        // whose inputs changed.
        if ((dirtyFlags & 0x784L) != 0) {



                if ((dirtyFlags & 0x584L) != 0) {

                        // A null message leaves reply id, source content and text null, which
                        // hides the link preview and passes nulls on.
                        if (message != null) {
                            replyContainerMessageReplyMsgId = message.getReplyMsgId();
                            messageSourceContent = message.getSourceContent();
                        }


                        if ((dirtyFlags & 0x484L) != 0) {

                                androidxDatabindingViewDataBindingSafeUnboxReplyContainerMessageReplyMsgIdIsEmpty = com.evvotro.tellotalksdk_rider.utils.ApplicationUtils.isEmptyString(replyContainerMessageReplyMsgId);
                            if((dirtyFlags & 0x484L) != 0) {
                                if(androidxDatabindingViewDataBindingSafeUnboxReplyContainerMessageReplyMsgIdIsEmpty) {
                                        dirtyFlags |= 0x2000L;
                                }
                                else {
                                        dirtyFlags |= 0x4000L;
                                }
                            }


                                // The isEmptyString result sets the reply container's visibility:
                                // GONE when true, VISIBLE otherwise.
                                androidxDatabindingViewDataBindingSafeUnboxReplyContainerMessageReplyMsgIdIsEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxReplyContainerMessageReplyMsgIdIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        }
                        if ((dirtyFlags & 0x504L) != 0) {

                                messageSourceContentIsNull = ((messageSourceContent) == (null));
                            if((dirtyFlags & 0x504L) != 0) {
                                if(messageSourceContentIsNull) {
                                        dirtyFlags |= 0x1000L;
                                }
                                else {
                                        dirtyFlags |= 0x800L;
                                }
                            }


                                // Any non-null source content shows the link preview, whatever its
                                // fields hold.
                                androidxDatabindingViewDataBindingSafeUnboxLinkPreviewContainerSourceContentViewGONEViewVISIBLE = ((messageSourceContentIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        if (message != null) {
                            messageMessage = message.getMessage();
                        }
                }
        }
        if ((dirtyFlags & 0x504L) != 0) {

            this.linkPreviewContainer.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxLinkPreviewContainerSourceContentViewGONEViewVISIBLE);
            this.linkPreviewContainer.setSourceContent(messageSourceContent);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            // The adapter goes to all three included bindings together, on its own bit 0x10 or a
            // full invalidation.
            this.linkPreviewContainer.setAdapter(adapter);
            this.msgSentFooter.setAdapter(adapter);
            this.replyContainer.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            // These calls go through the component's MessageBindingAdapter with the whole message,
            // which may be null.
            this.mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);
            this.msgSentFooter.setMessage(message);
            this.replyContainer.setMessage(message);
            this.mBindingComponent.getMessageBindingAdapter().setSenderName(this.senderName, message);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.messageBody, messageMessage);
        }
        if ((dirtyFlags & 0x584L) != 0) {

            // The minimum width depends on both the reply id and the source content, so it reruns
            // when either bit, 0x80 or 0x100, is set.
            this.mBindingComponent.getMessageBindingAdapter().setMinWidth(this.messageBody, replyContainerMessageReplyMsgId, messageSourceContent);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            this.replyContainer.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxReplyContainerMessageReplyMsgIdIsEmptyViewGONEViewVISIBLE);
        }
        // A view-only change (0x40) matches just this block, so it touches nothing but the reply
        // container's view.
        if ((dirtyFlags & 0x440L) != 0) {

            this.replyContainer.setView(view);
        }
        // Runs the included bindings after the values above were pushed into them, so their views
        // update in this same pass.
        executeBindingsOn(replyContainer);
        executeBindingsOn(linkPreviewContainer);
        executeBindingsOn(msgSentFooter);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x400
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
