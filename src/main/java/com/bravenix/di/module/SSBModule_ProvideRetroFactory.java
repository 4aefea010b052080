/*
 * Produces a Retrofit instance by passing a SessionManager and a Constant, both taken from
 * providers inside get(), to SSBModule.provideRetro. Construction only stores the module and the
 * two providers. Every get() resolves both providers again and calls provideRetro anew, throwing
 * if the result is null.
 */
package com.bravenix.di.module;

import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SSBModule_ProvideRetroFactory implements Factory<Retrofit> {
    private final SSBModule module;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<Constant> constantProvider;

    /**
     * Keeps the references only; neither provider is called here.
     */
    public SSBModule_ProvideRetroFactory(SSBModule module,
                                         Provider<SessionManager> sessionManagerProvider,
                                         Provider<Constant> constantProvider) {
        this.module = module;
        this.sessionManagerProvider = sessionManagerProvider;
        this.constantProvider = constantProvider;
    }

    public static Factory<Retrofit> create(SSBModule module,
                                                     Provider<SessionManager> sessionManagerProvider,
                                                     Provider<Constant> constantProvider) {
        return new SSBModule_ProvideRetroFactory(module, sessionManagerProvider, constantProvider);
    }

    @Override
    public Retrofit get() {
        // SessionManager is requested before Constant because of argument order; if the
        // SessionManager provider throws, Constant is never requested.
        Retrofit result = module.provideRetro(sessionManagerProvider.get(), constantProvider.get());
        // A null Retrofit from the module becomes a NullPointerException with this message.
        Preconditions.checkNotNull(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
