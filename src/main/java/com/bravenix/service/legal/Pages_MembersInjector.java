/*
 * Supplies a Pages object with its locale manager, pages view model, Constant and call manager.
 * The four providers are stored at construction, either directly or through create, and are
 * consulted only when injectMembers runs. That method rejects null, then assigns one get() result
 * to each Pages field in the declared order.
 */
package com.bravenix.service.legal;

import com.bravenix.data.viewmodel.PagesViewModel;
import com.bravenix.service.call.CallManager;
import com.bravenix.service.locale.LocaleManager;
import com.bravenix.service.utils.Constant;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Pages_MembersInjector implements MembersInjector<Pages> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<PagesViewModel> pagesViewModelProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<CallManager> callManagerProvider;

  /**
   * The parameter order here and in create is locale manager, view model, Constant, call manager,
   * which differs from the Content injector. All four type arguments differ, so a mismatch is a
   * compile error.
   */
  public Pages_MembersInjector(Provider<LocaleManager> localeManagerProvider,
      Provider<PagesViewModel> pagesViewModelProvider, Provider<Constant> constantProvider,
      Provider<CallManager> callManagerProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.pagesViewModelProvider = pagesViewModelProvider;
    this.constantProvider = constantProvider;
    this.callManagerProvider = callManagerProvider;
  }

  public static MembersInjector<Pages> create(Provider<LocaleManager> localeManagerProvider,
      Provider<PagesViewModel> pagesViewModelProvider, Provider<Constant> constantProvider,
      Provider<CallManager> callManagerProvider) {
    return new Pages_MembersInjector(localeManagerProvider, pagesViewModelProvider, constantProvider,
        callManagerProvider);
  }

  @Override
  public void injectMembers(Pages instance) {
    // Throws before any provider is touched, so a null target has no side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call of injectMembers calls get() again, so repeated injection replaces the field
    // values with whatever the providers return then.
    instance.localeManager = localeManagerProvider.get();
    instance.pagesViewModel = pagesViewModelProvider.get();
    instance.constant = constantProvider.get();
    instance.callManager = callManagerProvider.get();
  }
}
