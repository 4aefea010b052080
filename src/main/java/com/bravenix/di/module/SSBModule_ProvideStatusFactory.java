/*
 * Supplies the Status object. Each get() resolves Constant, SessionManager, Toast, the socket
 * Listener and AppData from its providers and passes them to SSBModule.provideStatus. Because the
 * Listener itself needs a Manager, a Logger and an EventManager when its provider is a factory
 * like the listener factory, asking for Status may create much of the socket stack.
 */
package com.bravenix.di.module;

import com.bravenix.data.model.AppData;
import com.bravenix.service.socket.Listener;
import com.bravenix.service.state.Status;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;
import com.bravenix.service.utils.Toast;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideStatusFactory implements Factory<Status> {
    private final SSBModule module;
    private final Provider<Constant> constantProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<Toast> toastProvider;
    private final Provider<Listener> listenerProvider;
    private final Provider<AppData> appDataProvider;

    /**
     * Only stores the module and providers. Dependency resolution is deferred until get().
     */
    public SSBModule_ProvideStatusFactory(SSBModule module, Provider<Constant> constantProvider, Provider<SessionManager> sessionManagerProvider, Provider<Toast> toastProvider, Provider<Listener> listenerProvider, Provider<AppData> appDataProvider) {
        this.module = module;
        this.constantProvider = constantProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.toastProvider = toastProvider;
        this.listenerProvider = listenerProvider;
        this.appDataProvider = appDataProvider;
    }

    public static Factory<Status> create(SSBModule module, Provider<Constant> constantProvider, Provider<SessionManager> sessionManagerProvider, Provider<Toast> toastProvider, Provider<Listener> listenerProvider, Provider<AppData> appDataProvider) {
        return new SSBModule_ProvideStatusFactory(module, constantProvider, sessionManagerProvider, toastProvider, listenerProvider, appDataProvider);
    }

    @Override
    public Status get() {
        // Arguments are resolved in the order Constant, SessionManager, Toast, Listener, AppData,
        // and a throwing provider stops the later ones from running.
        Status provided = module.provideStatus(constantProvider.get(), sessionManagerProvider.get(), toastProvider.get(), listenerProvider.get(), appDataProvider.get());
        // Refuses a null Status with a NullPointerException so that dependents never see null.
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
