/*
 * Builds Android data binding objects for this module's layouts. A layout resource id is first
 * turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, and then the root view's tag
 * string decides which ...BindingImpl class is created over that view. getLayoutId goes the other
 * way, from a tag string to the resource id, using InnerLayoutIdLookup. convertBrIdToString turns
 * a numeric bindable property id into its name through InnerBrLookup. Static initializers fill all
 * three tables once when their class loads, and the methods here only read them.
 * text_message_received_item is the only layout with two accepted tags, one under layout-v21; each
 * tag maps to its own binding class but to the same resource id.
 */
package com.evvotro.tellotalksdk_rider;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk_rider.databinding.ActivityAttacmentConfirmationBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.ActivityConversationBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.ActivityConversationLeftBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.ActivityConversationRightBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.ActivityImageViewerBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.ActivityMainListBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.ActivityMessageInfoBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.ActivityOpenGalleryBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.AnswerListItemBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.AudioMessageReceivedItemBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.AudioMessageSentItemBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.ContactMessageReceivedItemBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.ContactMessageSentItemBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.CustomDialogBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.CustomDialogSdkBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.DeletedMessageReceivedItemBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.DeletedMessageSentItemBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.DepartmentlistViewBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.FileMessageReceivedItemBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.FileMessageSentItemBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.FragmentAttachVideoBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.ImageCropActivityBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.ImageEditorFragmentBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.ImageMessageReceivedItemBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.ImageMessageSentItemBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.IntimationMessageLayoutBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.LinkPreviewLayoutBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.LocationMessageReceivedItemBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.LocationMessageSentItemBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.MessageFooterBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.MessageFooterSentBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.MessageNewsBtnLayoutBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.MessageNewsItemLayoutBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.ReplyLayoutBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.TextMessageReceivedItemBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.TextMessageReceivedItemBindingV21Impl;
import com.evvotro.tellotalksdk_rider.databinding.TextMessageSentItemBindingImpl;
import com.evvotro.tellotalksdk_rider.databinding.UnreadCountMessageLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Extends the androidx DataBinderMapper and holds no per-instance state. Every lookup goes through
 * static tables keyed by int or String, so separate instances all behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 37 with no gaps. 0 is left unused because SparseIntArray.get returns
   * 0 for an absent key, and getDataBinder reads 0 as an unknown layout. A new layout needs the
   * next free code, a put in the static block below, and a matching case in the switch.
   */
  private static final int LAYOUT_ACTIVITYATTACMENTCONFIRMATION = 1;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 2;

  private static final int LAYOUT_ACTIVITYCONVERSATIONLEFT = 3;

  private static final int LAYOUT_ACTIVITYCONVERSATIONRIGHT = 4;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 5;

  private static final int LAYOUT_ACTIVITYMAINLIST = 6;

  private static final int LAYOUT_ACTIVITYMESSAGEINFO = 7;

  private static final int LAYOUT_ACTIVITYOPENGALLERY = 8;

  private static final int LAYOUT_ANSWERLISTITEM = 9;

  private static final int LAYOUT_AUDIOMESSAGERECEIVEDITEM = 10;

  private static final int LAYOUT_AUDIOMESSAGESENTITEM = 11;

  private static final int LAYOUT_CONTACTMESSAGERECEIVEDITEM = 12;

  private static final int LAYOUT_CONTACTMESSAGESENTITEM = 13;

  private static final int LAYOUT_CUSTOMDIALOG = 14;

  private static final int LAYOUT_CUSTOMDIALOGSDK = 15;

  private static final int LAYOUT_DELETEDMESSAGERECEIVEDITEM = 16;

  private static final int LAYOUT_DELETEDMESSAGESENTITEM = 17;

  private static final int LAYOUT_DEPARTMENTLISTVIEW = 18;

  private static final int LAYOUT_FILEMESSAGERECEIVEDITEM = 19;

  private static final int LAYOUT_FILEMESSAGESENTITEM = 20;

  private static final int LAYOUT_FRAGMENTATTACHVIDEO = 21;

  private static final int LAYOUT_IMAGECROPACTIVITY = 22;

  private static final int LAYOUT_IMAGEEDITORFRAGMENT = 23;

  private static final int LAYOUT_IMAGEMESSAGERECEIVEDITEM = 24;

  private static final int LAYOUT_IMAGEMESSAGESENTITEM = 25;

  private static final int LAYOUT_INTIMATIONMESSAGELAYOUT = 26;

  private static final int LAYOUT_LINKPREVIEWLAYOUT = 27;

  private static final int LAYOUT_LOCATIONMESSAGERECEIVEDITEM = 28;

  private static final int LAYOUT_LOCATIONMESSAGESENTITEM = 29;

  private static final int LAYOUT_MESSAGEFOOTER = 30;

  private static final int LAYOUT_MESSAGEFOOTERSENT = 31;

  private static final int LAYOUT_MESSAGENEWSBTNLAYOUT = 32;

  private static final int LAYOUT_MESSAGENEWSITEMLAYOUT = 33;

  private static final int LAYOUT_REPLYLAYOUT = 34;

  /**
   * The received text item is the only layout here whose tag may carry the layout-v21 folder
   * prefix; see its case in getDataBinder.
   */
  private static final int LAYOUT_TEXTMESSAGERECEIVEDITEM = 35;

  /**
   * The sent text item has a single code and accepts only the plain layout tag, unlike its
   * received counterpart just above.
   */
  private static final int LAYOUT_TEXTMESSAGESENTITEM = 36;

  private static final int LAYOUT_UNREADCOUNTMESSAGELAYOUT = 37;

  /**
   * Maps R.layout resource ids to the dense 1..37 codes above, so the switch in getDataBinder
   * branches on small constants instead of resource ids. It is sized for its 37 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each put pairs one layout resource with its local code. A layout left out here gets 0 from
    // get, never reaches the switch, and makes getDataBinder return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attacment_confirmation, LAYOUT_ACTIVITYATTACMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation_left, LAYOUT_ACTIVITYCONVERSATIONLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation_right, LAYOUT_ACTIVITYCONVERSATIONRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_viewer, LAYOUT_ACTIVITYIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_list, LAYOUT_ACTIVITYMAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_info, LAYOUT_ACTIVITYMESSAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_gallery, LAYOUT_ACTIVITYOPENGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_list_item, LAYOUT_ANSWERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_message_received_item, LAYOUT_AUDIOMESSAGERECEIVEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_message_sent_item, LAYOUT_AUDIOMESSAGESENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_message_received_item, LAYOUT_CONTACTMESSAGERECEIVEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_message_sent_item, LAYOUT_CONTACTMESSAGESENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog, LAYOUT_CUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog_sdk, LAYOUT_CUSTOMDIALOGSDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deleted_message_received_item, LAYOUT_DELETEDMESSAGERECEIVEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deleted_message_sent_item, LAYOUT_DELETEDMESSAGESENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.departmentlist_view, LAYOUT_DEPARTMENTLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_message_received_item, LAYOUT_FILEMESSAGERECEIVEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_message_sent_item, LAYOUT_FILEMESSAGESENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attach_video, LAYOUT_FRAGMENTATTACHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_crop_activity, LAYOUT_IMAGECROPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_editor_fragment, LAYOUT_IMAGEEDITORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_message_received_item, LAYOUT_IMAGEMESSAGERECEIVEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_message_sent_item, LAYOUT_IMAGEMESSAGESENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intimation_message_layout, LAYOUT_INTIMATIONMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.link_preview_layout, LAYOUT_LINKPREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_message_received_item, LAYOUT_LOCATIONMESSAGERECEIVEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_message_sent_item, LAYOUT_LOCATIONMESSAGESENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_footer, LAYOUT_MESSAGEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_footer_sent, LAYOUT_MESSAGEFOOTERSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_news_btn_layout, LAYOUT_MESSAGENEWSBTNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_news_item_layout, LAYOUT_MESSAGENEWSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reply_layout, LAYOUT_REPLYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_message_received_item, LAYOUT_TEXTMESSAGERECEIVEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_message_sent_item, LAYOUT_TEXTMESSAGESENTITEM);
    // Last of the 37 puts, one for each local code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unread_count_message_layout, LAYOUT_UNREADCOUNTMESSAGELAYOUT);
  }

  /**
   * Reports one further mapper, the base adapters mapper from the androidx data binding library,
   * as this mapper's only dependency. Each call creates a new list and a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. For example, if layoutId is R.layout.reply_layout,
   * the lookup gives 34, the view's tag must equal "layout/reply_layout_0", and a
   * ReplyLayoutBindingImpl over bindingComponent and view is returned. A layoutId not in the table
   * yields null without touching the view. A known id on a view with no tag throws
   * RuntimeException, and a tag naming any other layout or folder throws IllegalArgumentException
   * with the received tag in the message.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Ids this module does not own come back as 0 from SparseIntArray.get, which fails the check
    // below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so view is dereferenced only for this module's
      // layouts. A null view passed with a known id throws NullPointerException here.
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to a layout variant, so this case throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the exact string expected for its layout. The folder
      // prefix and the _0 suffix are part of that match, so a tag with any other prefix or suffix
      // is rejected instead of being treated as close enough.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYATTACMENTCONFIRMATION: {
          if ("layout/activity_attacment_confirmation_0".equals(tag)) {
            return new ActivityAttacmentConfirmationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_attacment_confirmation is invalid. Received: " + tag);
        }
        // This follows the same pattern as every case here. An exact tag match builds the binding,
        // and anything else throws. No case falls through to the next one.
        case  LAYOUT_ACTIVITYCONVERSATION: {
          if ("layout/activity_conversation_0".equals(tag)) {
            return new ActivityConversationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
        }
        // The left and right conversation layouts have separate codes, 3 and 4, and separate
        // binding classes. A view tagged for one layout but requested with the other's id throws.
        case  LAYOUT_ACTIVITYCONVERSATIONLEFT: {
          if ("layout/activity_conversation_left_0".equals(tag)) {
            return new ActivityConversationLeftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSATIONRIGHT: {
          if ("layout/activity_conversation_right_0".equals(tag)) {
            return new ActivityConversationRightBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEVIEWER: {
          if ("layout/activity_image_viewer_0".equals(tag)) {
            return new ActivityImageViewerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINLIST: {
          if ("layout/activity_main_list_0".equals(tag)) {
            return new ActivityMainListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEINFO: {
          if ("layout/activity_message_info_0".equals(tag)) {
            return new ActivityMessageInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENGALLERY: {
          if ("layout/activity_open_gallery_0".equals(tag)) {
            return new ActivityOpenGalleryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ANSWERLISTITEM: {
          if ("layout/answer_list_item_0".equals(tag)) {
            return new AnswerListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for answer_list_item is invalid. Received: " + tag);
        }
        // Received and sent audio items are separate layouts with codes 10 and 11. A view inflated
        // from audio_message_sent_item but passed with the received id carries the sent tag and is
        // rejected here.
        case  LAYOUT_AUDIOMESSAGERECEIVEDITEM: {
          if ("layout/audio_message_received_item_0".equals(tag)) {
            return new AudioMessageReceivedItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for audio_message_received_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOMESSAGESENTITEM: {
          if ("layout/audio_message_sent_item_0".equals(tag)) {
            return new AudioMessageSentItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for audio_message_sent_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTMESSAGERECEIVEDITEM: {
          if ("layout/contact_message_received_item_0".equals(tag)) {
            return new ContactMessageReceivedItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for contact_message_received_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTMESSAGESENTITEM: {
          if ("layout/contact_message_sent_item_0".equals(tag)) {
            return new ContactMessageSentItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for contact_message_sent_item is invalid. Received: " + tag);
        }
        // custom_dialog and custom_dialog_sdk are distinct layouts. Their tags differ only by the
        // _sdk part, and the equals check keeps them apart.
        case  LAYOUT_CUSTOMDIALOG: {
          if ("layout/custom_dialog_0".equals(tag)) {
            return new CustomDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDIALOGSDK: {
          if ("layout/custom_dialog_sdk_0".equals(tag)) {
            return new CustomDialogSdkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog_sdk is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETEDMESSAGERECEIVEDITEM: {
          if ("layout/deleted_message_received_item_0".equals(tag)) {
            return new DeletedMessageReceivedItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for deleted_message_received_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETEDMESSAGESENTITEM: {
          if ("layout/deleted_message_sent_item_0".equals(tag)) {
            return new DeletedMessageSentItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for deleted_message_sent_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPARTMENTLISTVIEW: {
          if ("layout/departmentlist_view_0".equals(tag)) {
            return new DepartmentlistViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for departmentlist_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEMESSAGERECEIVEDITEM: {
          if ("layout/file_message_received_item_0".equals(tag)) {
            return new FileMessageReceivedItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for file_message_received_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEMESSAGESENTITEM: {
          if ("layout/file_message_sent_item_0".equals(tag)) {
            return new FileMessageSentItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for file_message_sent_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTACHVIDEO: {
          if ("layout/fragment_attach_video_0".equals(tag)) {
            return new FragmentAttachVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attach_video is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGECROPACTIVITY: {
          if ("layout/image_crop_activity_0".equals(tag)) {
            return new ImageCropActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for image_crop_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEEDITORFRAGMENT: {
          if ("layout/image_editor_fragment_0".equals(tag)) {
            return new ImageEditorFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for image_editor_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEMESSAGERECEIVEDITEM: {
          if ("layout/image_message_received_item_0".equals(tag)) {
            return new ImageMessageReceivedItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for image_message_received_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEMESSAGESENTITEM: {
          if ("layout/image_message_sent_item_0".equals(tag)) {
            return new ImageMessageSentItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for image_message_sent_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INTIMATIONMESSAGELAYOUT: {
          if ("layout/intimation_message_layout_0".equals(tag)) {
            return new IntimationMessageLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for intimation_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LINKPREVIEWLAYOUT: {
          if ("layout/link_preview_layout_0".equals(tag)) {
            return new LinkPreviewLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for link_preview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONMESSAGERECEIVEDITEM: {
          if ("layout/location_message_received_item_0".equals(tag)) {
            return new LocationMessageReceivedItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for location_message_received_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONMESSAGESENTITEM: {
          if ("layout/location_message_sent_item_0".equals(tag)) {
            return new LocationMessageSentItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for location_message_sent_item is invalid. Received: " + tag);
        }
        // The footer and sent-footer layouts each expect only their own tag, with codes 30 and 31.
        case  LAYOUT_MESSAGEFOOTER: {
          if ("layout/message_footer_0".equals(tag)) {
            return new MessageFooterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEFOOTERSENT: {
          if ("layout/message_footer_sent_0".equals(tag)) {
            return new MessageFooterSentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_footer_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGENEWSBTNLAYOUT: {
          if ("layout/message_news_btn_layout_0".equals(tag)) {
            return new MessageNewsBtnLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_news_btn_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGENEWSITEMLAYOUT: {
          if ("layout/message_news_item_layout_0".equals(tag)) {
            return new MessageNewsItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_news_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REPLYLAYOUT: {
          if ("layout/reply_layout_0".equals(tag)) {
            return new ReplyLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for reply_layout is invalid. Received: " + tag);
        }
        // Two tags are accepted here. The layout-v21 tag yields
        // TextMessageReceivedItemBindingV21Impl, and the plain layout tag yields
        // TextMessageReceivedItemBindingImpl. The two strings differ, so at most one check can
        // match, and the order of the checks does not change the result.
        case  LAYOUT_TEXTMESSAGERECEIVEDITEM: {
          if ("layout-v21/text_message_received_item_0".equals(tag)) {
            return new TextMessageReceivedItemBindingV21Impl(bindingComponent, view);
          }
          if ("layout/text_message_received_item_0".equals(tag)) {
            return new TextMessageReceivedItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for text_message_received_item is invalid. Received: " + tag);
        }
        // Only the plain layout tag is accepted for sent text items; a layout-v21 tag here throws
        // IllegalArgumentException.
        case  LAYOUT_TEXTMESSAGESENTITEM: {
          if ("layout/text_message_sent_item_0".equals(tag)) {
            return new TextMessageSentItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for text_message_sent_item is invalid. Received: " + tag);
        }
        // Code 37 is the last case. Every code from 1 to 37 has a case, and each case either
        // returns or throws.
        case  LAYOUT_UNREADCOUNTMESSAGELAYOUT: {
          if ("layout/unread_count_message_layout_0".equals(tag)) {
            return new UnreadCountMessageLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for unread_count_message_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId had no local code, because every mapped code has a case that
    // returns or throws. Null is the result for layouts this mapper does not know.
    return null;
  }

  /**
   * Multi-view overload. A null or empty views array returns null at once. For a known layout,
   * only views[0] is inspected, and it must carry a tag or RuntimeException is thrown. The switch
   * has no cases, so even a known layout with a tagged first view ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: ids this module does not own give 0 and skip the
    // tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining elements of views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Every path that gets past the null and empty checks without throwing ends here.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. A full tag string such as "layout/custom_dialog_0"
   * maps to R.layout.custom_dialog. Null and unknown tags both give 0, the same value the layout
   * table uses for "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the map lookup, so a null tag gives 0 whether or not HashMap would accept a
    // null key.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The ternary below turns that null into 0,
    // because unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name; for example, 10 gives "body" and 25 gives
   * "message". An id with no entry gives null, because SparseArray.get returns null for absent
   * keys; negative ids and ids above 37 both give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table of bindable property ids 0 through 37 and their names, 38 contiguous entries in all.
   * convertBrIdToString is its only reader in this class.
   */
  public static class InnerBrLookup {
    /**
     * Public and static, so any code in the program can read it without an instance of the mapper.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      // In androidx data binding, id 0 (BR._all) stands for all properties of an observable at
      // once, not for one named field.
      sKeys.put(0, "_all");
      sKeys.put(1, "role");
      sKeys.put(2, "msgType");
      sKeys.put(3, "conversationName");
      sKeys.put(4, "activity");
      sKeys.put(5, "sourceContent");
      sKeys.put(6, "audioProgress");
      sKeys.put(7, "transferable");
      sKeys.put(8, "unreadCount");
      sKeys.put(9, "caption");
      sKeys.put(10, "body");
      sKeys.put(11, "msgStatus");
      sKeys.put(12, "relativeFilePath");
      sKeys.put(13, "mode");
      sKeys.put(14, "view");
      sKeys.put(15, "contactJid");
      sKeys.put(16, "replyMessage");
      sKeys.put(17, "msgDate");
      sKeys.put(18, "news");
      sKeys.put(19, "adapter");
      sKeys.put(20, "contactId");
      sKeys.put(21, "edited");
      sKeys.put(22, "created");
      sKeys.put(23, "lastMessage");
      sKeys.put(24, "messageId");
      sKeys.put(25, "message");
      sKeys.put(26, "downloaded");
      sKeys.put(27, "deleted");
      sKeys.put(28, "replyMsgId");
      sKeys.put(29, "systemDate");
      sKeys.put(30, "orderFlag");
      sKeys.put(31, "transmissionCancelled");
      sKeys.put(32, "progress");
      sKeys.put(33, "attributes");
      sKeys.put(34, "playing");
      sKeys.put(35, "lastMessageId");
      sKeys.put(36, "seekBar");
      // 37 is the highest id filled. Ids from 38 up have no entry and map to null.
      sKeys.put(37, "status");
    }

    /**
     * Private constructor, so the class cannot be instantiated from outside and is used only
     * through its static sKeys.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps tag strings to layout resource ids for getLayoutId. It holds 38 entries for 37 layouts,
   * because two tags point to R.layout.text_message_received_item.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings, including folder prefix and _0 suffix, so partial tags such as
     * "custom_dialog" are not found.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // These keys are the exact strings getDataBinder compares against. A tag changed in one
      // place must change in both, or getLayoutId and getDataBinder will disagree about that
      // layout.
      sKeys.put("layout/activity_attacment_confirmation_0", R.layout.activity_attacment_confirmation);
      sKeys.put("layout/activity_conversation_0", R.layout.activity_conversation);
      sKeys.put("layout/activity_conversation_left_0", R.layout.activity_conversation_left);
      sKeys.put("layout/activity_conversation_right_0", R.layout.activity_conversation_right);
      sKeys.put("layout/activity_image_viewer_0", R.layout.activity_image_viewer);
      sKeys.put("layout/activity_main_list_0", R.layout.activity_main_list);
      sKeys.put("layout/activity_message_info_0", R.layout.activity_message_info);
      sKeys.put("layout/activity_open_gallery_0", R.layout.activity_open_gallery);
      sKeys.put("layout/answer_list_item_0", R.layout.answer_list_item);
      sKeys.put("layout/audio_message_received_item_0", R.layout.audio_message_received_item);
      sKeys.put("layout/audio_message_sent_item_0", R.layout.audio_message_sent_item);
      sKeys.put("layout/contact_message_received_item_0", R.layout.contact_message_received_item);
      sKeys.put("layout/contact_message_sent_item_0", R.layout.contact_message_sent_item);
      sKeys.put("layout/custom_dialog_0", R.layout.custom_dialog);
      sKeys.put("layout/custom_dialog_sdk_0", R.layout.custom_dialog_sdk);
      sKeys.put("layout/deleted_message_received_item_0", R.layout.deleted_message_received_item);
      sKeys.put("layout/deleted_message_sent_item_0", R.layout.deleted_message_sent_item);
      sKeys.put("layout/departmentlist_view_0", R.layout.departmentlist_view);
      sKeys.put("layout/file_message_received_item_0", R.layout.file_message_received_item);
      sKeys.put("layout/file_message_sent_item_0", R.layout.file_message_sent_item);
      sKeys.put("layout/fragment_attach_video_0", R.layout.fragment_attach_video);
      sKeys.put("layout/image_crop_activity_0", R.layout.image_crop_activity);
      sKeys.put("layout/image_editor_fragment_0", R.layout.image_editor_fragment);
      sKeys.put("layout/image_message_received_item_0", R.layout.image_message_received_item);
      sKeys.put("layout/image_message_sent_item_0", R.layout.image_message_sent_item);
      sKeys.put("layout/intimation_message_layout_0", R.layout.intimation_message_layout);
      sKeys.put("layout/link_preview_layout_0", R.layout.link_preview_layout);
      sKeys.put("layout/location_message_received_item_0", R.layout.location_message_received_item);
      sKeys.put("layout/location_message_sent_item_0", R.layout.location_message_sent_item);
      sKeys.put("layout/message_footer_0", R.layout.message_footer);
      sKeys.put("layout/message_footer_sent_0", R.layout.message_footer_sent);
      sKeys.put("layout/message_news_btn_layout_0", R.layout.message_news_btn_layout);
      sKeys.put("layout/message_news_item_layout_0", R.layout.message_news_item_layout);
      sKeys.put("layout/reply_layout_0", R.layout.reply_layout);
      // This key and the next resolve to the same resource id. getLayoutId therefore cannot tell
      // which folder a tag came from, while getDataBinder builds a different binding class for
      // each.
      sKeys.put("layout-v21/text_message_received_item_0", R.layout.text_message_received_item);
      sKeys.put("layout/text_message_received_item_0", R.layout.text_message_received_item);
      sKeys.put("layout/text_message_sent_item_0", R.layout.text_message_sent_item);
      // Last of the 38 entries, one more than the number of layouts.
      sKeys.put("layout/unread_count_message_layout_0", R.layout.unread_count_message_layout);
    }

    /**
     * Private constructor, as with InnerBrLookup; the class exists only to hold the static sKeys
     * table.
     */
    private InnerLayoutIdLookup() {}
  }
}
