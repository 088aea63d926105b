/*
 * Connects a ConversationActivity and a View to the conversation screen. It shows or hides the
 * reply preview, fills its audio icon, image, text and sender name through MessageBindingAdapter,
 * and sends taps on seven language buttons to activity.onLanguageClick. setActivity, setView and
 * observed changes to the activity or its reply message each OR a bit into mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. The bindings of the two included layouts are invalidated, executed and given the
 * lifecycle owner alongside this one.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.evvotro.tellotalksdk_rider.BR;
import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.ui.bindingadapters.MessageBindingAdapter;

import androidx.databinding.DataBindingComponent;

/**
 * Implements the callback Listener so that each OnClickListener built in the constructor reports
 * back to _internalCallbackOnClick with its own source id.
 */
public class ActivityConversationBindingImpl extends ActivityConversationBinding implements com.evvotro.tellotalksdk_rider.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Records the view mapping across 48 slots in all. Slot 1 (layLeft) includes
        // activity_conversation_left, whose binding lands in slot 15. Slot 2 (layRight) includes
        // activity_conversation_right, whose binding lands in slot 16.
        sIncludes = new IncludedLayouts(48);
        sIncludes.setIncludes(1, new String[]{"activity_conversation_left"}, new int[]{15}, new int[]{com.evvotro.tellotalksdk_rider.R.layout.activity_conversation_left});
        sIncludes.setIncludes(2, new String[]{"activity_conversation_right"}, new int[]{16}, new int[]{com.evvotro.tellotalksdk_rider.R.layout.activity_conversation_right});
        // Maps resource ids to slots 17 to 47 for views that have an id but no binding expression.
        // Slot 0 is the root, and slots 3 to 14 are views carrying bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_toolbar, 17);
        sViewsWithIds.put(R.id.messages_view, 18);
        sViewsWithIds.put(R.id.add_block_container, 19);
        sViewsWithIds.put(R.id.view6, 20);
        sViewsWithIds.put(R.id.add_contact, 21);
        sViewsWithIds.put(R.id.block_contact, 22);
        sViewsWithIds.put(R.id.include, 23);
        sViewsWithIds.put(R.id.bottom_container, 24);
        sViewsWithIds.put(R.id.left_view, 25);
        sViewsWithIds.put(R.id.cancel_reply_btn, 26);
        sViewsWithIds.put(R.id.extra_options_container, 27);
        sViewsWithIds.put(R.id.languages_container, 28);
        sViewsWithIds.put(R.id.back_keyboard_btn, 29);
        sViewsWithIds.put(R.id.attachments_container, 30);
        sViewsWithIds.put(R.id.more_options_btn, 31);
        sViewsWithIds.put(R.id.options_container, 32);
        sViewsWithIds.put(R.id.attach_image_btn, 33);
        sViewsWithIds.put(R.id.attach_camera_btn, 34);
        sViewsWithIds.put(R.id.attach_file_btn, 35);
        sViewsWithIds.put(R.id.attach_location_btn, 36);
        sViewsWithIds.put(R.id.attach_contact_btn, 37);
        sViewsWithIds.put(R.id.attach_keyboard_btn, 38);
        sViewsWithIds.put(R.id.remainig_view, 39);
        sViewsWithIds.put(R.id.record_audio_view, 40);
        sViewsWithIds.put(R.id.text_container, 41);
        sViewsWithIds.put(R.id.emoji_keyboard_btn, 42);
        sViewsWithIds.put(R.id.editMessage, 43);
        sViewsWithIds.put(R.id.record_audio_btn, 44);
        sViewsWithIds.put(R.id.sendMessageBtn, 45);
        sViewsWithIds.put(R.id.scrollDown_btn, 46);
        sViewsWithIds.put(R.id.unread_message_count, 47);
    }
    /**
     * Root ConstraintLayout from slot 0.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Binding of the included left layout, taken from slot 15.
     */
    @NonNull
    private final ActivityConversationLeftBinding mboundView1;
    @Nullable
    private final ActivityConversationRightBinding mboundView2;
    /**
     * Each of the seven callbacks wraps this object with a fixed source id from 1 to 7; the
     * constructor sets up those ids.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    @NonNull
    private final android.view.View.OnClickListener mCallback16;
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;

    // dirty flag bits
    private static final long DIRTY_ACTIVITY = 0x1L;
    /**
     * 0x1 marks the activity as changed, 0x2 its reply message, 0x4 mView, and 0x8 forces a full
     * pass. executeBindings tests the masks 0xb (0x1|0x2|0x8) and 0xf (all four).
     */
    private static final long DIRTY_ACTIVITY_REPLY_MESSAGE = 0x2L;
    private static final long DIRTY_VIEW = 0x4L;
    private static final long INVALIDATE_ALL = 0x8L;
    /**
     * Read and written only inside synchronized(this). The constructor's invalidateAll replaces
     * the initial all-ones value with INVALIDATE_ALL before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 48-slot array, using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 observes the activity and slot 1 its reply message.
        // The casts must follow the base constructor's parameter order, for example
        // balochiKeyboardBtn comes from slot 14 and senderName from slot 4.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.ImageButton) bindings[37]
            , (android.widget.ImageButton) bindings[35]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.ImageButton) bindings[38]
            , (android.widget.ImageButton) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageButton) bindings[26]
            , (com.evvotro.tellotalksdk_rider.ui.customviews.EditMessage) bindings[43]
            , (android.widget.ImageButton) bindings[42]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[10]
            , (com.evvotro.tellotalksdk_rider.ui.recordview.RecordButton) bindings[44]
            , (com.evvotro.tellotalksdk_rider.ui.recordview.RecordView) bindings[40]
            , (android.view.View) bindings[39]
            , (android.widget.ImageView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[46]
            , (android.widget.ImageButton) bindings[45]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageButton) bindings[9]
            , (android.view.View) bindings[20]
            );
        // Checks that a binding component is present, because executeBindings calls
        // mBindingComponent.getMessageBindingAdapter().
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        // Clears the tags on the root and on the tagged views in slots 3 to 14, once the views
        // have been mapped.
        this.balochiKeyboardBtn.setTag(null);
        this.englishKeyboardIcon.setTag(null);
        this.innerReplyContainer.setTag(null);
        this.layLeft.setTag(null);
        this.layRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evvotro.tellotalksdk_rider.databinding.ActivityConversationLeftBinding) bindings[15];
        // Registering the included binding makes it part of this one, so the two are invalidated
        // and executed together.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.evvotro.tellotalksdk_rider.databinding.ActivityConversationRightBinding) bindings[16];
        setContainedBinding(this.mboundView2);
        this.pashtoKeyboardIcon.setTag(null);
        this.punjabiKeyboardIcon.setTag(null);
        this.replyMicImg.setTag(null);
        this.replyMsgImg.setTag(null);
        this.replyMsgTxt.setTag(null);
        this.senderName.setTag(null);
        this.sindhiKeyboardBtn.setTag(null);
        this.siraikiKeyboardBtn.setTag(null);
        this.urduKeyboardIcon.setTag(null);
        // Tags the root with this binding, so a later bind(root) can find it.
        setRootTag(root);
        // listeners
        mCallback15 = new com.evvotro.tellotalksdk_rider.generated.callback.OnClickListener(this, 6);
        // Source ids correspond to the buttons as wired in executeBindings: 1 English, 2 Urdu, 3
        // Punjabi, 4 Sindhi, 5 Pashto, 6 Siraiki, 7 Balochi.
        mCallback11 = new com.evvotro.tellotalksdk_rider.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.evvotro.tellotalksdk_rider.generated.callback.OnClickListener(this, 7);
        mCallback12 = new com.evvotro.tellotalksdk_rider.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.evvotro.tellotalksdk_rider.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.evvotro.tellotalksdk_rider.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.evvotro.tellotalksdk_rider.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with every mask satisfied, so listeners and all bound views get
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the pending bits with INVALIDATE_ALL loses nothing, because 0x8
                // satisfies each mask that executeBindings tests.
                mDirtyFlags = INVALIDATE_ALL;
        }
        // The included bindings are invalidated as well, so a full refresh reaches them too.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or if either included binding still
        // has pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the activity and 1 is the
        // reply message.
        switch (localFieldId) {
            case 0 :
                return onChangeActivity((com.evvotro.tellotalksdk_rider.ui.activities.ConversationActivity) object, fieldId);
            case 1 :
                return onChangeActivityReplyMessage((com.evvotro.tellotalksdk_rider.entities.TTMessage) object, fieldId);
        }
        return false;
    }
    /**
     * A full notifyChange (BR._all) marks the activity, while a change to replyMessage marks only
     * the reply bit. Any other property id returns false, so no rebind follows.
     */
    private boolean onChangeActivity(com.evvotro.tellotalksdk_rider.ui.activities.ConversationActivity Activity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= DIRTY_ACTIVITY;
            }
            return true;
        }
        else if (fieldId == BR.replyMessage) {
            synchronized(this) {
                    mDirtyFlags |= DIRTY_ACTIVITY_REPLY_MESSAGE;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change notified by the reply message object marks the reply bit, so the preview views
     * get refreshed.
     */
    private boolean onChangeActivityReplyMessage(com.evvotro.tellotalksdk_rider.entities.TTMessage ActivityReplyMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= DIRTY_ACTIVITY_REPLY_MESSAGE;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock. Changes that arrive during this pass
        // therefore set fresh bits and trigger another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int activityReplyMessageViewVisibility = 0;
        android.view.View view = mView;
        com.evvotro.tellotalksdk_rider.ui.activities.ConversationActivity Activity = mActivity;
        com.evvotro.tellotalksdk_rider.entities.TTMessage activityReplyMessage = null;

        // The reply message is read whenever any bit is set, because setSenderName depends on it
        // under the 0xf mask as well.
        if ((dirtyFlags & 0xfL) != 0) {


                if (Activity != null) {
                    // read activity.replyMessage
                    activityReplyMessage = Activity.getReplyMessage();
                }
            // Moves the slot-1 observation to the current reply message. When that message is
            // null, the earlier message is no longer observed.
            updateRegistration(1, activityReplyMessage);


            // Visibility is recomputed only when the activity, its reply message or a full pass is
            // dirty; a change to mView alone skips this block.
            if ((dirtyFlags & 0xbL) != 0) {
                    // read activity.replyMessage == null
                    boolean activityReplyMessageJavaLangObjectNull = activityReplyMessage == null;
                if((dirtyFlags & 0xbL) != 0) {
                    if(activityReplyMessageJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // the reply container is hidden while there is no reply message
                    activityReplyMessageViewVisibility = ((activityReplyMessageJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Listeners are attached only on a full pass, because the callback objects are final and
        // never need replacing.
        if ((dirtyFlags & 0x8L) != 0) {

            this.balochiKeyboardBtn.setOnClickListener(mCallback16);
            this.englishKeyboardIcon.setOnClickListener(mCallback10);
            this.pashtoKeyboardIcon.setOnClickListener(mCallback14);
            this.punjabiKeyboardIcon.setOnClickListener(mCallback12);
            this.sindhiKeyboardBtn.setOnClickListener(mCallback13);
            this.siraikiKeyboardBtn.setOnClickListener(mCallback15);
            this.urduKeyboardIcon.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: with no activity set, activityReplyMessage stays null, so the container
            // becomes GONE and each adapter receives null.
            this.innerReplyContainer.setVisibility(activityReplyMessageViewVisibility);
            this.mBindingComponent.getMessageBindingAdapter().setReplyAudioIcon(this.replyMicImg, activityReplyMessage);
            this.mBindingComponent.getMessageBindingAdapter().setReplyMessageImage(this.replyMsgImg, activityReplyMessage);
            this.mBindingComponent.getMessageBindingAdapter().setReplyMessageText(this.replyMsgTxt, activityReplyMessage);
        }
        // Example: after setView alone, dirtyFlags is 0x4. It fails the 0xb and 0x8 tests and
        // passes 0xf, so only the sender name is rebound.
        if ((dirtyFlags & 0xfL) != 0) {

            this.mBindingComponent.getMessageBindingAdapter().setSenderName(this.senderName, activityReplyMessage, view);
        }
        // Included bindings are executed after this binding's own views have been updated.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings, so they follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than view or activity, and leaves state
        // unchanged in that case.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.evvotro.tellotalksdk_rider.ui.activities.ConversationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.evvotro.tellotalksdk_rider.ui.activities.ConversationActivity Activity) {
        // Observing slot 0 makes later property changes on the activity reach onChangeActivity.
        // Notifying BR.activity tells listeners on this binding that the variable changed.
        updateRegistration(0, Activity);
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= DIRTY_ACTIVITY;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    /**
     * Stores the view without observing it, so only setView itself marks 0x4.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= DIRTY_VIEW;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mActivity into a local once, so a concurrent setActivity cannot null it
        // between the check and the call. The index passed is sourceId minus 1.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // activity.onLanguageClick()
                com.evvotro.tellotalksdk_rider.ui.activities.ConversationActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Siraiki button (source id 6) passes index 5.
                    activity.onLanguageClick(5);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity.onLanguageClick()
                com.evvotro.tellotalksdk_rider.ui.activities.ConversationActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Urdu button (source id 2) passes index 1.
                    activity.onLanguageClick(1);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // activity.onLanguageClick()
                com.evvotro.tellotalksdk_rider.ui.activities.ConversationActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Balochi button (source id 7) passes index 6.
                    activity.onLanguageClick(6);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity.onLanguageClick()
                com.evvotro.tellotalksdk_rider.ui.activities.ConversationActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Punjabi button (source id 3) passes index 2.
                    activity.onLanguageClick(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity.onLanguageClick()
                com.evvotro.tellotalksdk_rider.ui.activities.ConversationActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Sindhi button (source id 4) passes index 3.
                    activity.onLanguageClick(3);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity.onLanguageClick()
                com.evvotro.tellotalksdk_rider.ui.activities.ConversationActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Pashto button (source id 5) passes index 4.
                    activity.onLanguageClick(4);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity.onLanguageClick()
                com.evvotro.tellotalksdk_rider.ui.activities.ConversationActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // English button (source id 1) passes index 0.
                    activity.onLanguageClick(0);
                }
                break;
            }
        }
    }
}
