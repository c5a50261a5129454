/*
 * Creates FavoriteViewModel objects for Dagger from a Provider of Application. create wraps the
 * provider in a new factory, and get resolves the provider through newInstance.
 */
package com.belvarel.skins.military.ui.favorite;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  private final Provider<Application> applicationProvider;

  public FavoriteViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FavoriteViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static FavoriteViewModel_Factory create(Provider<Application> applicationProvider) {
    return new FavoriteViewModel_Factory(applicationProvider);
  }

  /**
   * Being static, this lets code that already holds an Application build the view model without a
   * factory.
   */
  public static FavoriteViewModel newInstance(Application application) {
    return new FavoriteViewModel(application);
  }
}
