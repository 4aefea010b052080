/*
 * Supplies DateUtil objects from the argument-free SSBModule.provideDateUtil, calling it on every
 * get() and throwing NullPointerException if it returns null.
 */
package com.bravenix.di.module;

import com.bravenix.service.date.DateUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SSBModule_ProvideDateUtilFactory implements Factory<DateUtil> {
  private final SSBModule module;

  /**
   * Only the module is stored, since the module method needs no other dependency.
   */
  public SSBModule_ProvideDateUtilFactory(SSBModule module) {
    this.module = module;
  }

  @Override
  public DateUtil get() {
    return Preconditions.checkNotNull(
        module.provideDateUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DateUtil> create(SSBModule module) {
    return new SSBModule_ProvideDateUtilFactory(module);
  }
}
