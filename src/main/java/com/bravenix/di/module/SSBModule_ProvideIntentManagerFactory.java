/*
 * Supplies the IntentManager from SSBModule.provideIntentManager, which takes no arguments, and
 * throws a NullPointerException if the module returns null.
 */
package com.bravenix.di.module;

import com.bravenix.service.intent.IntentManager;

import dagger.internal.Factory;

public final class SSBModule_ProvideIntentManagerFactory implements Factory<IntentManager> {
  private final SSBModule module;

  public SSBModule_ProvideIntentManagerFactory(SSBModule module) {
    this.module = module;
  }

  @Override
  public IntentManager get() {
    // Nothing is cached here; each get() repeats the module call, so any sharing of one instance
    // rests with the module method.
    IntentManager provided = module.provideIntentManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IntentManager> create(SSBModule module) {
    return new SSBModule_ProvideIntentManagerFactory(module);
  }
}
