/*
 * Turns a Retrofit instance, taken from a provider at get() time, into a RetroWs by calling
 * SSBModule.provideRetroWs, and rejects a null result.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.RetroWs;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SSBModule_ProvideRetroWsFactory implements Factory<RetroWs> {
    private final SSBModule module;

    private final Provider<Retrofit> retrofitProvider;

    public SSBModule_ProvideRetroWsFactory(SSBModule module,
                                           Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static Factory<RetroWs> create(SSBModule module,
                                                      Provider<Retrofit> retrofitProvider) {
        return new SSBModule_ProvideRetroWsFactory(module, retrofitProvider);
    }

    @Override
    public RetroWs get() {
        // The Retrofit provider is asked on each call, so whether every RetroWs shares one
        // Retrofit depends on that provider.
        RetroWs result = module.provideRetroWs(retrofitProvider.get());
        // Throws a NullPointerException with this message if provideRetroWs returned null.
        Preconditions.checkNotNull(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
