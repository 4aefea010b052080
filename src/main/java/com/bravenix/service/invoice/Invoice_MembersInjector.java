/*
 * Fills the fourteen service and view-model fields of an existing Invoice object from javax.inject
 * providers, as a Dagger MembersInjector. The static create method and the constructor only store
 * the providers, so no dependency is resolved until injectMembers runs. Each injectMembers call
 * then asks every provider for a value once and writes it straight into the matching Invoice
 * field. Those fields must therefore be visible from this package.
 */
package com.bravenix.service.invoice;

import com.bravenix.data.viewmodel.InvoiceViewModel;
import com.bravenix.data.viewmodel.NonceViewModel;
import com.bravenix.data.viewmodel.RateViewModel;
import com.bravenix.service.alert.Alert;
import com.bravenix.service.date.DateUtil;
import com.bravenix.service.discount.DiscountManager;
import com.bravenix.service.due.DueManager;
import com.bravenix.service.fare.additional.AdditionalFareManager;
import com.bravenix.service.intent.IntentManager;
import com.bravenix.service.payment.PaymentService;
import com.bravenix.service.tax.TaxManager;
import com.bravenix.service.tip.TipManager;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Final, and it holds only provider references that are set once, so one injector can be applied
 * to any number of Invoice objects.
 */
public final class Invoice_MembersInjector implements MembersInjector<Invoice> {
  /**
   * Each provider field pairs with one Invoice field of the same base name. Adding a dependency
   * means adding a field here, a parameter to both the constructor and create, and one assignment
   * in injectMembers.
   */
  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RateViewModel> rateViewModelProvider;

  private final Provider<InvoiceViewModel> invoiceViewModelProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<TaxManager> taxManagerProvider;

  private final Provider<DiscountManager> discountManagerProvider;

  private final Provider<AdditionalFareManager> additionalFareManagerProvider;

  private final Provider<TipManager> tipManagerProvider;

  private final Provider<Alert> alertProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<DueManager> dueManagerProvider;

  private final Provider<NonceViewModel> nonceViewModelProvider;

  /**
   * Takes the providers in field order. Every type argument differs, so passing arguments in the
   * wrong order fails to compile rather than wiring the wrong service.
   */
  public Invoice_MembersInjector(Provider<IntentManager> intentManagerProvider,
      Provider<Constant> constantProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<RateViewModel> rateViewModelProvider,
      Provider<InvoiceViewModel> invoiceViewModelProvider, Provider<DateUtil> dateUtilProvider,
      Provider<TaxManager> taxManagerProvider, Provider<DiscountManager> discountManagerProvider,
      Provider<AdditionalFareManager> additionalFareManagerProvider,
      Provider<TipManager> tipManagerProvider, Provider<Alert> alertProvider,
      Provider<PaymentService> paymentServiceProvider, Provider<DueManager> dueManagerProvider,
      Provider<NonceViewModel> nonceViewModelProvider) {
    this.intentManagerProvider = intentManagerProvider;
    this.constantProvider = constantProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.rateViewModelProvider = rateViewModelProvider;
    this.invoiceViewModelProvider = invoiceViewModelProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.taxManagerProvider = taxManagerProvider;
    this.discountManagerProvider = discountManagerProvider;
    this.additionalFareManagerProvider = additionalFareManagerProvider;
    this.tipManagerProvider = tipManagerProvider;
    this.alertProvider = alertProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.dueManagerProvider = dueManagerProvider;
    this.nonceViewModelProvider = nonceViewModelProvider;
  }

  /**
   * Returns the injector typed only as the MembersInjector interface, passing its arguments to the
   * constructor unchanged and in the same order.
   */
  public static MembersInjector<Invoice> create(Provider<IntentManager> intentManagerProvider,
      Provider<Constant> constantProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<RateViewModel> rateViewModelProvider,
      Provider<InvoiceViewModel> invoiceViewModelProvider, Provider<DateUtil> dateUtilProvider,
      Provider<TaxManager> taxManagerProvider, Provider<DiscountManager> discountManagerProvider,
      Provider<AdditionalFareManager> additionalFareManagerProvider,
      Provider<TipManager> tipManagerProvider, Provider<Alert> alertProvider,
      Provider<PaymentService> paymentServiceProvider, Provider<DueManager> dueManagerProvider,
      Provider<NonceViewModel> nonceViewModelProvider) {
    return new Invoice_MembersInjector(intentManagerProvider, constantProvider,
        sessionManagerProvider, rateViewModelProvider, invoiceViewModelProvider, dateUtilProvider,
        taxManagerProvider, discountManagerProvider, additionalFareManagerProvider, tipManagerProvider,
        alertProvider, paymentServiceProvider, dueManagerProvider, nonceViewModelProvider);
  }

  @Override
  public void injectMembers(Invoice instance) {
    // Rejects a null target before any provider is touched, so no get() call is made for a missing
    // Invoice.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run top to bottom. If one get() throws, the fields above it stay set and the
    // ones below keep their earlier values. Each line is a new get() call, so whether two Invoice
    // objects share, for example, one SessionManager depends on how that provider is bound.
    instance.intentManager = intentManagerProvider.get();
    instance.constant = constantProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.rateViewModel = rateViewModelProvider.get();
    instance.invoiceViewModel = invoiceViewModelProvider.get();
    instance.dateUtil = dateUtilProvider.get();
    instance.taxManager = taxManagerProvider.get();
    instance.discountManager = discountManagerProvider.get();
    instance.additionalFareManager = additionalFareManagerProvider.get();
    instance.tipManager = tipManagerProvider.get();
    instance.alert = alertProvider.get();
    instance.paymentService = paymentServiceProvider.get();
    instance.dueManager = dueManagerProvider.get();
    instance.nonceViewModel = nonceViewModelProvider.get();
  }
}
