package com.jalvezo.customerapp.utils;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom sheet behavior that drops its drag and nested-scroll handling while enabled is false, and
 * collapses on a touch outside the sheet.
 */
public final class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    // while false, touch events and nested scrolls are not handled by the sheet
    public boolean enabled = true;

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // if a touch goes down outside the bottom sheet while it is expanded, collapse it
        if (event.getAction() == MotionEvent.ACTION_DOWN && getState() == STATE_EXPANDED) {
            // Raw event coordinates are screen-relative, so the sheet's bounds come from
            // getGlobalVisibleRect rather than its layout position.
            Rect outRect = new Rect();
            child.getGlobalVisibleRect(outRect);
            if(!outRect.contains((int)event.getRawX(), (int)event.getRawY())) {
                setState(STATE_COLLAPSED);
            }
        }
        // While enabled, the event still reaches the default handling, so an outside tap is not consumed here.
        return this.enabled?super.onInterceptTouchEvent(parent, child, event): false;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int axes, int type) {
        // Returning false when disabled means the nested scroll is not claimed.
        if(this.enabled) {
            // the behavior resets its nested-scroll state and accepts only vertical nested scrolls
            return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
        } else {
            return false;
        }
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY) {
        return this.enabled?super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY):false;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed, int type) {
        if(this.enabled) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int type) {
        if(this.enabled) {
            super.onStopNestedScroll(coordinatorLayout, child, target, type);
        }
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // Returning false when disabled keeps the sheet from being dragged by direct touch.
        return this.enabled?super.onTouchEvent(parent, child, event): false;
    }

    public LockableBottomSheetBehavior() {
        super();
    }

    public LockableBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
