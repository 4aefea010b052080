/*
 * Supplies a SpaxiMap. Each get() calls SSBModule.provideSpaxiMap with no arguments and refuses a
 * null result.
 */
package com.bravenix.di.module;

import com.bravenix.service.custom.SpaxiMap;

import dagger.internal.Factory;

public final class SSBModule_ProvideSpaxiMapFactory implements Factory<SpaxiMap> {
    private final SSBModule module;

    public SSBModule_ProvideSpaxiMapFactory(SSBModule module) {
        this.module = module;
    }

    public static Factory<SpaxiMap> create(SSBModule module) {
        return new SSBModule_ProvideSpaxiMapFactory(module);
    }

    @Override
    public SpaxiMap get() {
        // No dependencies are needed, and the module is asked anew on each call because this class
        // caches nothing.
        SpaxiMap provided = module.provideSpaxiMap();
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
