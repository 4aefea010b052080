/*
 * Declares the binding type for the activity_setting layout. Four views with ids are held as final
 * public fields, and four bindable variables are held in protected fields whose setters are
 * abstract. Callers get an instance from inflate, which builds the view tree from the layout, or
 * from bind, which wraps a tree that already exists. The overloads without a component pass the
 * default binding component to the deprecated overloads that do the work.
 */
package com.bravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.bravenix.R;
import com.bravenix.service.custom.SpaxiTextView;
import com.bravenix.service.setting.Setting;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentCredit;

  @NonNull
  public final LinearLayout parentTip;

  @NonNull
  public final View toolBar;

  @NonNull
  public final SpaxiTextView tvCredit;

  /**
   * Each field below is written by the subclass setter of the same name, and its getter returns
   * null until that setter has run.
   */
  @Bindable
  protected Constant mConstant;

  @Bindable
  protected ObservableBoolean mIsToShowDefaultLanguageOption;

  @Bindable
  protected SessionManager mSessionManager;

  @Bindable
  protected Setting mSetting;

  /**
   * Views arrive already found in the inflated tree, and _localFieldCount tells the base class how
   * many observable slots the subclass will register.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parentCredit, LinearLayout parentTip, View toolBar, SpaxiTextView tvCredit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentCredit = parentCredit;
    this.parentTip = parentTip;
    this.toolBar = toolBar;
    this.tvCredit = tvCredit;
  }

  public abstract void setConstant(@Nullable Constant constant);

  /**
   * Taking an ObservableBoolean rather than a boolean lets a subclass observe later flips of the
   * same object without calling this setter again.
   */
  public abstract void setIsToShowDefaultLanguageOption(
      @Nullable ObservableBoolean isToShowDefaultLanguageOption);

  public abstract void setSessionManager(@Nullable SessionManager sessionManager);

  public abstract void setSetting(@Nullable Setting setting);

  @Nullable
  public Constant getConstant() {
    return mConstant;
  }

  @Nullable
  public ObservableBoolean getIsToShowDefaultLanguageOption() {
    return mIsToShowDefaultLanguageOption;
  }

  @Nullable
  public SessionManager getSessionManager() {
    return mSessionManager;
  }

  @Nullable
  public Setting getSetting() {
    return mSetting;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root, and with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached and the caller must add it to a parent.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class registered for activity_setting, and the cast assumes
    // that class extends this one.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
