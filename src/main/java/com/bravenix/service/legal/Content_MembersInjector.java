/*
 * Injects a Content object's locale manager, Constant and content view model from three providers
 * that are stored at construction. The create method wraps the constructor. injectMembers rejects
 * null, then calls each provider's get() in turn and assigns the result directly to the Content
 * field with the same base name.
 */
package com.bravenix.service.legal;

import com.bravenix.data.viewmodel.ContentViewModel;
import com.bravenix.service.locale.LocaleManager;
import com.bravenix.service.utils.Constant;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Content_MembersInjector implements MembersInjector<Content> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<ContentViewModel> contentViewModelProvider;

  public Content_MembersInjector(Provider<LocaleManager> localeManagerProvider,
      Provider<Constant> constantProvider, Provider<ContentViewModel> contentViewModelProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.constantProvider = constantProvider;
    this.contentViewModelProvider = contentViewModelProvider;
  }

  public static MembersInjector<Content> create(Provider<LocaleManager> localeManagerProvider,
      Provider<Constant> constantProvider, Provider<ContentViewModel> contentViewModelProvider) {
    return new Content_MembersInjector(localeManagerProvider, constantProvider,
        contentViewModelProvider);
  }

  @Override
  public void injectMembers(Content instance) {
    // The check comes first, so no provider is consulted for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a get() throws, the fields assigned before it keep their new values.
    instance.localeManager = localeManagerProvider.get();
    instance.constant = constantProvider.get();
    instance.contentViewModel = contentViewModelProvider.get();
  }
}
