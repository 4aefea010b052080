/*
 * Exposes the profile screen's edit fields, images and containers, plus four bindable inputs. The
 * inputs are an observable picture string, a Profile object, a Constant holder of key names and a
 * SessionManager that supplies stored values. Static inflate and bind overloads that take no
 * component supply DataBindingUtil's default one. They end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind on R.layout.activity_profile. ActivityProfileBindingImpl implements the
 * abstract setters and looks up the stored values through the session manager, using the
 * constant's keys.
 */
package com.bravenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bravenix.R;
import com.bravenix.service.custom.CircleImageView;
import com.bravenix.service.custom.SpaxiEditText;
import com.bravenix.service.profile.Profile;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final SpaxiEditText edtCountryCode;

  @NonNull
  public final SpaxiEditText edtEmailAddress;

  @NonNull
  public final SpaxiEditText edtFirstName;

  @NonNull
  public final SpaxiEditText edtLastName;

  @NonNull
  public final SpaxiEditText edtPhoneNumber;

  @NonNull
  public final SpaxiEditText edtUserName;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final ImageView ivProfileBack;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final View toolBar;

  /**
   * The only observable input. The other three are plain objects, so in ActivityProfileBindingImpl
   * the screen updates for them only when their setters are called again.
   */
  @Bindable
  protected ObservableField<String> mProfilePicture;

  @Bindable
  protected Profile mProfile;

  @Bindable
  protected Constant mConstant;

  @Bindable
  protected SessionManager mSessionManager;

  /**
   * Only stores the view references. _localFieldCount tells the base class how many observables
   * the binding may watch.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpaxiEditText edtCountryCode, SpaxiEditText edtEmailAddress, SpaxiEditText edtFirstName,
      SpaxiEditText edtLastName, SpaxiEditText edtPhoneNumber, SpaxiEditText edtUserName,
      CircleImageView ivProfile, ImageView ivProfileBack, LinearLayout llImage,
      LinearLayout llNumber, View toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCountryCode = edtCountryCode;
    this.edtEmailAddress = edtEmailAddress;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtUserName = edtUserName;
    this.ivProfile = ivProfile;
    this.ivProfileBack = ivProfileBack;
    this.llImage = llImage;
    this.llNumber = llNumber;
    this.toolBar = toolBar;
  }

  public abstract void setProfilePicture(@Nullable ObservableField<String> profilePicture);

  @Nullable
  public ObservableField<String> getProfilePicture() {
    return mProfilePicture;
  }

  /**
   * The Profile supplies the click handlers for the country-code field and the image view
   * mboundView3. Its showRiderImage is called when the profile image is clicked.
   */
  public abstract void setProfile(@Nullable Profile profile);

  @Nullable
  public Profile getProfile() {
    return mProfile;
  }

  /**
   * Constant and SessionManager are used together: each text value is looked up by passing one of
   * the constant's keys to the session manager. With the session manager null, every field
   * receives null text.
   */
  public abstract void setConstant(@Nullable Constant constant);

  @Nullable
  public Constant getConstant() {
    return mConstant;
  }

  /**
   * Setting this or the constant rewrites all six text fields and three visibilities on the next
   * pass.
   */
  public abstract void setSessionManager(@Nullable SessionManager sessionManager);

  @Nullable
  public SessionManager getSessionManager() {
    return mSessionManager;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout resource is bound to this binding class. The root and
    // attachToRoot values go straight to the inflater.
    return (ActivityProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the tree detached, without parent layout params.
    return (ActivityProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, null,
        false, component);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view tree of this layout that is already inflated.
    return (ActivityProfileBinding)ViewDataBinding.bind(component, view, R.layout.activity_profile);
  }
}
