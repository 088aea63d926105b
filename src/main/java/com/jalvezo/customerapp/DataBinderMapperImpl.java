/*
 * Resolves data-binding objects for this module's four screen layouts and gives the binding
 * framework the tables it uses to match layouts, tags and bindable property ids. getDataBinder
 * checks the layout id against tagRequiredIds, then reads the root view's tag and builds the
 * matching binding class. getLayoutId works the other way, turning a tag string into a layout id
 * through LayoutIdMap. collectDependencies names the other mappers to consult, and
 * convertBrIdToString reads BrIdNameMap. Every table is filled in a static initializer, so it is
 * complete before any lookup runs.
 */
package com.jalvezo.customerapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import bindings.ContactBinding;
import bindings.FeedbackBinding;
import bindings.NotificationBinding;
import bindings.ProfileBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout id to a flag; the value 1 marks a layout whose root view must carry a tag.
     * SparseIntArray.get returns 0 for an absent key, so any layout not listed here reads as not
     * handled by this mapper.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(4);

    static {
        // The layouts of the view/activities screens
        tagRequiredIds.put(R.layout.activity_contact, 1);
        tagRequiredIds.put(R.layout.activity_feed_back, 1);
        tagRequiredIds.put(R.layout.activity_notification, 1);
        tagRequiredIds.put(R.layout.activity_profile, 1);
    }

    /**
     * Maps a tag string to a layout id. The keys are the same strings that getDataBinder compares
     * against, so adding a layout means updating this map, tagRequiredIds and getDataBinder
     * together.
     */
    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(4);

        static {
            layoutIds.put("layout/activity_contact_0", R.layout.activity_contact);
            layoutIds.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
            layoutIds.put("layout/activity_notification_0", R.layout.activity_notification);
            layoutIds.put("layout/activity_profile_0", R.layout.activity_profile);
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // These are the mappers from the base adapters library and the rider SDK module, so
        // bindings declared in those libraries also resolve.
        List<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.evvotro.tellotalksdk_rider.DataBinderMapperImpl());
        return result;
    }

    /**
     * Maps a bindable property id to its name, covering ids 0 through 37 without gaps.
     */
    public static class BrIdNameMap {
        public static final SparseArray<String> brIdNames = new SparseArray<>(38);

        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "activity");
            brIdNames.put(2, "adapter");
            brIdNames.put(3, "attributes");
            brIdNames.put(4, "audioProgress");
            brIdNames.put(5, "body");
            brIdNames.put(6, "caption");
            brIdNames.put(7, "contactId");
            brIdNames.put(8, "contactJid");
            brIdNames.put(9, "conversationName");
            brIdNames.put(10, "created");
            brIdNames.put(11, "deleted");
            brIdNames.put(12, "downloaded");
            brIdNames.put(13, "edited");
            brIdNames.put(14, "lastMessage");
            brIdNames.put(15, "lastMessageId");
            brIdNames.put(16, "message");
            brIdNames.put(17, "messageId");
            brIdNames.put(18, "mode");
            brIdNames.put(19, "msgDate");
            brIdNames.put(20, "msgStatus");
            brIdNames.put(21, "msgType");
            brIdNames.put(22, "news");
            brIdNames.put(23, "orderFlag");
            brIdNames.put(24, "playing");
            brIdNames.put(25, "progress");
            brIdNames.put(26, "relativeFilePath");
            brIdNames.put(27, "replyMessage");
            brIdNames.put(28, "replyMsgId");
            brIdNames.put(29, "role");
            brIdNames.put(30, "seekBar");
            brIdNames.put(31, "sourceContent");
            brIdNames.put(32, "status");
            brIdNames.put(33, "systemDate");
            brIdNames.put(34, "transferable");
            brIdNames.put(35, "transmissionCancelled");
            brIdNames.put(36, "unreadCount");
            brIdNames.put(37, "view");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout that is not registered returns null instead of throwing, which leaves it to
        // another mapper.
        if (tagRequiredIds.get(layoutId) <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            // A registered layout whose root has no tag cannot be matched to a binding class.
            throw new RuntimeException("view must have a tag");
        }
        if (tag.equals("layout/activity_contact_0")) {
            return new ContactBinding(bindingComponent, view);
        } else if (tag.equals("layout/activity_feed_back_0")) {
            return new FeedbackBinding(bindingComponent, view);
        } else if (tag.equals("layout/activity_notification_0")) {
            return new NotificationBinding(bindingComponent, view);
        } else if (tag.equals("layout/activity_profile_0")) {
            return new ProfileBinding(bindingComponent, view);
        }
        // This is reached when the layout is registered but its tag matches none of the four
        // strings above, for example "layout/activity_contact_1".
        throw new IllegalArgumentException("The tag for this layout is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // None of the registered layouts binds from several root views. The method returns null
        // for a missing or empty array, an unregistered layout or a tagged first view, and throws
        // only for an untagged first view of a registered layout.
        if (views == null || views.length == 0 || tagRequiredIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0, the value this mapper uses for no layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal != null ? tmpVal.intValue() : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside 0..37.
        return BrIdNameMap.brIdNames.get(localId);
    }
}
