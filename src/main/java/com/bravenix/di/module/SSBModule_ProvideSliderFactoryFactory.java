/*
 * Supplies a SliderFactory to the Dagger graph. On each get() it takes a SessionManager and a
 * Constant from its two providers and passes them to the module's provideSliderFactory method.
 */
package com.bravenix.di.module;

import com.bravenix.service.car.slider.SliderFactory;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideSliderFactoryFactory implements Factory<SliderFactory> {
    private final SSBModule module;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<Constant> constantProvider;

    /**
     * Stores the module and both providers as given. Nothing is resolved here, so construction
     * stays cheap and no dependency is created until get() runs.
     */
    public SSBModule_ProvideSliderFactoryFactory(SSBModule module, Provider<SessionManager> sessionManagerProvider, Provider<Constant> constantProvider) {
        this.module = module;
        this.sessionManagerProvider = sessionManagerProvider;
        this.constantProvider = constantProvider;
    }

    public static Factory<SliderFactory> create(SSBModule module, Provider<SessionManager> sessionManagerProvider, Provider<Constant> constantProvider) {
        return new SSBModule_ProvideSliderFactoryFactory(module, sessionManagerProvider, constantProvider);
    }

    @Override
    public SliderFactory get() {
        // Both providers are asked on every call and nothing is cached in this class. Whether
        // repeated calls share objects depends on the providers and the module.
        SliderFactory provided = module.provideSliderFactory(sessionManagerProvider.get(), constantProvider.get());
        // A null from the module is rejected at once with a NullPointerException, so callers of
        // get() never receive null.
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
