/*
 * Supplies a RouteRemoteRepository by fetching a RetroWs, Constant, SessionManager and Loader from
 * their providers and handing them to SSBModule.provideRouteRemoteRepository. Unlike the review
 * and send-SMS repository factories, it passes no ErrorHandler. The providers stay unresolved
 * until get runs.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.RetroWs;
import com.bravenix.data.remote.RouteRemoteRepository;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideRouteRemoteRepositoryFactory implements Factory<RouteRemoteRepository> {
    private final SSBModule module;
    private final Provider<RetroWs> retroWsProvider;
    private final Provider<Constant> constantProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<Loader> loaderProvider;

    /**
     * provider through provider4 map by position to the RetroWs, Constant, SessionManager and
     * Loader fields, and create must pass them in the same order.
     */
    public SSBModule_ProvideRouteRemoteRepositoryFactory(SSBModule ssbModule, Provider<RetroWs> provider, Provider<Constant> provider2, Provider<SessionManager> provider3, Provider<Loader> provider4) {
        this.module = ssbModule;
        this.retroWsProvider = provider;
        this.constantProvider = provider2;
        this.sessionManagerProvider = provider3;
        this.loaderProvider = provider4;
    }

    @Override
    public RouteRemoteRepository get() {
        // Each get call queries all four providers afresh, left to right, then calls the module
        // method once with the results.
        RouteRemoteRepository provideRouteRemoteRepository = this.module.provideRouteRemoteRepository(this.retroWsProvider.get(), this.constantProvider.get(), this.sessionManagerProvider.get(), this.loaderProvider.get());
        // A null result from the module method fails fast here with a NullPointerException.
        Preconditions.checkNotNull(provideRouteRemoteRepository, "Cannot return null from a non-@Nullable @Provides method");
        return provideRouteRemoteRepository;
    }

    public static Factory<RouteRemoteRepository> create(SSBModule ssbModule, Provider<RetroWs> provider, Provider<Constant> provider2, Provider<SessionManager> provider3, Provider<Loader> provider4) {
        return new SSBModule_ProvideRouteRemoteRepositoryFactory(ssbModule, provider, provider2, provider3, provider4);
    }
}
