/*
 * Fills the localeManager, sosViewModel and constant fields of an already constructed Sos object
 * from three javax.inject providers. The providers are stored once, through the constructor or
 * create, and each injectMembers call pulls a value from each and writes it into the target, so
 * the Sos fields stay unset until injection has run.
 */
package com.bravenix.service.sos;

import com.bravenix.data.viewmodel.SosViewModel;
import com.bravenix.service.locale.LocaleManager;
import com.bravenix.service.utils.Constant;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Sos_MembersInjector implements MembersInjector<Sos> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<SosViewModel> sosViewModelProvider;

  private final Provider<Constant> constantProvider;

  public Sos_MembersInjector(
      Provider<LocaleManager> localeManagerProvider,
      Provider<SosViewModel> sosViewModelProvider,
      Provider<Constant> constantProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.sosViewModelProvider = sosViewModelProvider;
    this.constantProvider = constantProvider;
  }

  public static MembersInjector<Sos> create(
      Provider<LocaleManager> localeManagerProvider,
      Provider<SosViewModel> sosViewModelProvider,
      Provider<Constant> constantProvider) {
    return new Sos_MembersInjector(localeManagerProvider, sosViewModelProvider, constantProvider);
  }

  @Override
  public void injectMembers(Sos instance) {
    // A null target is rejected before any provider is asked, so no provider work happens for a
    // missing object.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.localeManager = localeManagerProvider.get();
    instance.sosViewModel = sosViewModelProvider.get();
    instance.constant = constantProvider.get();
  }
}
