/*
 * Keeps the news-with-questions layout in step with two TTMessage values and an adapter, and
 * routes two click sources back to that adapter. Setters and observable property changes set bits
 * in mDirtyFlags. executeBindings takes and clears them under the lock, then sets the heading and
 * detail from news. It sets the time, container foreground and question list from message through
 * the component's MessageBindingAdapter. The two click listeners are built once in the constructor
 * and attached only on an invalidateAll pass. _internalCallbackOnClick reads the current variables
 * at click time, so later setter calls take effect without re-attaching anything.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk_rider.BR;
import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.generated.callback.OnClickListener;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk_rider.ui.bindingadapters.MessageBindingAdapter;

import androidx.databinding.DataBindingComponent;

public class MessageNewsBtnLayoutBindingImpl extends MessageNewsBtnLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression take fixed slots 7 to 10, after the bound
        // views in slots 0 to 6, which gives the 11 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sender_name, 7);
        sViewsWithIds.put(R.id.view3, 8);
        sViewsWithIds.put(R.id.msg_sent_footer, 9);
        sViewsWithIds.put(R.id.message_status, 10);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mCallback4 (source id 1) goes on the inner ConstraintLayout and mCallback5 (source id 2) on
     * the news image. Both are final and reused across rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * There are 11 slots: the 7 bound views (root, inner ConstraintLayout, heading, image, detail,
     * questions, time) plus the 4 id-only views.
     */
    public MessageNewsBtnLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private MessageNewsBtnLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable slots: 0 is news, 1 is message and 2 is adapter, matching
        // updateRegistration in the setters and the switch in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Rejects a component without MessageBindingAdapter up front, because four of the view
        // updates go through it.
        ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        this.mainContainer.setTag(null);
        // The inner ConstraintLayout has no public field but is kept here because it receives the
        // container click listener.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.messageTime.setTag(null);
        this.newsDetail.setTag(null);
        this.newsHeading.setTag(null);
        this.newsImage.setTag(null);
        this.questions.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        // The second argument is the source id handed back to _internalCallbackOnClick, so 1 and 2
        // must match its switch cases.
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask tested in executeBindings, and it is the only bit
                // that attaches the click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for BR ids this layout does not declare. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.news == variableId) {
            setNews((TTMessage) variable);
        }
        else if (BR.message == variableId) {
            setMessage((TTMessage) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((BaseMessageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable TTMessage News) {
        // Slot 0 forwards property changes of the news object to onChangeNews.
        updateRegistration(0, News);
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.news);
        super.requestRebind();
    }
    public void setMessage(@Nullable TTMessage Message) {
        // Slot 1 forwards property changes of the message object to onChangeMessage.
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setAdapter(@Nullable BaseMessageAdapter Adapter) {
        // Bit 0x4 is in none of the masks in executeBindings, so a rebind caused only by the
        // adapter changes no view. Clicks pick up the new adapter because they read mAdapter when
        // invoked.
        updateRegistration(2, Adapter);
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNews((TTMessage) object, fieldId);
            case 1 :
                return onChangeMessage((TTMessage) object, fieldId);
            case 2 :
                return onChangeAdapter((BaseMessageAdapter) object, fieldId);
        }
        return false;
    }
    /**
     * Only caption has its own bit (0x8), and any other property id returns false. The heading,
     * masked by 0x21, therefore refreshes only when news is replaced, reports _all, or
     * invalidateAll runs.
     */
    private boolean onChangeNews(TTMessage News, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.caption) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * msgDate (0x10) refreshes only the time view. Foreground and question options (mask 0x22)
     * need the whole-message bit 0x2 or invalidateAll.
     */
    private boolean onChangeMessage(TTMessage Message, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.msgDate) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapter(BaseMessageAdapter Adapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock keeps changes made during this pass pending for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TTMessage news = mNews;
        TTMessage message = mMessage;
        java.lang.String newsCaption = null;
        java.lang.String newsMsgHeading = null;
        java.util.Date messageMsgDate = null;

        // 0x29 = news 0x1 | caption 0x8 | invalidateAll 0x20. The caption is read for any of
        // these.
        if ((dirtyFlags & 0x29L) != 0) {
            if (news != null) {
                // read news.caption
                newsCaption = news.getCaption();
            }
            // The heading uses the narrower 0x21, so a caption-only change leaves the heading
            // untouched.
            if ((dirtyFlags & 0x21L) != 0) {

                if (news != null) {
                    // read news.msgHeading
                    newsMsgHeading = news.getMsgHeading();
                }
            }
        }
        // 0x32 = message 0x2 | msgDate 0x10 | invalidateAll 0x20.
        if ((dirtyFlags & 0x32L) != 0) {
                if (message != null) {
                    // read message.msgDate
                    messageMsgDate = message.getMsgDate();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Both adapter methods receive the whole message, which may be null.
            this.mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);
            this.mBindingComponent.getMessageBindingAdapter().setFaqOptions(this.questions, message);
        }
        // Attaching only on invalidateAll is enough because the listeners never change and resolve
        // their targets at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
            this.newsImage.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mBindingComponent.getMessageBindingAdapter().messageTime(this.messageTime, messageMsgDate);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // A null news gives null caption and heading text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsDetail, newsCaption);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsHeading, newsMsgHeading);
        }
    }
    // callback impls
    // 1: container click opens the news link, 2: image click opens the downloadable
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Case 1 needs both adapter and news to be non-null. Case 2 needs only the adapter and
        // passes message to openDownloadable even when it is null.
        switch(sourceId) {
            case 1: {
                TTMessage news = mNews;
                BaseMessageAdapter adapter = mAdapter;
                if (adapter != null && news != null) {
                    adapter.onLinkClicked(news.getMsgURL());
                }
                break;
            }
            case 2: {
                BaseMessageAdapter adapter = mAdapter;
                TTMessage message = mMessage;
                if (adapter != null) {
                    adapter.openDownloadable(message);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): message
        flag 2 (0x4L): adapter
        flag 3 (0x8L): news.caption
        flag 4 (0x10L): message.msgDate
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
