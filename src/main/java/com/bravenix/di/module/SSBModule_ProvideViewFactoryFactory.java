/*
 * Supplies a ViewFactory by fetching a SessionManager and a Constant from their providers and
 * handing both to SSBModule.provideViewFactory. Nothing is stored between calls, so each get()
 * call asks the providers and the module again.
 */
package com.bravenix.di.module;

import com.bravenix.service.dashboard.rule.view.ViewFactory;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SSBModule_ProvideViewFactoryFactory implements Factory<ViewFactory> {
  private final SSBModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Constant> constantProvider;

  public SSBModule_ProvideViewFactoryFactory(SSBModule module,
      Provider<SessionManager> sessionManagerProvider, Provider<Constant> constantProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.constantProvider = constantProvider;
  }

  @Override
  public ViewFactory get() {
    // Java evaluates arguments left to right, so the SessionManager provider is asked before the
    // Constant provider; a null ViewFactory from the module triggers a NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(module.provideViewFactory(sessionManagerProvider.get(), constantProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewFactory> create(SSBModule module,
      Provider<SessionManager> sessionManagerProvider, Provider<Constant> constantProvider) {
    return new SSBModule_ProvideViewFactoryFactory(module, sessionManagerProvider, constantProvider);
  }
}
