/*
 * Binds a news message row. It copies a TTMessage's caption and heading into two text views,
 * passes the message date to the time view, and passes the message to setMessageForeGround for the
 * outer frame. Taps on the inner layout and on the image are routed to a BaseMessageAdapter.
 * Setters and observed-property callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and refreshes just the views whose mask
 * matches. Three variables are observed in fixed slots: 0 news, 1 message, 2 adapter.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk_rider.BR;
import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk_rider.ui.bindingadapters.MessageBindingAdapter;

import java.util.Date;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class MessageNewsItemLayoutBindingImpl extends MessageNewsItemLayoutBinding implements com.evvotro.tellotalksdk_rider.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView1;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback18;
    /**
     * Bit set of pending updates: 0x1 news replaced, 0x2 message replaced, 0x4 adapter replaced,
     * 0x8 news caption changed, 0x10 message date changed, 0x20 full refresh from invalidateAll.
     * It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps the views that have ids but no binding expression to slots 6 to 9 of the bindings
        // array; slots 0 to 5 are found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sender_name, 6);
        sViewsWithIds.put(R.id.view3, 7);
        sViewsWithIds.put(R.id.msg_sent_footer, 8);
        sViewsWithIds.put(R.id.message_status, 9);
    }

    public MessageNewsItemLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects all ten views in one pass over the hierarchy, and the private constructor then
        // casts them by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MessageNewsItemLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 3 is the number of observable slots used by updateRegistration (news, message,
        // adapter). The argument order must match the base constructor's parameters, so moving a
        // view to another slot means changing the static map as well.
        super(bindingComponent, root, 3, (FrameLayout) bindings[0], (ImageView) bindings[9], (TextView) bindings[5], (LinearLayout) bindings[8], (TextView) bindings[4], (TextView) bindings[2], (SimpleDraweeView) bindings[3], (TextView) bindings[6], (View) bindings[7]);
        // invalidateAll at the end of the constructor overwrites this with 0x20 alone; that bit is
        // in every mask, so the first pass binds everything.
        this.mDirtyFlags = -1L;
        // Fails at construction if no binding component is present, since executeBindings calls
        // getMessageBindingAdapter on it.
        this.ensureBindingComponentIsNotNull(MessageBindingAdapter.class);
        // Clears the tags used to locate these views, so they are not picked up as bound views
        // again.
        this.mainContainer.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.messageTime.setTag(null);
        this.newsDetail.setTag(null);
        this.newsHeading.setTag(null);
        this.newsImage.setTag(null);
        this.setRootTag(root);
        // Each listener forwards to _internalCallbackOnClick with its id: 1 for the inner layout,
        // 2 for the news image.
        this.mCallback17 = new com.evvotro.tellotalksdk_rider.generated.callback.OnClickListener(this, 1);
        this.mCallback18 = new com.evvotro.tellotalksdk_rider.generated.callback.OnClickListener(this, 2);
        this.invalidateAll();
    }

    /**
     * Uses whatever news, message and adapter are current at the moment of the tap, so a click
     * after setAdapter reaches the new adapter without a rebind.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean adapterBoolean = false;
        switch (sourceId) {
            case 1: {
                TTMessage news = this.mNews;
                BaseMessageAdapter adapter = this.mAdapter;
                adapterBoolean = (adapter) != null;
                // A tap on the inner layout does nothing unless both the adapter and news are set;
                // the URL read from news is passed on unchecked.
                if ((adapterBoolean) && ((news) != null)) {
                    adapter.onLinkClicked(news.getMsgURL());
                }
                break;
            }
            case 2: {
                BaseMessageAdapter adapter = this.mAdapter;
                TTMessage message = this.mMessage;
                adapterBoolean = (adapter) != null;
                // Only the adapter is checked here; message is passed as it is, including null.
                if (adapterBoolean) {
                    adapter.openDownloadable(message);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        String newsCaption = null;
        String newsMsgHeading = null;
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that lands during this pass
        // sets fresh bits and triggers the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TTMessage news = this.mNews;
        TTMessage message = this.mMessage;

        // 0x29 combines news replaced (0x1), caption changed (0x8) and full refresh (0x20).
        // Example: a caption notification gives 0x8, so 0x8 & 0x29 is nonzero and the caption is
        // re-read, while 0x8 & 0x21 is zero and the heading is left alone.
        long dirtyFlagsNews = 0x29L & dirtyFlags;
        if ((dirtyFlagsNews) != 0) {
            if (news != null) {
                // read news.caption
                newsCaption = news.getCaption();
            }
            if (((dirtyFlags) & (0x21L)) != 0) {
                if (news != null) {
                    // read news.msgHeading
                    newsMsgHeading = news.getMsgHeading();
                }
            }
        }
        boolean messageNotNull = false;
        Date messageMsgDate = null;
        // 0x32 combines message replaced (0x2), date changed (0x10) and full refresh (0x20); a
        // news-only change (0x1) skips this block.
        long dirtyFlagsMessage = 0x32L & dirtyFlags;
        if ((dirtyFlagsMessage) != 0) {
            messageNotNull = (message) != null;
            if (messageNotNull) {
                // read message.msgDate
                messageMsgDate = message.getMsgDate();
            }
        }
        // The foreground depends on the message object itself and not on its date, so a date
        // notification (0x10) alone does not redo it.
        if (((dirtyFlags) & (0x22L)) != 0) {
            this.mBindingComponent.getMessageBindingAdapter().setMessageForeGround(this.mainContainer, message);
        }
        // Only a full refresh attaches the listeners; they never need replacing because they look
        // up the variables at click time.
        if (((dirtyFlags) & (0x20L)) != 0) {
            this.mboundView1.setOnClickListener(mCallback17);
            this.newsImage.setOnClickListener(mCallback18);
        }
        // When message is null, messageMsgDate stays null and that null is passed on to the
        // adapter method.
        if ((dirtyFlagsMessage) != 0) {
            this.mBindingComponent.getMessageBindingAdapter().messageTime(this.messageTime, messageMsgDate);
        }
        if ((dirtyFlagsNews) != 0) {
            TextViewBindingAdapter.setText(this.newsDetail, newsCaption);
        }
        if (((dirtyFlags) & (0x21L)) != 0) {
            TextViewBindingAdapter.setText(this.newsHeading, newsMsgHeading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x20 alone is enough because every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result tells the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return this.onChangeNews((com.evvotro.tellotalksdk_rider.entities.TTMessage) object, fieldId);
            case 1:
                return this.onChangeMessage((com.evvotro.tellotalksdk_rider.entities.TTMessage) object, fieldId);
            case 2:
                return this.onChangeAdapter((com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNews(com.evvotro.tellotalksdk_rider.entities.TTMessage News, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.caption) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other news property id returns false, so changes such as a new heading are not shown
        // until news is set again or all bindings are invalidated.
        return false;
    }

    private boolean onChangeMessage(com.evvotro.tellotalksdk_rider.entities.TTMessage Message, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.msgDate) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAdapter(com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter Adapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // No mask in executeBindings includes 0x4, so replacing the adapter rebinds no
                // view; clicks pick up the adapter directly.
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was not applied.
        if (com.evvotro.tellotalksdk_rider.BR.news == variableId) {
            setNews((com.evvotro.tellotalksdk_rider.entities.TTMessage) variable);
            return true;
        } else if (com.evvotro.tellotalksdk_rider.BR.message == variableId) {
            setMessage((com.evvotro.tellotalksdk_rider.entities.TTMessage) variable);
            return true;
        } else if (com.evvotro.tellotalksdk_rider.BR.adapter == variableId) {
            setAdapter((com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setNews(@Nullable TTMessage News) {
        // Moves the slot 0 observer from the old news object to the new one before storing it, so
        // later notifications from the old object no longer reach onChangeNews.
        updateRegistration(0, News);
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.news);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable TTMessage Message) {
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
        updateRegistration(2, Adapter);
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
}
