/*
 * Builds a Payment from a Constant, a SessionManager and a PaymentsViewModel by calling
 * SSBModule.providePayment inside get(). Each get() asks all three providers afresh and calls the
 * module again. The PaymentsViewModel provider can be the PaymentsViewModel factory of this
 * package, which itself needs a PaymentsRemoteRepository, so one get() here may build that whole
 * chain.
 */
package com.bravenix.di.module;

import com.bravenix.data.viewmodel.PaymentsViewModel;
import com.bravenix.service.payment.Payment;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvidePaymentFactory implements Factory<Payment> {
    private final SSBModule module;

    private final Provider<Constant> constantProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    /**
     * May be backed by the PaymentsViewModel factory, so asking it can run the view model and
     * repository construction.
     */
    private final Provider<PaymentsViewModel> paymentsViewModelProvider;

    public SSBModule_ProvidePaymentFactory(final SSBModule module, final Provider<Constant> constantProvider, final Provider<SessionManager> sessionManagerProvider, final Provider<PaymentsViewModel> paymentsViewModelProvider) {
        this.module = module;
        this.constantProvider = constantProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.paymentsViewModelProvider = paymentsViewModelProvider;
    }

    @Override
    public Payment get() {
        // Order of the calls is constant, session manager, then view model; a failure in any one
        // stops the rest and the module call.
        Payment provided = module.providePayment(constantProvider.get(), sessionManagerProvider.get(), paymentsViewModelProvider.get());
        // Throws a NullPointerException with this message if the module returns null.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    /**
     * Static equivalent of the constructor; the four arguments are stored unchecked.
     */
    public static Factory<Payment> create(final SSBModule module, final Provider<Constant> constantProvider, final Provider<SessionManager> sessionManagerProvider, final Provider<PaymentsViewModel> paymentsViewModelProvider) {
        return new SSBModule_ProvidePaymentFactory(module, constantProvider, sessionManagerProvider, paymentsViewModelProvider);
    }
}
