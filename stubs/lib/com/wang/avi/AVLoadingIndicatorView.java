/*
 * Stand-in for the AVLoadingIndicatorView library, which no registry here serves: a loading
 * indicator that a layout can hold, drawn by an indeterminate ProgressBar.
 */
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {

    /**
     * The library's show and hide methods are absent here.
     */
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
