/*
 * Assembles a PaymentService from ten dependencies by calling SSBModule.providePaymentService
 * inside get(). The constructor or create stores the module and the ten providers once; each get()
 * then asks every provider for a value, in the module method's parameter order, and rejects a null
 * result. Nothing is cached, so every get() repeats all ten lookups and the module call. The
 * Payment provider can be the Payment factory of this package, which in turn may pull a
 * PaymentsViewModel and its repository, so a single get() here can build that whole chain.
 */
package com.bravenix.di.module;

import com.bravenix.data.viewmodel.NonceViewModel;
import com.bravenix.data.viewmodel.WalletViewModel;
import com.bravenix.service.alert.Alert;
import com.bravenix.service.display.DisplayManager;
import com.bravenix.service.due.DueManager;
import com.bravenix.service.payment.Payment;
import com.bravenix.service.payment.PaymentService;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;
import com.bravenix.service.utils.Toast;
import com.bravenix.service.validator.Validator;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvidePaymentServiceFactory implements Factory<PaymentService> {
    private final SSBModule module;

    /**
     * Can be the Payment factory of this package; asking it may build a new Payment and what it
     * depends on.
     */
    private final Provider<Payment> paymentProvider;

    private final Provider<Constant> constantProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<Toast> toastProvider;

    private final Provider<DueManager> dueManagerProvider;

    private final Provider<Alert> alertProvider;

    private final Provider<DisplayManager> displayManagerProvider;

    private final Provider<Validator> validatorProvider;

    /**
     * Nonce and wallet view model providers are asked last, after the UI and validation helpers.
     */
    private final Provider<NonceViewModel> nonceViewModelProvider;

    private final Provider<WalletViewModel> walletViewModelProvider;

    /**
     * Ten providers are stored as given with no null checks; a null one only fails at get() with a
     * NullPointerException.
     */
    public SSBModule_ProvidePaymentServiceFactory(final SSBModule module, final Provider<Payment> paymentProvider, final Provider<Constant> constantProvider, final Provider<SessionManager> sessionManagerProvider, final Provider<Toast> toastProvider, final Provider<DueManager> dueManagerProvider, final Provider<Alert> alertProvider, final Provider<DisplayManager> displayManagerProvider, final Provider<Validator> validatorProvider, final Provider<NonceViewModel> nonceViewModelProvider, final Provider<WalletViewModel> walletViewModelProvider) {
        this.module = module;
        this.paymentProvider = paymentProvider;
        this.constantProvider = constantProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.toastProvider = toastProvider;
        this.dueManagerProvider = dueManagerProvider;
        this.alertProvider = alertProvider;
        this.displayManagerProvider = displayManagerProvider;
        this.validatorProvider = validatorProvider;
        this.nonceViewModelProvider = nonceViewModelProvider;
        this.walletViewModelProvider = walletViewModelProvider;
    }

    @Override
    public PaymentService get() {
        // Arguments are resolved left to right, payment first and wallet view model tenth; if any
        // provider throws, the providers after it and the module method are never reached.
        PaymentService provided = module.providePaymentService(paymentProvider.get(), constantProvider.get(), sessionManagerProvider.get(), toastProvider.get(), dueManagerProvider.get(), alertProvider.get(), displayManagerProvider.get(), validatorProvider.get(), nonceViewModelProvider.get(), walletViewModelProvider.get());
        // A null from the module becomes a NullPointerException carrying this message, so callers
        // of get() never see null.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    /**
     * Static equivalent of the constructor, typed as Factory; the argument order must match the
     * constructor's, since providers of different types cannot be swapped without a compile error
     * but the count and order are fixed.
     */
    public static Factory<PaymentService> create(final SSBModule module, final Provider<Payment> paymentProvider, final Provider<Constant> constantProvider, final Provider<SessionManager> sessionManagerProvider, final Provider<Toast> toastProvider, final Provider<DueManager> dueManagerProvider, final Provider<Alert> alertProvider, final Provider<DisplayManager> displayManagerProvider, final Provider<Validator> validatorProvider, final Provider<NonceViewModel> nonceViewModelProvider, final Provider<WalletViewModel> walletViewModelProvider) {
        return new SSBModule_ProvidePaymentServiceFactory(module, paymentProvider, constantProvider, sessionManagerProvider, toastProvider, dueManagerProvider, alertProvider, displayManagerProvider, validatorProvider, nonceViewModelProvider, walletViewModelProvider);
    }
}
