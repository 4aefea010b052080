/*
 * Fills the five dependency fields of a DragAddress object from Dagger providers after the object
 * already exists. The constructor and the static create method only store the providers, and
 * nothing is fetched until injectMembers runs. That method pulls one value from each provider and
 * writes it straight into the target's fields, so those fields must be visible from this package.
 */
package com.bravenix.service.address;

import com.bravenix.service.intent.IntentManager;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.map.MapManager;
import com.bravenix.service.utils.Constant;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DragAddress_MembersInjector implements MembersInjector<DragAddress> {
  /**
   * Manager has no import, so this is the type of that name in this same package.
   */
  private final Provider<Manager> managerProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<Loader> loaderProvider;

  private final Provider<MapManager> mapManagerProvider;

  public DragAddress_MembersInjector(Provider<Manager> managerProvider,
      Provider<Constant> constantProvider, Provider<IntentManager> intentManagerProvider,
      Provider<Loader> loaderProvider, Provider<MapManager> mapManagerProvider) {
    this.managerProvider = managerProvider;
    this.constantProvider = constantProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.loaderProvider = loaderProvider;
    this.mapManagerProvider = mapManagerProvider;
  }

  public static MembersInjector<DragAddress> create(Provider<Manager> managerProvider,
      Provider<Constant> constantProvider, Provider<IntentManager> intentManagerProvider,
      Provider<Loader> loaderProvider, Provider<MapManager> mapManagerProvider) {
    return new DragAddress_MembersInjector(managerProvider, constantProvider, intentManagerProvider, loaderProvider, mapManagerProvider);
  }

  @Override
  public void injectMembers(DragAddress instance) {
    // A null target is rejected before any provider is consulted, so it triggers no get call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in this fixed order. If a get throws, fields set above keep their new
    // values and those below keep their old ones.
    instance.manager = managerProvider.get();
    instance.constant = constantProvider.get();
    instance.intentManager = intentManagerProvider.get();
    instance.loader = loaderProvider.get();
    instance.mapManager = mapManagerProvider.get();
  }
}
