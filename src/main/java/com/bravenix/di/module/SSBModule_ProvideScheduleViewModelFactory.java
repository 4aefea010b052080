/*
 * Supplies a ScheduleViewModel by handing one ScheduleRemoteRepository from its provider to
 * SSBModule.provideScheduleViewModel.
 */
package com.bravenix.di.module;

import com.bravenix.data.remote.ScheduleRemoteRepository;
import com.bravenix.data.viewmodel.ScheduleViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideScheduleViewModelFactory implements Factory<ScheduleViewModel> {
    private final SSBModule module;
    private final Provider<ScheduleRemoteRepository> scheduleRemoteRepositoryProvider;

    /**
     * The constructor stores only the module and the provider, so no repository is resolved at
     * construction.
     */
    public SSBModule_ProvideScheduleViewModelFactory(SSBModule ssbModule, Provider<ScheduleRemoteRepository> provider) {
        this.module = ssbModule;
        this.scheduleRemoteRepositoryProvider = provider;
    }

    @Override
    public ScheduleViewModel get() {
        // The repository is fetched on every get call and passed straight to the module method.
        ScheduleViewModel provideScheduleViewModel = this.module.provideScheduleViewModel(this.scheduleRemoteRepositoryProvider.get());
        // A null result becomes a NullPointerException with this message instead of a null return.
        Preconditions.checkNotNull(provideScheduleViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideScheduleViewModel;
    }

    public static Factory<ScheduleViewModel> create(SSBModule ssbModule, Provider<ScheduleRemoteRepository> provider) {
        return new SSBModule_ProvideScheduleViewModelFactory(ssbModule, provider);
    }
}
