/*
 * Dagger members injector for ContactAdapter: it keeps providers for Alert, Toast and Validator
 * and copies one value from each into the adapter's alert, toast and validator fields whenever
 * injectMembers runs.
 */
package com.bravenix.service.contact.adapter;

import com.bravenix.service.alert.Alert;
import com.bravenix.service.utils.Toast;
import com.bravenix.service.validator.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactAdapter_MembersInjector implements MembersInjector<ContactAdapter> {
  private final Provider<Alert> alertProvider;

  private final Provider<Toast> toastProvider;

  private final Provider<Validator> validatorProvider;

  public ContactAdapter_MembersInjector(
      Provider<Alert> alertProvider,
      Provider<Toast> toastProvider,
      Provider<Validator> validatorProvider) {
    this.alertProvider = alertProvider;
    this.toastProvider = toastProvider;
    this.validatorProvider = validatorProvider;
  }

  /**
   * Static factory that just calls the constructor; nothing is cached, so each call returns a
   * separate injector.
   */
  public static MembersInjector<ContactAdapter> create(
      Provider<Alert> alertProvider,
      Provider<Toast> toastProvider,
      Provider<Validator> validatorProvider) {
    return new ContactAdapter_MembersInjector(alertProvider, toastProvider, validatorProvider);
  }

  @Override
  public void injectMembers(ContactAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The three fields are filled one at a time from fresh get() calls, so an exception from a
      // later provider leaves the earlier fields already set.
      instance.alert = alertProvider.get();
      instance.toast = toastProvider.get();
      instance.validator = validatorProvider.get();
    }
  }
}
