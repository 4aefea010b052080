/*
 * Produces a LocaleManager by passing a Constant and a SessionManager, taken from their providers,
 * to SSBModule.provideLocaleManager, and throws if the module gives back null. Both providers are
 * stored unresolved until get() is called.
 */
package com.bravenix.di.module;

import com.bravenix.service.locale.LocaleManager;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideLocaleManagerFactory implements Factory<LocaleManager> {
  private final SSBModule module;

  private final Provider<Constant> constantProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SSBModule_ProvideLocaleManagerFactory(SSBModule module,
      Provider<Constant> constantProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.constantProvider = constantProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LocaleManager get() {
    // Constant is resolved before SessionManager, and both are fetched again on every call.
    LocaleManager provided = module.provideLocaleManager(constantProvider.get(), sessionManagerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * The static counterpart of the constructor, taking the same three arguments.
   */
  public static Factory<LocaleManager> create(SSBModule module, Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SSBModule_ProvideLocaleManagerFactory(module, constantProvider, sessionManagerProvider);
  }
}
