/*
 * Call assistActivity after the content is set, since it listens on the first child of
 * android.R.id.content.
 */
package com.prinorel.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps the page above the soft keyboard in full screen activities: on each layout the content
 * view's child is given the height of the visible frame.
 */
public class AndroidBug5497Workaround {

    public static void assistActivity(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View child = content.getChildAt(0);
        child.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect frame = new Rect();
            child.getWindowVisibleDisplayFrame(frame);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // Setting the height only when it differs stops the loop: requestLayout brings another
            // layout pass, which then finds the heights equal.
            if (params.height != frame.height()) {
                params.height = frame.height();
                child.requestLayout();
            }
        });
    }
}
