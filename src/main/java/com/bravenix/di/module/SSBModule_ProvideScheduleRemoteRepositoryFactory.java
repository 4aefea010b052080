/*
 * Supplies a ScheduleRemoteRepository by resolving seven dependencies from providers and passing
 * them to SSBModule.provideScheduleRemoteRepository. It uses the same RetroWs, Constant,
 * SessionManager, ErrorHandler and Loader set as the review and send-SMS factories, and also
 * passes a Payment and a DateUtil. The providers are stored at construction and queried only
 * inside get, so each get call resolves the whole set again.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.RetroWs;
import com.bravenix.data.remote.ScheduleRemoteRepository;
import com.bravenix.service.date.DateUtil;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.payment.Payment;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideScheduleRemoteRepositoryFactory implements Factory<ScheduleRemoteRepository> {
    private final SSBModule module;
    private final Provider<RetroWs> retroWsProvider;
    private final Provider<Constant> constantProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<Loader> loaderProvider;
    private final Provider<Payment> paymentProvider;
    private final Provider<DateUtil> dateUtilProvider;

    /**
     * Parameters bind by position: provider6 is the Payment provider and provider7 the DateUtil
     * provider, after the five shared ones. create forwards them in this same order.
     */
    public SSBModule_ProvideScheduleRemoteRepositoryFactory(SSBModule ssbModule, Provider<RetroWs> provider, Provider<Constant> provider2, Provider<SessionManager> provider3, Provider<ErrorHandler> provider4, Provider<Loader> provider5, Provider<Payment> provider6, Provider<DateUtil> provider7) {
        this.module = ssbModule;
        this.retroWsProvider = provider;
        this.constantProvider = provider2;
        this.sessionManagerProvider = provider3;
        this.errorHandlerProvider = provider4;
        this.loaderProvider = provider5;
        this.paymentProvider = provider6;
        this.dateUtilProvider = provider7;
    }

    @Override
    public ScheduleRemoteRepository get() {
        // Arguments resolve left to right, RetroWs first and DateUtil last, and all seven are
        // obtained before the module method runs. If any provider throws, the module method is
        // never called.
        ScheduleRemoteRepository provideScheduleRemoteRepository = this.module.provideScheduleRemoteRepository(this.retroWsProvider.get(), this.constantProvider.get(), this.sessionManagerProvider.get(), this.errorHandlerProvider.get(), this.loaderProvider.get(), this.paymentProvider.get(), this.dateUtilProvider.get());
        // A null repository from the module raises a NullPointerException here.
        Preconditions.checkNotNull(provideScheduleRemoteRepository, "Cannot return null from a non-@Nullable @Provides method");
        return provideScheduleRemoteRepository;
    }

    public static Factory<ScheduleRemoteRepository> create(SSBModule ssbModule, Provider<RetroWs> provider, Provider<Constant> provider2, Provider<SessionManager> provider3, Provider<ErrorHandler> provider4, Provider<Loader> provider5, Provider<Payment> provider6, Provider<DateUtil> provider7) {
        return new SSBModule_ProvideScheduleRemoteRepositoryFactory(ssbModule, provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }
}
