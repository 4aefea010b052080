/*
 * Supplies the socket Manager. Each get() draws a SessionManager, a Constant and a Logger from its
 * providers and passes them, in that order, to SSBModule.provideSocketManager.
 */
package com.bravenix.di.module;

import com.bravenix.service.socket.Logger;
import com.bravenix.service.socket.Manager;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideSocketManagerFactory implements Factory<Manager> {
    private final SSBModule module;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<Constant> constantProvider;
    private final Provider<Logger> loggerProvider;

    /**
     * Provider order here matches the argument order of the module call below. Swapping two
     * providers of different types would fail to compile, so only the module signature fixes the
     * order.
     */
    public SSBModule_ProvideSocketManagerFactory(SSBModule module, Provider<SessionManager> sessionManagerProvider, Provider<Constant> constantProvider, Provider<Logger> loggerProvider) {
        this.module = module;
        this.sessionManagerProvider = sessionManagerProvider;
        this.constantProvider = constantProvider;
        this.loggerProvider = loggerProvider;
    }

    public static Factory<Manager> create(SSBModule module, Provider<SessionManager> sessionManagerProvider, Provider<Constant> constantProvider, Provider<Logger> loggerProvider) {
        return new SSBModule_ProvideSocketManagerFactory(module, sessionManagerProvider, constantProvider, loggerProvider);
    }

    @Override
    public Manager get() {
        // Arguments are resolved left to right, so a failing SessionManager provider stops the
        // call before the Constant or Logger providers are asked.
        Manager provided = module.provideSocketManager(sessionManagerProvider.get(), constantProvider.get(), loggerProvider.get());
        // Keeps the non-null contract: a null Manager becomes a NullPointerException here rather
        // than a later failure elsewhere.
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
