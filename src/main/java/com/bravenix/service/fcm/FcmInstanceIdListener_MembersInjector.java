/*
 * Gives an FcmInstanceIdListener its event manager. The injector keeps one provider and, on each
 * injectMembers call, checks that the target is non-null, then assigns the provider's value to the
 * listener's eventManager field.
 */
package com.bravenix.service.fcm;

import com.bravenix.service.socket.EventManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmInstanceIdListener_MembersInjector implements MembersInjector<FcmInstanceIdListener> {
  private final Provider<EventManager> eventManagerProvider;

  public FcmInstanceIdListener_MembersInjector(Provider<EventManager> eventManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<FcmInstanceIdListener> create(
      Provider<EventManager> eventManagerProvider) {
    return new FcmInstanceIdListener_MembersInjector(eventManagerProvider);
  }

  @Override
  public void injectMembers(FcmInstanceIdListener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injecting the same listener again replaces this field with whatever the provider returns
    // next.
    instance.eventManager = eventManagerProvider.get();
  }
}
