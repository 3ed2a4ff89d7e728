/*
 * Binds the activity_main layout: it inflates the layout, checks that the root is a RelativeLayout
 * holding a WebView with id mWebView, and exposes both views as fields. The root is stored twice,
 * as rootView and as linearLayout.
 */
package com.prinorel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.prinorel.official.vn78win.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityMainBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout linearLayout;

    @NonNull
    public final WebView mWebView;

    public ActivityMainBinding(@NonNull RelativeLayout rootView,
                                @NonNull RelativeLayout linearLayout, @NonNull WebView mWebView) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.mWebView = mWebView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still takes layout params from the parent while this code
        // decides whether to add the view; a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the layout root is not a RelativeLayout.
        RelativeLayout linearLayout = (RelativeLayout) rootView;

        // The WebView is looked up below the root; if it is absent, a NullPointerException naming
        // the id is thrown instead of returning a binding.
        WebView mWebView = ViewBindings.findChildViewById(rootView, R.id.mWebView);
        if (mWebView == null) {
            String missingId =
                    rootView.getResources().getResourceName(R.id.mWebView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ActivityMainBinding((RelativeLayout) rootView, linearLayout, mWebView);
    }
}
