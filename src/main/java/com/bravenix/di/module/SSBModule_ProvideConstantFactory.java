/*
 * Supplies Constant by calling the module's no-argument provideConstant on each get, so whether
 * its many consumers share one Constant depends on the module or the binding's scope.
 */
package com.bravenix.di.module;

import com.bravenix.service.utils.Constant;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SSBModule_ProvideConstantFactory implements Factory<Constant> {
  private final SSBModule module;

  public SSBModule_ProvideConstantFactory(SSBModule module) {
    this.module = module;
  }

  public static Factory<Constant> create(SSBModule module) {
    return new SSBModule_ProvideConstantFactory(module);
  }

  @Override
  public Constant get() {
    Constant result = module.provideConstant();
    // Null fails fast here.
    Preconditions.checkNotNull(
        result, "Cannot return null from a non-@Nullable @Provides method");
    return (Constant) result;
  }
}
