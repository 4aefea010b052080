/*
 * Supplies the socket Logger. Each get() calls SSBModule.provideSocketLogger with no arguments and
 * throws NullPointerException if it returns null.
 */
package com.bravenix.di.module;

import com.bravenix.service.socket.Logger;

import dagger.internal.Factory;

public final class SSBModule_ProvideSocketLoggerFactory implements Factory<Logger> {
    private final SSBModule module;

    public SSBModule_ProvideSocketLoggerFactory(SSBModule module) {
        this.module = module;
    }

    public static Factory<Logger> create(SSBModule module) {
        return new SSBModule_ProvideSocketLoggerFactory(module);
    }

    @Override
    public Logger get() {
        // The module is asked again on every call, and this class keeps no instance of its own.
        Logger provided = module.provideSocketLogger();
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
