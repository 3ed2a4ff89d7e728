/*
 * Binds the activity_start layout: it inflates the layout, finds the error panel, loading
 * indicator and retry text below its RelativeLayout root, and exposes them as fields. bind fails
 * fast, naming the first required view it could not find.
 */
package com.prinorel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.prinorel.official.vn78win.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityStartBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final TextView tvRetry;

  public ActivityStartBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutError, @NonNull AVLoadingIndicatorView loading,
      @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.loading = loading;
    this.tvRetry = tvRetry;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params, and the view is attached
    // only on request; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // id always holds the view currently being looked up, so after a break it names the missing
    // one.
    int id;
    // Each failed lookup breaks out to the single error path below. layoutError, loading and
    // tvRetry are checked in that order, and only the first missing one is reported. For example,
    // if loading is absent, id is R.id.loading when the exception is built.
    missingId: {
      id = R.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.loading;
      AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      return new ActivityStartBinding((RelativeLayout) rootView, layoutError, loading, tvRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
