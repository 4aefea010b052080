/*
 * Supplies the State object, which depends on Constant, SessionManager, StatusViewModel, Status
 * and Payment. On each get() the factory resolves all five from its providers, passes them to
 * SSBModule.provideState and refuses a null result. Resolving StatusViewModel and Status may in
 * turn pull their own providers' dependencies, so one call can build a chain of objects.
 */
package com.bravenix.di.module;

import com.bravenix.data.viewmodel.StatusViewModel;
import com.bravenix.service.payment.Payment;
import com.bravenix.service.state.State;
import com.bravenix.service.state.Status;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideStateFactory implements Factory<State> {
    private final SSBModule module;
    private final Provider<Constant> constantProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<StatusViewModel> statusViewModelProvider;
    private final Provider<Status> statusProvider;
    private final Provider<Payment> paymentProvider;

    /**
     * Keeps the module and five providers exactly as passed. The order of the fields mirrors the
     * parameter order of provideState.
     */
    public SSBModule_ProvideStateFactory(SSBModule module, Provider<Constant> constantProvider, Provider<SessionManager> sessionManagerProvider, Provider<StatusViewModel> statusViewModelProvider, Provider<Status> statusProvider, Provider<Payment> paymentProvider) {
        this.module = module;
        this.constantProvider = constantProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.statusViewModelProvider = statusViewModelProvider;
        this.statusProvider = statusProvider;
        this.paymentProvider = paymentProvider;
    }

    /**
     * Forwards to the constructor without validation, so a null provider only fails once get()
     * dereferences it.
     */
    public static Factory<State> create(SSBModule module, Provider<Constant> constantProvider, Provider<SessionManager> sessionManagerProvider, Provider<StatusViewModel> statusViewModelProvider, Provider<Status> statusProvider, Provider<Payment> paymentProvider) {
        return new SSBModule_ProvideStateFactory(module, constantProvider, sessionManagerProvider, statusViewModelProvider, statusProvider, paymentProvider);
    }

    @Override
    public State get() {
        // Providers are called left to right: Constant, SessionManager, StatusViewModel, Status,
        // Payment. If, for example, the Status provider throws, Payment is never requested and
        // provideState is not called.
        State provided = module.provideState(constantProvider.get(), sessionManagerProvider.get(), statusViewModelProvider.get(), statusProvider.get(), paymentProvider.get());
        // A null State is turned into an immediate NullPointerException.
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
