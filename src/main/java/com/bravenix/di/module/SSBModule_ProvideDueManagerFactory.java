/*
 * Supplies DueManager instances built on a DueViewModel: get() obtains the view model from its
 * provider, passes it to SSBModule.provideDueManager and throws NullPointerException if the module
 * returns null. The view model comes from whatever backs dueViewModelProvider, which is asked anew
 * on each call.
 */
package com.bravenix.di.module;

import com.bravenix.data.viewmodel.DueViewModel;
import com.bravenix.service.due.DueManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SSBModule_ProvideDueManagerFactory implements Factory<DueManager> {
  private final SSBModule module;

  private final Provider<DueViewModel> dueViewModelProvider;

  public SSBModule_ProvideDueManagerFactory(SSBModule module, Provider<DueViewModel> dueViewModelProvider) {
    this.module = module;
    this.dueViewModelProvider = dueViewModelProvider;
  }

  @Override
  public DueManager get() {
    return Preconditions.checkNotNull(
        module.provideDueManager(dueViewModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DueManager> create(
      SSBModule module, Provider<DueViewModel> dueViewModelProvider) {
    return new SSBModule_ProvideDueManagerFactory(module, dueViewModelProvider);
  }
}
