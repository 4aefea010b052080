/*
 * Supplies a TaxManager. get() takes a DisplayManager from its provider, passes it to
 * SSBModule.provideTaxManager and refuses a null result.
 */
package com.bravenix.di.module;

import com.bravenix.service.display.DisplayManager;
import com.bravenix.service.tax.TaxManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideTaxManagerFactory implements Factory<TaxManager> {
    private final SSBModule module;
    private final Provider<DisplayManager> displayManagerProvider;

    public SSBModule_ProvideTaxManagerFactory(SSBModule module, Provider<DisplayManager> displayManagerProvider) {
        this.module = module;
        this.displayManagerProvider = displayManagerProvider;
    }

    public static Factory<TaxManager> create(SSBModule module, Provider<DisplayManager> displayManagerProvider) {
        return new SSBModule_ProvideTaxManagerFactory(module, displayManagerProvider);
    }

    @Override
    public TaxManager get() {
        // The DisplayManager provider is called on each get(), and this class caches neither it
        // nor the TaxManager.
        TaxManager provided = module.provideTaxManager(displayManagerProvider.get());
        // A null TaxManager raises a NullPointerException here.
        if (provided == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
