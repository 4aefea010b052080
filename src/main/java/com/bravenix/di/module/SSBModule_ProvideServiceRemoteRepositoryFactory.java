/*
 * Supplies a ServiceRemoteRepository by resolving eight dependencies, the largest set among these
 * factories, and passing them to SSBModule.provideServiceRemoteRepository. Alongside the RetroWs,
 * Constant, SessionManager, ErrorHandler and Loader set, it takes a Manager from the
 * service.address package, an AppData and a DateUtil. The providers are stored at construction and
 * queried only when get runs.
 */
package com.bravenix.di.module;

import com.bravenix.data.model.AppData;
import com.bravenix.data.remote.RetroWs;
import com.bravenix.data.remote.ServiceRemoteRepository;
import com.bravenix.service.address.Manager;
import com.bravenix.service.date.DateUtil;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideServiceRemoteRepositoryFactory implements Factory<ServiceRemoteRepository> {
    private final SSBModule module;
    private final Provider<RetroWs> retroWsProvider;
    private final Provider<Constant> constantProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<Loader> loaderProvider;
    private final Provider<Manager> managerProvider;
    private final Provider<AppData> appDataProvider;
    private final Provider<DateUtil> dateUtilProvider;

    /**
     * Parameters bind by position: provider6 is the Manager, provider7 the AppData and provider8
     * the DateUtil provider. create forwards all eight in the same order.
     */
    public SSBModule_ProvideServiceRemoteRepositoryFactory(SSBModule ssbModule, Provider<RetroWs> provider, Provider<Constant> provider2, Provider<SessionManager> provider3, Provider<ErrorHandler> provider4, Provider<Loader> provider5, Provider<Manager> provider6, Provider<AppData> provider7, Provider<DateUtil> provider8) {
        this.module = ssbModule;
        this.retroWsProvider = provider;
        this.constantProvider = provider2;
        this.sessionManagerProvider = provider3;
        this.errorHandlerProvider = provider4;
        this.loaderProvider = provider5;
        this.managerProvider = provider6;
        this.appDataProvider = provider7;
        this.dateUtilProvider = provider8;
    }

    @Override
    public ServiceRemoteRepository get() {
        // All eight providers are queried left to right, RetroWs first and DateUtil last, before
        // the module method runs. If any provider throws, the module method is not reached.
        ServiceRemoteRepository provideServiceRemoteRepository = this.module.provideServiceRemoteRepository(this.retroWsProvider.get(), this.constantProvider.get(), this.sessionManagerProvider.get(), this.errorHandlerProvider.get(), this.loaderProvider.get(), this.managerProvider.get(), this.appDataProvider.get(), this.dateUtilProvider.get());
        // A null repository from the module fails here with a NullPointerException and this
        // message.
        Preconditions.checkNotNull(provideServiceRemoteRepository, "Cannot return null from a non-@Nullable @Provides method");
        return provideServiceRemoteRepository;
    }

    public static Factory<ServiceRemoteRepository> create(SSBModule ssbModule, Provider<RetroWs> provider, Provider<Constant> provider2, Provider<SessionManager> provider3, Provider<ErrorHandler> provider4, Provider<Loader> provider5, Provider<Manager> provider6, Provider<AppData> provider7, Provider<DateUtil> provider8) {
        return new SSBModule_ProvideServiceRemoteRepositoryFactory(ssbModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }
}
