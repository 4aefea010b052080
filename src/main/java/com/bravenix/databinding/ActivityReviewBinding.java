/*
 * Exposes the review list and toolbar views and one bindable variable, an ObservableBoolean
 * deciding whether reviews are shown, along with inflate and bind entry points for
 * R.layout.activity_review. The setter is abstract so ActivityReviewBindingImpl can register for
 * the observable's changes when it stores it; the getter returns the stored reference.
 */
package com.bravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravenix.R;

public abstract class ActivityReviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final View toolBar;

  /**
   * Written only by setIsToShowReviews; may be null, which ActivityReviewBindingImpl treats as
   * false.
   */
  @Bindable
  protected ObservableBoolean mIsToShowReviews;

  /**
   * The base constructor runs before rvReview and toolBar are assigned.
   */
  protected ActivityReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvReview, View toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReview = rvReview;
    this.toolBar = toolBar;
  }

  public abstract void setIsToShowReviews(@Nullable ObservableBoolean isToShowReviews);

  @Nullable
  public ObservableBoolean getIsToShowReviews() {
    return mIsToShowReviews;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_review and types the result as this binding.
    return ViewDataBinding.<ActivityReviewBinding>inflateInternal(inflater, R.layout.activity_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReviewBinding>inflateInternal(inflater, R.layout.activity_review, null, false, component);
  }

  public static ActivityReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_review.
    return (ActivityReviewBinding)bind(component, view, R.layout.activity_review);
  }
}
