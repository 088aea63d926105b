/*
 * Holds the views of the news layout that has a questions list. These are a FrameLayout container,
 * status icon, time, footer LinearLayout, news heading, detail and image, a RecyclerView named
 * questions, the sender name and view3. It also carries three variables, adapter, message and
 * news, that a subclass binds. Static inflate and bind helpers create instances for
 * R.layout.message_news_btn_layout. The non-deprecated forms pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind. The getters return whatever the subclass setters
 * stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk_rider.R;
import com.evvotro.tellotalksdk_rider.entities.TTMessage;
import com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter;

import androidx.databinding.DataBindingUtil;

public abstract class MessageNewsBtnLayoutBinding extends ViewDataBinding {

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
    public final RecyclerView questions;

    @NonNull
    public final TextView senderName;

    @NonNull
    public final View view3;

    /**
     * MessageNewsBtnLayoutBindingImpl reads this only when a click arrives, not while binding
     * views.
     */
    public BaseMessageAdapter mAdapter;

    /**
     * Source of the time, the container foreground, the question options and the downloadable
     * opened on an image click.
     */
    public TTMessage mMessage;

    /**
     * Kept separate from mMessage although both are TTMessage. The heading, caption and link URL
     * come from this one.
     */
    public TTMessage mNews;

    /**
     * MessageNewsBtnLayoutBindingImpl passes 3 here, giving one observable slot each to news,
     * message and adapter.
     */
    public MessageNewsBtnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       FrameLayout mainContainer, ImageView messageStatus, TextView messageTime, LinearLayout msgSentFooter,
                                       TextView newsDetail, TextView newsHeading, SimpleDraweeView newsImage, RecyclerView questions,
                                       TextView senderName, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainContainer = mainContainer;
        this.messageStatus = messageStatus;
        this.messageTime = messageTime;
        this.msgSentFooter = msgSentFooter;
        this.newsDetail = newsDetail;
        this.newsHeading = newsHeading;
        this.newsImage = newsImage;
        this.questions = questions;
        this.senderName = senderName;
        this.view3 = view3;
    }

    /**
     * In MessageNewsBtnLayoutBindingImpl this registers the adapter and requests a rebind, yet no
     * view value depends on the adapter.
     */
    public abstract void setAdapter(@Nullable BaseMessageAdapter adapter);

    @Nullable
    public BaseMessageAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The implementation marks only message-driven views for refresh: time, foreground and
     * question options.
     */
    public abstract void setMessage(@Nullable TTMessage message);

    @Nullable
    public TTMessage getMessage() {
        return mMessage;
    }

    /**
     * The implementation marks the heading and caption for refresh when this is called.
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
    public static MessageNewsBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated message_news_btn_layout view using the default component.
     */
    @NonNull
    public static MessageNewsBtnLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads that take a component are deprecated. The others pass DataBindingUtil.getDefaultComponent() instead.
     */
    @NonNull
    @Deprecated
    public static MessageNewsBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MessageNewsBtnLayoutBinding>inflateInternal(inflater, R.layout.message_news_btn_layout, root, attachToRoot, component);
    }

    /**
     * Fixed to a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static MessageNewsBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return ViewDataBinding.<MessageNewsBtnLayoutBinding>inflateInternal(inflater, R.layout.message_news_btn_layout, null, false, component);
    }

    /**
     * If attachToRoot is true the root is added to the given parent. If it is false, the parent
     * only supplies layout params and the caller adds the view.
     */
    @NonNull
    public static MessageNewsBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The fixed layout id decides which binding is created for the view, and the result is then
     * cast to this type.
     */
    @NonNull
    @Deprecated
    public static MessageNewsBtnLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MessageNewsBtnLayoutBinding)bind(component, view, R.layout.message_news_btn_layout);
    }
}
