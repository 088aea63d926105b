/*
 * Binds a link-preview row by copying a SourceContent's title, description, cannonicalUrl and
 * image list into three TextViews and a SimpleDraweeView, and by turning a tap on the root
 * ConstraintLayout into a call on a BaseMessageAdapter. Setters record which input changed as a
 * bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the object lock and updates only the views tied to them. The adapter is read only when a tap
 * happens, so replacing it redraws nothing. The click listener is attached only on a full pass
 * after invalidateAll.
 */
package com.evvotro.tellotalksdk_rider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvotro.tellotalksdk_rider.BR;

public class LinkPreviewLayoutBindingImpl extends LinkPreviewLayoutBinding implements com.evvotro.tellotalksdk_rider.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because this layout has no included layouts and no views found only by
     * id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Single listener for taps on the root, built with source id 1; it forwards every tap to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public LinkPreviewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 views. The casts below show the order: 0 is the root
        // layout, 1 the icon, 2 the title, 3 the description and 4 the url.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LinkPreviewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the adapter, in slot 0, is observed.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // executeBindings calls mBindingComponent.getMessageBindingAdapter(), so this fails at
        // construction instead of at the first bind when the component cannot supply a
        // MessageBindingAdapter.
        ensureBindingComponentIsNotNull(com.evvotro.tellotalksdk_rider.ui.bindingadapters.MessageBindingAdapter.class);
        // Clears the tags that mapBindings used to locate these views.
        this.linkDescription.setTag(null);
        this.linkIcon.setTag(null);
        this.linkTitle.setTag(null);
        this.linkUrl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback27 = new com.evvotro.tellotalksdk_rider.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone falls inside both masks tested in
                // executeBindings (0x6 and 0x4), so this one bit forces a full rebind.
                mDirtyFlags = 0x4l;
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
     * Sends a BR id to its typed setter; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.sourceContent == variableId) {
            setSourceContent((com.evvotro.tellotalksdk_rider.ui.linkpreview.SourceContent) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * SourceContent is not registered for observation, so edits inside the same object are not
     * seen; only calling this setter again refreshes the views.
     */
    public void setSourceContent(@Nullable com.evvotro.tellotalksdk_rider.ui.linkpreview.SourceContent SourceContent) {
        this.mSourceContent = SourceContent;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(BR.sourceContent);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter Adapter) {
        // Listens to the adapter as local field 0, so its change events reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Adapter);
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdapter((com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapter(com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter Adapter, int fieldId) {
        // Only a whole-object change (BR._all) marks the adapter dirty; notifications for single
        // properties return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> sourceContentImages = null;
        com.evvotro.tellotalksdk_rider.ui.linkpreview.SourceContent sourceContent = mSourceContent;
        java.lang.String sourceContentTitle = null;
        java.lang.String sourceContentDescription = null;
        java.lang.String sourceContentCannonicalUrl = null;

        // 0x6 means sourceContent (0x2) or a full invalidate (0x4). If sourceContent is null, all
        // four values stay null, so the texts are cleared and setLinkImage receives a null list.
        if ((dirtyFlags & 0x6l) != 0) {



                if (sourceContent != null) {
                    // read sourceContent.images
                    sourceContentImages = sourceContent.getImages();
                    // read sourceContent.title
                    sourceContentTitle = sourceContent.getTitle();
                    // read sourceContent.description
                    sourceContentDescription = sourceContent.getDescription();
                    // read sourceContent.cannonicalUrl
                    sourceContentCannonicalUrl = sourceContent.getCannonicalUrl();
                }
        }
        if ((dirtyFlags & 0x6l) != 0) {

            TextViewBindingAdapter.setText(this.linkDescription, sourceContentDescription);
            this.mBindingComponent.getMessageBindingAdapter().setLinkImage(this.linkIcon, sourceContentImages);
            TextViewBindingAdapter.setText(this.linkTitle, sourceContentTitle);
            TextViewBindingAdapter.setText(this.linkUrl, sourceContentCannonicalUrl);
        }
        // Only the invalidateAll bit attaches the listener. For example, setSourceContent alone
        // leaves 0x2, and this step is skipped.
        if ((dirtyFlags & 0x4l) != 0) {

            this.mboundView0.setOnClickListener(mCallback27);
        }
    }
    /**
     * Called on a tap; sourceId is not used. It reads mAdapter and mSourceContent at tap time and
     * does nothing unless both are non-null. It then passes getFinalUrl(), not the cannonicalUrl
     * shown in linkUrl.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sourceContent != null
        boolean sourceContentJavaLangObjectNull = false;
        // adapter
        com.evvotro.tellotalksdk_rider.ui.adapters.BaseMessageAdapter adapter = mAdapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // sourceContent
        com.evvotro.tellotalksdk_rider.ui.linkpreview.SourceContent sourceContent = mSourceContent;



        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {



            sourceContentJavaLangObjectNull = (sourceContent) != (null);
            if (sourceContentJavaLangObjectNull) {




                adapter.onLinkClicked(sourceContent.getFinalUrl());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): sourceContent
        flag 2 (0x4L): null
    flag mapping end*/
}
