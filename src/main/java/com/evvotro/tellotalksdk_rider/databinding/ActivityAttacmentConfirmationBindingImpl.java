/*
 * Implements the confirmation screen's binding: it locates the 22 views of the layout, builds
 * seven click listeners, and attaches them to the language buttons on a full binding pass. Each
 * listener is created with this binding and an id from 1 to 7, matching the cases of
 * _internalCallbackOnClick, which reads the current mActivity and calls onLanguageClick with an
 * index one less than the id. Shared state is the mDirtyFlags bit set, guarded by synchronizing on
 * this: bit 0x2 is the full-invalidate bit that makes executeBindings attach the listeners, and
 * bit 0x1 records an activity change. Because the listeners read mActivity when clicked, changing
 * the activity needs no rebinding of the listeners.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk_rider.BR;
import com.evvotro.tellotalksdk_rider.R;

import androidx.databinding.DataBindingComponent;

public class ActivityAttacmentConfirmationBindingImpl extends ActivityAttacmentConfirmationBinding implements com.evvotro.tellotalksdk_rider.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array, covering slots 8 to 21; slots 0 to 7 have no
     * entry here, and they are the root and the seven language buttons whose tags the constructor
     * clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attachment_toolbar, 8);
        sViewsWithIds.put(R.id.action_bar_item, 9);
        sViewsWithIds.put(R.id.back_action_button, 10);
        sViewsWithIds.put(R.id.back_btn_icon, 11);
        sViewsWithIds.put(R.id.action_bar_image, 12);
        sViewsWithIds.put(R.id.attachment_pager, 13);
        sViewsWithIds.put(R.id.attachments_list_container, 14);
        sViewsWithIds.put(R.id.text_container, 15);
        sViewsWithIds.put(R.id.languages_container, 16);
        sViewsWithIds.put(R.id.back_keyboard_btn, 17);
        sViewsWithIds.put(R.id.emoji_keyboard_btn, 18);
        sViewsWithIds.put(R.id.add_caption, 19);
        sViewsWithIds.put(R.id.confirmSendAttachment, 20);
        sViewsWithIds.put(R.id.emoji_stickers_container, 21);
    }
    /**
     * Starts with all bits set, then invalidateAll in the constructor replaces it with 0x2 so that
     * the first executeBindings attaches the listeners.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.view.View.OnClickListener mCallback25;
    @NonNull
    private final android.view.View.OnClickListener mCallback23;
    @NonNull
    private final android.view.View.OnClickListener mCallback21;
    @NonNull
    private final android.view.View.OnClickListener mCallback19;
    @NonNull
    private final android.view.View.OnClickListener mCallback20;
    @NonNull
    private final android.view.View.OnClickListener mCallback24;
    @NonNull
    private final android.view.View.OnClickListener mCallback22;

    public ActivityAttacmentConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, one slot for each index 0 to 21 that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAttacmentConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (com.evvotro.tellotalksdk_rider.ui.customviews.EditMessage) bindings[19]
            , (com.evvotro.tellotalksdk_rider.ui.customviews.NonScrollableViewPager) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageButton) bindings[2]
            );
        // Clears the tags of the views at slots 0 to 7 once they have been located; setRootTag
        // then records this binding on root.
        this.balochiKeyboardBtn.setTag(null);
        this.englishKeyboardIcon.setTag(null);
        this.mainLayout.setTag(null);
        this.pashtoKeyboardIcon.setTag(null);
        this.punjabiKeyboardIcon.setTag(null);
        this.sindhiKeyboardBtn.setTag(null);
        this.siraikiKeyboardBtn.setTag(null);
        this.urduKeyboardIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.evvotro.tellotalksdk_rider.generated.callback.OnClickListener(this, 7);
        // Ids 1 to 7 go to englishKeyboardIcon, urduKeyboardIcon, punjabiKeyboardIcon,
        // sindhiKeyboardBtn, pashtoKeyboardIcon, siraikiKeyboardBtn and balochiKeyboardBtn in
        // executeBindings; each mCallback number is 18 more than its id.
        mCallback23 = new com.evvotro.tellotalksdk_rider.generated.callback.OnClickListener(this, 5);
        mCallback21 = new com.evvotro.tellotalksdk_rider.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.evvotro.tellotalksdk_rider.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.evvotro.tellotalksdk_rider.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.evvotro.tellotalksdk_rider.generated.callback.OnClickListener(this, 6);
        mCallback22 = new com.evvotro.tellotalksdk_rider.generated.callback.OnClickListener(this, 4);
        // Must come after the listener fields are set, since the rebind it requests runs
        // executeBindings, which reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings has no
                // work for 0x1 alone, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after setActivity or invalidateAll, until executeBindings takes and clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.activity is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller learns the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.evvotro.tellotalksdk_rider.ui.attachmentconfirmation.AttachmentConfirmationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.evvotro.tellotalksdk_rider.ui.attachmentconfirmation.AttachmentConfirmationActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings true, yet executeBindings does nothing for it;
            // clicks pick up the new value through mActivity instead.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding first, then requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count passed up is 0, so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setActivity that runs during
            // binding sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate attaches listeners: for example, flags 0x1 from setActivity alone
        // skip this block, while 0x2 or 0x3 enter it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.balochiKeyboardBtn.setOnClickListener(mCallback25);
            // englishKeyboardIcon gets id 1 and so onLanguageClick(0); urduKeyboardIcon gets id 2
            // and index 1, and so on up to balochiKeyboardBtn with id 7 and index 6.
            this.englishKeyboardIcon.setOnClickListener(mCallback19);
            this.pashtoKeyboardIcon.setOnClickListener(mCallback23);
            this.punjabiKeyboardIcon.setOnClickListener(mCallback21);
            this.sindhiKeyboardBtn.setOnClickListener(mCallback22);
            this.siraikiKeyboardBtn.setOnClickListener(mCallback24);
            this.urduKeyboardIcon.setOnClickListener(mCallback20);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evvotro.tellotalksdk_rider.ui.attachmentconfirmation.AttachmentConfirmationActivity activity = mActivity;
        // Each case checks and calls its own local copy of mActivity, so another thread calling
        // setActivity during the click cannot change the target between the null check and the
        // call.
        boolean activityJavaLangObjectNull = false;
        com.evvotro.tellotalksdk_rider.ui.attachmentconfirmation.AttachmentConfirmationActivity activity1 = mActivity;
        boolean activityJavaLangObjectNull1 = false;
        com.evvotro.tellotalksdk_rider.ui.attachmentconfirmation.AttachmentConfirmationActivity activity2 = mActivity;
        boolean activityJavaLangObjectNull2 = false;
        com.evvotro.tellotalksdk_rider.ui.attachmentconfirmation.AttachmentConfirmationActivity activity3 = mActivity;
        boolean activityJavaLangObjectNull3 = false;
        com.evvotro.tellotalksdk_rider.ui.attachmentconfirmation.AttachmentConfirmationActivity activity4 = mActivity;
        boolean activityJavaLangObjectNull4 = false;
        com.evvotro.tellotalksdk_rider.ui.attachmentconfirmation.AttachmentConfirmationActivity activity5 = mActivity;
        boolean activityJavaLangObjectNull5 = false;
        com.evvotro.tellotalksdk_rider.ui.attachmentconfirmation.AttachmentConfirmationActivity activity6 = mActivity;
        boolean activityJavaLangObjectNull6 = false;

        // An id outside 1 to 7 matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // activity == null
                activityJavaLangObjectNull = (activity) == (null);
                // A null activity ends the click silently; the other cases get the same effect by
                // skipping the call.
                if (activityJavaLangObjectNull) {
                    return;
                }

                activity.onLanguageClick(0);
                break;
            }
            case 2: {

                activityJavaLangObjectNull1 = (activity1) != (null);
                // activity null check
                if (activityJavaLangObjectNull1) {
                    // Worked example: tapping urduKeyboardIcon fires mCallback20, built with id 2,
                    // and reaches this case with index 1.
                    activity1.onLanguageClick(1);
                }

                break;
            }
            case 3: {

                activityJavaLangObjectNull2 = (activity2) != (null);
                // activity null check
                if (activityJavaLangObjectNull2) {
                    activity2.onLanguageClick(2);
                }

                break;
            }
            case 4: {

                activityJavaLangObjectNull3 = (activity3) != (null);
                // activity null check
                if (activityJavaLangObjectNull3) {
                    activity3.onLanguageClick(3);
                }

                break;
            }
            case 5: {

                activityJavaLangObjectNull4 = (activity4) != (null);
                // activity null check
                if (activityJavaLangObjectNull4) {
                    activity4.onLanguageClick(4);
                }

                break;
            }
            case 6: {

                activityJavaLangObjectNull5 = (activity5) != (null);
                // activity null check
                if (activityJavaLangObjectNull5) {
                    activity5.onLanguageClick(5);
                }

                break;
            }
            case 7: {

                activityJavaLangObjectNull6 = (activity6) != (null);
                // activity null check
                if (activityJavaLangObjectNull6) {
                    // Last case: balochiKeyboardBtn has id 7 and passes index 6, so indexes run
                    // from 0 to 6 in the order of the ids.
                    activity6.onLanguageClick(6);
                }

                break;
            }
        }
    }
}
