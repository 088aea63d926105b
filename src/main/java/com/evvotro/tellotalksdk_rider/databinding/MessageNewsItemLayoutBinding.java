/*
 * Holds the views of the news item message layout and the adapter, message and news variables that
 * a subclass must bind through three abstract setters. The views are a FrameLayout container,
 * status icon, time, footer LinearLayout, news heading, detail and image, sender name and view3.
 * Instances come from static inflate and bind helpers for R.layout.message_news_item_layout. The
 * non-deprecated forms pass DataBindingUtil.getDefaultComponent() to deprecated overloads, which
 * call ViewDataBinding.inflateInternal or bind. The getters return the stored fields, so they give
 * null until a subclass assigns them.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;

import androidx.databinding.DataBindingUtil;

public abstract class MessageNewsItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout mainContainer;

    @NonNull
    public final ImageView messageStatus;

    @NonNull
    public final TextView messageTime;

    @NonNull
    public final LinearLayout msgSentFooter;

    @NonNull
    public final TextView newsDetail;

    @NonNull
    public final TextView newsHeading;

    @NonNull
    public final SimpleDraweeView newsImage;

    @NonNull
    public final TextView senderName;

    @NonNull
    public final View view3;

    /**
     * Stored by the subclass's setAdapter. getAdapter returns it unchanged.
     */
    public BaseMessageAdapter mAdapter;

    /**
     * Stored by the subclass's setMessage. getMessage returns it unchanged.
     */
    public TTMessage mMessage;

    /**
     * A second TTMessage reference, separate from mMessage. setNews and setMessage set the two
     * independently, and both may hold the same object.
     */
    public TTMessage mNews;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. Each view arrives
     * already located and is stored in its final field.
     */
    public MessageNewsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        FrameLayout mainContainer, ImageView messageStatus, TextView messageTime, LinearLayout msgSentFooter,
                                        TextView newsDetail, TextView newsHeading, SimpleDraweeView newsImage, TextView senderName,
                                        View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainContainer = mainContainer;
        this.messageStatus = messageStatus;
        this.messageTime = messageTime;
        this.msgSentFooter = msgSentFooter;
        this.newsDetail = newsDetail;
        this.newsHeading = newsHeading;
        this.newsImage = newsImage;
        this.senderName = senderName;
        this.view3 = view3;
    }

    /**
     * Abstract, so the subclass decides whether setting a variable registers it for change
     * notification and schedules a rebind.
     */
    public abstract void setAdapter(@Nullable BaseMessageAdapter adapter);

    @Nullable
    public BaseMessageAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The stored value is what getMessage later returns.
     */
    public abstract void setMessage(@Nullable TTMessage message);

    @Nullable
    public TTMessage getMessage() {
        return mMessage;
    }

    /**
     * The stored value is what getNews later returns.
     */
    public abstract void setNews(@Nullable TTMessage news);

    @Nullable
    public TTMessage getNews() {
        return mNews;
    }

    /**
     * Inflates with no parent, so the root's layout params are not resolved against one. Passes
     * DataBindingUtil.getDefaultComponent() as the component.
     */
    @NonNull
    public static MessageNewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates a binding for a view already inflated from message_news_item_layout, using the
     * default component.
     */
    @NonNull
    public static MessageNewsItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads that take a component are deprecated. The others pass DataBindingUtil.getDefaultComponent() instead.
     */
    @NonNull
    @Deprecated
    public static MessageNewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MessageNewsItemLayoutBinding>inflateInternal(inflater, R.layout.message_news_item_layout, root, attachToRoot, component);
    }

    /**
     * Fixed to a null parent and attachToRoot false, so the caller attaches the root.
     */
    @NonNull
    @Deprecated
    public static MessageNewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return ViewDataBinding.<MessageNewsItemLayoutBinding>inflateInternal(inflater, R.layout.message_news_item_layout, null, false, component);
    }

    /**
     * If attachToRoot is true the root is added to the parent. If it is false, the parent only
     * shapes the root's layout params.
     */
    @NonNull
    public static MessageNewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id passed to bind decides which binding is created before it is cast to this
     * type.
     */
    @NonNull
    @Deprecated
    public static MessageNewsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MessageNewsItemLayoutBinding)bind(component, view, R.layout.message_news_item_layout);
    }
}
