/*
 * Produces a NetworkReceiver on each get by calling SSBModule's no-argument
 * provideNetworkReceiver, and turns a null result into a NullPointerException.
 */
package com.bravenix.di.module;

import com.bravenix.config.network.NetworkReceiver;

import dagger.internal.Factory;

public final class SSBModule_ProvideNetworkReceiverFactory implements Factory<NetworkReceiver> {
  private final SSBModule module;

  public SSBModule_ProvideNetworkReceiverFactory(SSBModule module) {
    this.module = module;
  }

  @Override
  public NetworkReceiver get() {
    NetworkReceiver provided = module.provideNetworkReceiver();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static alternative to the constructor that exposes only the Factory interface.
   */
  public static Factory<NetworkReceiver> create(SSBModule module) {
    return new SSBModule_ProvideNetworkReceiverFactory(module);
  }
}
