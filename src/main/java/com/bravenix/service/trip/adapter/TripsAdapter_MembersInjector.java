/*
 * Supplies a TripsAdapter instance with date, general utility and constant helpers taken from
 * three providers held since construction. The adapter receives them only when injectMembers runs,
 * so code that creates the adapter has to call it before the adapter uses dateUtil, utils or
 * constant.
 */
package com.bravenix.service.trip.adapter;

import com.bravenix.service.date.DateUtil;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripsAdapter_MembersInjector implements MembersInjector<TripsAdapter> {
  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<Constant> constantProvider;

  public TripsAdapter_MembersInjector(
      Provider<DateUtil> dateUtilProvider,
      Provider<Utils> utilsProvider,
      Provider<Constant> constantProvider) {
    this.dateUtilProvider = dateUtilProvider;
    this.utilsProvider = utilsProvider;
    this.constantProvider = constantProvider;
  }

  public static MembersInjector<TripsAdapter> create(
      Provider<DateUtil> dateUtilProvider,
      Provider<Utils> utilsProvider,
      Provider<Constant> constantProvider) {
    return new TripsAdapter_MembersInjector(dateUtilProvider, utilsProvider, constantProvider);
  }

  @Override
  public void injectMembers(TripsAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned in order; an exception from utilsProvider leaves dateUtil set but utils and
    // constant unchanged.
    instance.dateUtil = dateUtilProvider.get();
    instance.utils = utilsProvider.get();
    instance.constant = constantProvider.get();
  }
}
