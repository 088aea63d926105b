/*
 * Pushes a TTMessage into the item's frame foreground, thumbnail image, circular progress bar, tag
 * text and the included reply and footer bindings, and sends image taps to the adapter's
 * openDownloadable. Setters and observed-field callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings swaps the flags out under the lock and recomputes only the values whose
 * masks are hit. It then hands message, adapter and view to the included bindings and runs their
 * bindings last. The message is observed per property, so a change to caption, progress or reply
 * id rebinds only the views that depend on it.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.text.TextPaint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.evvotro.tellotalksdk_rider.BR;
import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.managers.http.interfaces.Transferable;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk_rider.ui.emojis.utilities.Emoji;
import com.evvotro.tellotalksdk_rider.utils.AndroidUtilities;
import com.evvotro.tellotalksdk_rider.utils.ApplicationUtils;

public class LocationMessageReceivedItemBindingImpl extends LocationMessageReceivedItemBinding implements com.evvotro.tellotalksdk_rider.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 7 matches the binding slot count. Both layouts are included under the view in slot 1 (the
    // message box) and land in slots 5 and 6, which the constructor casts to ReplyLayoutBinding
    // and MessageFooterBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
      new String[] {"reply_layout","message_footer"},
      new int[] {5,6},
      new int[] {R.layout.reply_layout,R.layout.message_footer});
    sViewsWithIds = null;
  }

  @Nullable
  private final android.view.View.OnClickListener mCallback8;

  public LocationMessageReceivedItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LocationMessageReceivedItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four observed local fields: 0 replyContainer, 1 message, 2 msgSentFooter and 3 adapter, in
    // the same order that onFieldChange switches on.
    super(bindingComponent, root, 4
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[1]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
        , (com.evvotro.tellotalksdk_rider.ui.customviews.CircularProgressBar) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.evvotro.tellotalksdk_rider.databinding.MessageFooterBinding) bindings[6]
        , (com.evvotro.tellotalksdk_rider.databinding.ReplyLayoutBinding) bindings[5]
        );
    // executeBindings calls getMessageBindingAdapter() on the component, so a component without
    // one fails here rather than during the first bind.
    ensureBindingComponentIsNotNull(com.evvotro.tellotalksdk_rider.ui.bindingadapters.MessageBindingAdapter.class);
    this.mainContainer.setTag(null);
    this.messageBox.setTag(null);
    this.messageImage.setTag(null);
    this.messageProgressBar.setTag(null);
    this.msgFileTag.setTag(null);
    setRootTag(root);
    mCallback8 = new com.evvotro.tellotalksdk_rider.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1000 lies in every mask that executeBindings tests, so this one bit refreshes every
      // view. The included bindings are invalidated as well, so they redraw in the same pass.
      mDirtyFlags = 0x1000L;
    }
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
    // Pending work in either included binding counts as pending for this binding too.
    if (replyContainer.hasPendingBindings()) {
      return true;
    }
    if (msgSentFooter.hasPendingBindings()) {
      return true;
    }
    return false;
  }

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

  @Override
  public void setBody(@Nullable TextView Body) {
    // body is not observed; it only supplies the paint used to size emoji in the caption. Bit 0x10
    // therefore appears only in the caption masks (0x1812 and 0x1fd2).
    this.mBody = Body;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.body);
    super.requestRebind();
  }
  @Override
  public void setMessage(@Nullable TTMessage Message) {
    // Registers the message as local field 1, so its property notifications reach onChangeMessage.
    updateRegistration(1, Message);
    this.mMessage = Message;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.message);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable BaseMessageAdapter Adapter) {
    // Registers the adapter as local field 3; only a BR._all change on it marks 0x8, which
    // refreshes the adapters of the included bindings.
    updateRegistration(3, Adapter);
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }
  @Override
  public void setView(@Nullable View View) {
    // view is only forwarded to replyContainer, under mask 0x1020.
    this.mView = View;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The included bindings get the same lifecycle owner, so any LiveData they observe follows the
    // same lifecycle as this item.
    super.setLifecycleOwner(lifecycleOwner);
    this.replyContainer.setLifecycleOwner(lifecycleOwner);
    this.msgSentFooter.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
  /**
   * Returning true requests a rebind, and every pass ends by running the included bindings.
   */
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
   * Maps each observed message property to its own bit, so a pass touches only the views that
   * depend on it. For example, BR.progress sets 0x80, which lies only in 0x1782 (and the outer
   * 0x1fd2), so only setUpProgress runs. Property ids not listed return false and cause no rebind.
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
    // Copying and zeroing under the lock means changes made during this pass set bits for the next
    // pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.widget.TextView body = mBody;
    com.evvotro.tellotalksdk_rider.entities.TTMessage message = mMessage;
    java.lang.String messageReplyMsgId = null;
    com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter adapter = mAdapter;
    java.lang.String messageCaption = null;
    android.view.View view = mView;
    boolean messageTransmissionCancelled = false;
    TTMessage.MsgStatus messageMsgStatus = null;
    Transferable messageTransferable = null;
    int messageProgress = 0;
    // caption is not empty
    boolean hasCaption = false;
    // msgFileTag visibility
    int androidDatabindingLinkIsEmptyAndroidViewViewGoneAndroidViewViewVisible = 0;
    boolean replyIsEmpty = false;
    int replyIsEmptyAndroidViewViewGoneAndroidViewViewVisible = 0;
    TextPaint bodyPaint = null;
    java.lang.CharSequence captionWithEmoji = null;
    java.lang.CharSequence msgFileTagText = null;

    // 0x1fd2 covers message, body, every observed message property and the full-invalidate bit.
    // Adapter, view and the included bindings need no value computed here.
    if ((dirtyFlags & 0x1fd2L) != 0) {


        if ((dirtyFlags & 0x1782L) != 0) {

                // With a null message these keep their defaults (false, null, null, 0), and
                // setUpProgress still receives them.
                if (message != null) {
                    // read message.transmissionCancelled
                    messageTransmissionCancelled = message.isTransmissionCancelled();
                    // read message.msgStatus
                    messageMsgStatus = message.getMsgStatus();
                    // read message.transferable
                    messageTransferable = message.getTransferable();
                    // read message.progress
                    messageProgress = message.getProgress();
                }
        }
        if ((dirtyFlags & 0x1812L) != 0) {

                // read message.caption
                messageCaption = message != null ? message.getCaption() : null;
                // hasCaption chooses between emoji-rendered text and the raw caption, and it sets
                // the tag's visibility.
                hasCaption = !ApplicationUtils.isEmptyString(messageCaption);

            if((dirtyFlags & 0x1812L) != 0) {
                if(hasCaption) {
                        // 0x4000 is tested again further down, outside this block, so
                        // Emoji.replaceEmoji runs only when a non-empty caption is being rebound.
                        // For example, a caption change (0x800) with text present sets 0x4000, so
                        // the tag shows captionWithEmoji and is VISIBLE. With an empty caption,
                        // 0x2000 is set instead, so the tag shows the raw caption and is GONE.
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x1802L) != 0) {
                if(hasCaption) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                // read hasCaption ? View.VISIBLE : View.GONE
                androidDatabindingLinkIsEmptyAndroidViewViewGoneAndroidViewViewVisible = ((hasCaption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x1042L) != 0) {

                // read message.replyMsgId
                messageReplyMsgId = message != null ? message.getReplyMsgId() : null;
                // An empty reply id hides the reply container's root; any other id shows it.
                replyIsEmpty = ApplicationUtils.isEmptyString(messageReplyMsgId);

            if((dirtyFlags & 0x1042L) != 0) {
                if(replyIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // read reply.isEmpty ? View.GONE : View.VISIBLE
                replyIsEmptyAndroidViewViewGoneAndroidViewViewVisible = ((replyIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }

    if ((dirtyFlags & 0x4000L) != 0) {
            // read body.paint
            bodyPaint = (body != null) ? (body.getPaint()) : (null);
            // Uses body's font metrics when body and its paint exist, otherwise null, with an
            // emoji size of AndroidUtilities.dp(23).
            captionWithEmoji = Emoji.replaceEmoji(messageCaption, (bodyPaint != null) ? (bodyPaint.getFontMetricsInt()) : (null), AndroidUtilities.dp(23.0F), false);
    }

    if ((dirtyFlags & 0x1812L) != 0) {
            // read hasCaption ? captionWithEmoji : message.caption
            msgFileTagText = (hasCaption) ? (captionWithEmoji) : (messageCaption);
    }
    if ((dirtyFlags & 0x1002L) != 0) {

            // Foreground and image refresh only when the message object is replaced or everything
            // is invalidated, not on single property changes.
            this.mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);
            this.mBindingComponent.getMessageBindingAdapter().loadImage(this.messageImage, message);

        // These only set the variables on the included bindings; their own binding runs at the end
        // of this pass.
        this.msgSentFooter.setMessage(message);
        this.replyContainer.setMessage(message);
    }
    if ((dirtyFlags & 0x1000L) != 0) {

            // The image listener is attached only on a full invalidate (0x1000).
            this.messageImage.setOnClickListener(mCallback8);
    }
    if ((dirtyFlags & 0x1782L) != 0) {

            this.mBindingComponent.getMessageBindingAdapter().setUpProgress(this.messageProgressBar, messageTransferable, messageProgress, messageMsgStatus, message, messageTransmissionCancelled);
    }
    if ((dirtyFlags & 0x1812L) != 0) {

            TextViewBindingAdapter.setText(this.msgFileTag, msgFileTagText);
    }
    if ((dirtyFlags & 0x1802L) != 0) {

            this.msgFileTag.setVisibility(androidDatabindingLinkIsEmptyAndroidViewViewGoneAndroidViewViewVisible);
    }
    if ((dirtyFlags & 0x1008L) != 0) {

            this.msgSentFooter.setAdapter(adapter);
            this.replyContainer.setAdapter(adapter);
    }
    if ((dirtyFlags & 0x1042L) != 0) {

            this.replyContainer.getRoot().setVisibility(replyIsEmptyAndroidViewViewGoneAndroidViewViewVisible);
    }
    if ((dirtyFlags & 0x1020L) != 0) {

            this.replyContainer.setView(view);
    }
    // The included bindings run after their variables were set above, so they see this pass's
    // message, adapter and view.
    executeBindingsOn(replyContainer);
    executeBindingsOn(msgSentFooter);
  }
  /**
   * Called on an image tap; sourceId is not used. Only the adapter read at tap time is checked for
   * null; the message is passed to openDownloadable as read.
   */
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // adapter
    com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter adapter = mAdapter;
    // adapter != null
    boolean adapterJavaLangObjectNull = false;
    // message
    com.evvotro.tellotalksdk_rider.entities.TTMessage message = mMessage;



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
      flag 4 (0x10L): body
      flag 5 (0x20L): view
      flag 6 (0x40L): message.replyMsgId
      flag 7 (0x80L): message.progress
      flag 8 (0x100L): message.transmissionCancelled
      flag 9 (0x200L): message.msgStatus
      flag 10 (0x400L): message.transferable
      flag 11 (0x800L): message.caption
      flag 12 (0x1000L): null
      flag 13 (0x2000L): hasCaption ? captionWithEmoji : message.caption
      flag 14 (0x4000L): hasCaption ? captionWithEmoji : message.caption
      flag 15 (0x8000L): hasCaption ? View.VISIBLE : View.GONE
      flag 16 (0x10000L): hasCaption ? View.VISIBLE : View.GONE
      flag 17 (0x20000L): reply.isEmpty ? View.GONE : View.VISIBLE
      flag 18 (0x40000L): reply.isEmpty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
