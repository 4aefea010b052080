/*
 * Assembles a Validator for Dagger from eight dependencies: Utils, NumberFactory, Alert, AppData,
 * Toast, SessionManager, Constant and Payment, each behind its own Provider. Either create or the
 * constructor records the module and those providers in matching fields. get() resolves all eight
 * and passes them to the module's provideValidator in that same order, then rejects a null result.
 * No Validator is kept, so every get() resolves each provider and calls the module again.
 */
package com.bravenix.di.module;

import com.bravenix.data.model.AppData;
import com.bravenix.service.alert.Alert;
import com.bravenix.service.payment.Payment;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;
import com.bravenix.service.utils.Toast;
import com.bravenix.service.utils.Utils;
import com.bravenix.service.validator.Validator;
import com.bravenix.service.validator.rule.number.NumberFactory;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideValidatorFactory implements Factory<Validator> {
    private final SSBModule module;
    private final Provider<Utils> utilsProvider;
    private final Provider<NumberFactory> numberFactoryProvider;
    private final Provider<Alert> alertProvider;
    private final Provider<AppData> appDataProvider;
    private final Provider<Toast> toastProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<Constant> constantProvider;
    private final Provider<Payment> paymentProvider;

    /**
     * Each provider has a distinct generic type, so passing them in the wrong order fails to
     * compile instead of wiring the wrong dependency. Nulls are not checked here and only surface
     * when get() runs.
     */
    public SSBModule_ProvideValidatorFactory(SSBModule module, Provider<Utils> utilsProvider,
                                             Provider<NumberFactory> numberFactoryProvider,
                                             Provider<Alert> alertProvider,
                                             Provider<AppData> appDataProvider,
                                             Provider<Toast> toastProvider,
                                             Provider<SessionManager> sessionManagerProvider,
                                             Provider<Constant> constantProvider,
                                             Provider<Payment> paymentProvider) {
        this.module = module;
        this.utilsProvider = utilsProvider;
        this.numberFactoryProvider = numberFactoryProvider;
        this.alertProvider = alertProvider;
        this.appDataProvider = appDataProvider;
        this.toastProvider = toastProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.constantProvider = constantProvider;
        this.paymentProvider = paymentProvider;
    }

    /**
     * Offers the same wiring as the constructor through a static method typed as
     * Factory<Validator>, so callers depend only on that interface; the parameter order must match
     * the constructor's.
     */
    public static Factory<Validator> create(SSBModule module, Provider<Utils> utilsProvider,
                                      Provider<NumberFactory> numberFactoryProvider,
                                      Provider<Alert> alertProvider, Provider<AppData> appDataProvider,
                                      Provider<Toast> toastProvider,
                                      Provider<SessionManager> sessionManagerProvider,
                                      Provider<Constant> constantProvider,
                                      Provider<Payment> paymentProvider) {
        return new SSBModule_ProvideValidatorFactory(module, utilsProvider, numberFactoryProvider,
                alertProvider, appDataProvider, toastProvider, sessionManagerProvider, constantProvider,
                paymentProvider);
    }

    @Override
    public Validator get() {
        // The eight providers are called left to right in the listed order, so a provider that
        // throws prevents every later one from running, and provideValidator is not reached.
        Validator result = module.provideValidator(
                utilsProvider.get(),
                numberFactoryProvider.get(),
                alertProvider.get(), appDataProvider.get(),
                toastProvider.get(),
                sessionManagerProvider.get(),
                constantProvider.get(),
                paymentProvider.get());
        // A null Validator from the module throws a NullPointerException here with this message
        // instead of being handed to the requester.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
