/*
 * Produces an Operator on each get by calling SSBModule's no-argument provideOperator, and turns a
 * null result into a NullPointerException.
 */
package com.bravenix.di.module;

import com.bravenix.service.dashboard.Operator;

import dagger.internal.Factory;

public final class SSBModule_ProvideOperatorFactory implements Factory<Operator> {
  private final SSBModule module;

  public SSBModule_ProvideOperatorFactory(SSBModule module) {
    this.module = module;
  }

  @Override
  public Operator get() {
    Operator provided = module.provideOperator();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static alternative to the constructor; exposes only the Factory interface.
   */
  public static Factory<Operator> create(SSBModule module) {
    return new SSBModule_ProvideOperatorFactory(module);
  }
}
