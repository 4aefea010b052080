/*
 * Dagger members injector for SelectContact. It keeps four providers, given once through the
 * constructor or the static create factory, and on each injectMembers call pulls one value from
 * each and writes it into the matching package-visible field of the target. A null target is
 * rejected before any provider is touched, so nothing is fetched for it.
 */
package com.bravenix.service.contact;

import com.bravenix.service.intent.IntentManager;
import com.bravenix.service.locale.LocaleManager;
import com.bravenix.service.permission.PermissionManager;
import com.bravenix.service.utils.Constant;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectContact_MembersInjector implements MembersInjector<SelectContact> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<IntentManager> intentManagerProvider;

  public SelectContact_MembersInjector(
      Provider<LocaleManager> localeManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<Constant> constantProvider,
      Provider<IntentManager> intentManagerProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.constantProvider = constantProvider;
    this.intentManagerProvider = intentManagerProvider;
  }

  public static MembersInjector<SelectContact> create(
      Provider<LocaleManager> localeManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<Constant> constantProvider,
      Provider<IntentManager> intentManagerProvider) {
    return new SelectContact_MembersInjector(
        localeManagerProvider,
        permissionManagerProvider,
        constantProvider,
        intentManagerProvider);
  }

  @Override
  public void injectMembers(SelectContact instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Fields are set in this fixed order, so if one provider's get() throws, the fields before
      // it are already assigned and the later ones keep their previous values.
      instance.localeManager = localeManagerProvider.get();
      instance.permissionManager = permissionManagerProvider.get();
      instance.constant = constantProvider.get();
      instance.intentManager = intentManagerProvider.get();
    }
  }
}
