/*
 * Supplies a TipManager. Each get() resolves a DisplayManager, a SessionManager and a Constant
 * from its providers and passes them to SSBModule.provideTipManager. It shares the DisplayManager
 * dependency with the tax factory, while the tip side also needs session and constant values.
 */
package com.bravenix.di.module;

import com.bravenix.service.display.DisplayManager;
import com.bravenix.service.tip.TipManager;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideTipManagerFactory implements Factory<TipManager> {
    private final SSBModule module;
    private final Provider<DisplayManager> displayManagerProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<Constant> constantProvider;

    /**
     * Stores the three providers in the same order as the module method's parameters. None is
     * resolved here.
     */
    public SSBModule_ProvideTipManagerFactory(SSBModule module, Provider<DisplayManager> displayManagerProvider, Provider<SessionManager> sessionManagerProvider, Provider<Constant> constantProvider) {
        this.module = module;
        this.displayManagerProvider = displayManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.constantProvider = constantProvider;
    }

    /**
     * Static entry point that only constructs a new factory around its arguments.
     */
    public static Factory<TipManager> create(SSBModule module, Provider<DisplayManager> displayManagerProvider, Provider<SessionManager> sessionManagerProvider, Provider<Constant> constantProvider) {
        return new SSBModule_ProvideTipManagerFactory(module, displayManagerProvider, sessionManagerProvider, constantProvider);
    }

    @Override
    public TipManager get() {
        // Arguments resolve in the order DisplayManager, SessionManager, Constant, and a throwing
        // provider prevents the later ones and the module call.
        TipManager provided = module.provideTipManager(displayManagerProvider.get(), sessionManagerProvider.get(), constantProvider.get());
        // Rejects a null TipManager with a NullPointerException so that callers can rely on a
        // non-null value.
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
