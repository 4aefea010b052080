/*
 * Builds a socket Listener for the dependency graph. get() fetches a Manager, a Logger and an
 * EventManager, in that order, from the three stored providers and hands them to
 * SSBModule.provideSocketListener.
 */
package com.bravenix.di.module;

import com.bravenix.service.socket.EventManager;
import com.bravenix.service.socket.Listener;
import com.bravenix.service.socket.Logger;
import com.bravenix.service.socket.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideSocketListenerFactory implements Factory<Listener> {
    private final SSBModule module;
    private final Provider<Manager> managerProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<EventManager> eventManagerProvider;

    public SSBModule_ProvideSocketListenerFactory(SSBModule module, Provider<Manager> managerProvider, Provider<Logger> loggerProvider, Provider<EventManager> eventManagerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
        this.loggerProvider = loggerProvider;
        this.eventManagerProvider = eventManagerProvider;
    }

    /**
     * Only wraps its arguments in a new factory. It performs no checks, so a null provider
     * surfaces later as an exception when get() runs.
     */
    public static Factory<Listener> create(SSBModule module, Provider<Manager> managerProvider, Provider<Logger> loggerProvider, Provider<EventManager> eventManagerProvider) {
        return new SSBModule_ProvideSocketListenerFactory(module, managerProvider, loggerProvider, eventManagerProvider);
    }

    @Override
    public Listener get() {
        // Java evaluates arguments left to right, so if the Manager provider throws, the Logger
        // and EventManager providers are never called.
        Listener provided = module.provideSocketListener(managerProvider.get(), loggerProvider.get(), eventManagerProvider.get());
        // Turns a null from the module into an immediate NullPointerException instead of letting
        // it reach the Listener's users.
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
