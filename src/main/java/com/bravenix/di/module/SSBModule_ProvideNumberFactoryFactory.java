/*
 * Produces a NumberFactory on each get by calling SSBModule's no-argument provideNumberFactory,
 * and throws a NullPointerException if that method returns null.
 */
package com.bravenix.di.module;

import com.bravenix.service.validator.rule.number.NumberFactory;

import dagger.internal.Factory;

public final class SSBModule_ProvideNumberFactoryFactory implements Factory<NumberFactory> {
  private final SSBModule module;

  public SSBModule_ProvideNumberFactoryFactory(SSBModule module) {
    this.module = module;
  }

  @Override
  public NumberFactory get() {
    NumberFactory provided = module.provideNumberFactory();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static alternative to the constructor; returns the Factory type.
   */
  public static Factory<NumberFactory> create(SSBModule module) {
    return new SSBModule_ProvideNumberFactoryFactory(module);
  }
}
