/*
 * Gives typed references to the conversation screen's views, plus two bindable variables: the
 * ConversationActivity and a View. Callers can then drive the screen without looking views up by
 * id. The static inflate and bind methods create an instance for R.layout.activity_conversation
 * through ViewDataBinding. ActivityConversationBindingImpl receives the mapped views through this
 * constructor and implements the two setters. View fields are final and assigned once, while
 * mActivity and mView change only through setActivity and setView.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.ui.activities.ConversationActivity;
import com.evvotro.tellotalksdk_rider.ui.customviews.EditMessage;
import com.evvotro.tellotalksdk_rider.ui.recordview.RecordButton;
import com.evvotro.tellotalksdk_rider.ui.recordview.RecordView;

import androidx.databinding.DataBindingUtil;

/**
 * Abstract holder of view references. Change tracking, listener wiring and executeBindings live in
 * ActivityConversationBindingImpl, which is the instance the inflate and bind methods return for
 * this layout.
 */
public abstract class ActivityConversationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addBlockContainer;

  @NonNull
  public final TextView addContact;

  @NonNull
  public final ImageButton attachCameraBtn;

  @NonNull
  public final ImageButton attachContactBtn;

  @NonNull
  public final ImageButton attachFileBtn;

  @NonNull
  public final ImageButton attachImageBtn;

  @NonNull
  public final ImageButton attachKeyboardBtn;

  @NonNull
  public final ImageButton attachLocationBtn;

  @NonNull
  public final ConstraintLayout attachmentsContainer;

  @NonNull
  public final ImageButton backKeyboardBtn;

  /**
   * Tapping it calls activity.onLanguageClick(6), when an activity is set.
   */
  @NonNull
  public final ImageButton balochiKeyboardBtn;

  @NonNull
  public final TextView blockContact;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageButton cancelReplyBtn;

  @NonNull
  public final EditMessage editMessage;

  @NonNull
  public final ImageButton emojiKeyboardBtn;

  /**
   * Tapping it calls activity.onLanguageClick(0), when an activity is set.
   */
  @NonNull
  public final ImageButton englishKeyboardIcon;

  @NonNull
  public final LinearLayout extraOptionsContainer;

  /**
   * A CardView whose id is include, not the binding of an included layout.
   */
  @NonNull
  public final CardView include;

  /**
   * Shown only while the activity has a reply message. ActivityConversationBindingImpl sets it to
   * GONE when getReplyMessage() is null.
   */
  @NonNull
  public final ConstraintLayout innerReplyContainer;

  @NonNull
  public final LinearLayout languagesContainer;

  /**
   * Hosts the activity_conversation_left layout. The binding of that layout is kept privately by
   * ActivityConversationBindingImpl, not exposed here.
   */
  @NonNull
  public final LinearLayout layLeft;

  /**
   * Hosts the activity_conversation_right layout, whose binding is likewise held privately by
   * ActivityConversationBindingImpl.
   */
  @NonNull
  public final LinearLayout layRight;

  @NonNull
  public final LinearLayout layToolbar;

  @NonNull
  public final View leftView;

  @NonNull
  public final RecyclerView messagesView;

  @NonNull
  public final ImageButton moreOptionsBtn;

  @NonNull
  public final LinearLayout optionsContainer;

  /**
   * Tapping it calls activity.onLanguageClick(4).
   */
  @NonNull
  public final ImageButton pashtoKeyboardIcon;

  /**
   * Tapping it calls activity.onLanguageClick(2).
   */
  @NonNull
  public final ImageButton punjabiKeyboardIcon;

  @NonNull
  public final RecordButton recordAudioBtn;

  @NonNull
  public final RecordView recordAudioView;

  @NonNull
  public final View remainigView;

  /**
   * The audio icon, image and text of the reply preview are each filled by MessageBindingAdapter
   * from the activity's reply message.
   */
  @NonNull
  public final ImageView replyMicImg;

  @NonNull
  public final SimpleDraweeView replyMsgImg;

  @NonNull
  public final TextView replyMsgTxt;

  @NonNull
  public final ImageButton scrollDownBtn;

  @NonNull
  public final ImageButton sendMessageBtn;

  /**
   * Filled by MessageBindingAdapter.setSenderName from the reply message together with mView, so
   * it is refreshed when either changes.
   */
  @NonNull
  public final TextView senderName;

  /**
   * Tapping it calls activity.onLanguageClick(3).
   */
  @NonNull
  public final ImageButton sindhiKeyboardBtn;

  /**
   * Tapping it calls activity.onLanguageClick(5).
   */
  @NonNull
  public final ImageButton siraikiKeyboardBtn;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView unreadMessageCount;

  /**
   * Tapping it calls activity.onLanguageClick(1).
   */
  @NonNull
  public final ImageButton urduKeyboardIcon;

  @NonNull
  public final View view6;

  /**
   * Source of the reply message and target of the language-button clicks. While it is null, the
   * reply container is GONE and clicks do nothing.
   */
  @Bindable
  public ConversationActivity mActivity;

  /**
   * Used only as the third argument to setSenderName.
   */
  @Bindable
  public View mView;

  /**
   * _localFieldCount sizes the base's table of observed objects; ActivityConversationBindingImpl
   * passes 2. The view arguments must arrive in exactly this order, since each is assigned to the
   * field of the same name.
   */
  public ActivityConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addBlockContainer, TextView addContact, ImageButton attachCameraBtn,
      ImageButton attachContactBtn, ImageButton attachFileBtn, ImageButton attachImageBtn,
      ImageButton attachKeyboardBtn, ImageButton attachLocationBtn,
      ConstraintLayout attachmentsContainer, ImageButton backKeyboardBtn,
      ImageButton balochiKeyboardBtn, TextView blockContact, LinearLayout bottomContainer,
      ImageButton cancelReplyBtn, EditMessage editMessage, ImageButton emojiKeyboardBtn,
      ImageButton englishKeyboardIcon, LinearLayout extraOptionsContainer, CardView include,
      ConstraintLayout innerReplyContainer, LinearLayout languagesContainer, LinearLayout layLeft,
      LinearLayout layRight, LinearLayout layToolbar, View leftView, RecyclerView messagesView,
      ImageButton moreOptionsBtn, LinearLayout optionsContainer, ImageButton pashtoKeyboardIcon,
      ImageButton punjabiKeyboardIcon, RecordButton recordAudioBtn, RecordView recordAudioView,
      View remainigView, ImageView replyMicImg, SimpleDraweeView replyMsgImg, TextView replyMsgTxt,
      ImageButton scrollDownBtn, ImageButton sendMessageBtn, TextView senderName,
      ImageButton sindhiKeyboardBtn, ImageButton siraikiKeyboardBtn, LinearLayout textContainer,
      TextView unreadMessageCount, ImageButton urduKeyboardIcon, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBlockContainer = addBlockContainer;
    this.addContact = addContact;
    this.attachCameraBtn = attachCameraBtn;
    this.attachContactBtn = attachContactBtn;
    this.attachFileBtn = attachFileBtn;
    this.attachImageBtn = attachImageBtn;
    this.attachKeyboardBtn = attachKeyboardBtn;
    this.attachLocationBtn = attachLocationBtn;
    this.attachmentsContainer = attachmentsContainer;
    this.backKeyboardBtn = backKeyboardBtn;
    this.balochiKeyboardBtn = balochiKeyboardBtn;
    this.blockContact = blockContact;
    this.bottomContainer = bottomContainer;
    this.cancelReplyBtn = cancelReplyBtn;
    this.editMessage = editMessage;
    this.emojiKeyboardBtn = emojiKeyboardBtn;
    this.englishKeyboardIcon = englishKeyboardIcon;
    this.extraOptionsContainer = extraOptionsContainer;
    this.include = include;
    this.innerReplyContainer = innerReplyContainer;
    this.languagesContainer = languagesContainer;
    this.layLeft = layLeft;
    this.layRight = layRight;
    this.layToolbar = layToolbar;
    this.leftView = leftView;
    this.messagesView = messagesView;
    this.moreOptionsBtn = moreOptionsBtn;
    this.optionsContainer = optionsContainer;
    this.pashtoKeyboardIcon = pashtoKeyboardIcon;
    this.punjabiKeyboardIcon = punjabiKeyboardIcon;
    this.recordAudioBtn = recordAudioBtn;
    this.recordAudioView = recordAudioView;
    this.remainigView = remainigView;
    this.replyMicImg = replyMicImg;
    this.replyMsgImg = replyMsgImg;
    this.replyMsgTxt = replyMsgTxt;
    this.scrollDownBtn = scrollDownBtn;
    this.sendMessageBtn = sendMessageBtn;
    this.senderName = senderName;
    this.sindhiKeyboardBtn = sindhiKeyboardBtn;
    this.siraikiKeyboardBtn = siraikiKeyboardBtn;
    this.textContainer = textContainer;
    this.unreadMessageCount = unreadMessageCount;
    this.urduKeyboardIcon = urduKeyboardIcon;
    this.view6 = view6;
  }

  /**
   * Implementations store the activity, observe it and schedule a rebind; null is allowed.
   */
  public abstract void setActivity(@Nullable ConversationActivity activity);

  /**
   * Implementations store the view and schedule a rebind; the view itself is not observed.
   */
  public abstract void setView(@Nullable View view);

  /**
   * Returns whatever the last setActivity stored, or null before any call.
   */
  @Nullable
  public ConversationActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_conversation through ViewDataBinding.inflateInternal with the given
   * component and casts the result to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityConversationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_conversation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form, with root null and attachToRoot false, so the caller must add
   * the root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityConversationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_conversation, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind, keyed by R.layout.activity_conversation, and casts the
   * result to this type.
   */
  @Deprecated
  public static ActivityConversationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConversationBinding)bind(component, view, R.layout.activity_conversation);
  }
}
