/*
 * Builds an ErrorHandler from a SessionManager, an Alert and a Listener: get() pulls each from its
 * provider, passes them to SSBModule.provideErrorHandler and turns a null result into a
 * NullPointerException. Construction only stores the three providers and the module, and since
 * nothing is cached, every get() resolves all three and calls the module again.
 */
package com.bravenix.di.module;

import com.bravenix.service.alert.Alert;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.socket.Listener;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SSBModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler> {
  private final SSBModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Alert> alertProvider;

  private final Provider<Listener> listenerProvider;

  public SSBModule_ProvideErrorHandlerFactory(
      SSBModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Alert> alertProvider,
      Provider<Listener> listenerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.alertProvider = alertProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public ErrorHandler get() {
    // The three providers are queried left to right, session manager first and listener last; an
    // exception in one skips the rest and the module call.
    return Preconditions.checkNotNull(
        module.provideErrorHandler(
            sessionManagerProvider.get(), alertProvider.get(), listenerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorHandler> create(
      SSBModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Alert> alertProvider,
      Provider<Listener> listenerProvider) {
    return new SSBModule_ProvideErrorHandlerFactory(
        module, sessionManagerProvider, alertProvider, listenerProvider);
  }
}
