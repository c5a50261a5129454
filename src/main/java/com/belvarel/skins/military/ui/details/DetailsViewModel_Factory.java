/*
 * Builds DetailsViewModel objects for Dagger from an Application held behind a Provider. create
 * wraps the provider in a factory, and get turns the provider's value into a view model through
 * newInstance.
 */
package com.belvarel.skins.military.ui.details;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsViewModel_Factory implements Factory<DetailsViewModel> {
  private final Provider<Application> applicationProvider;

  public DetailsViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DetailsViewModel get() {
    // Each call asks the provider again and constructs a new view model.
    return newInstance(applicationProvider.get());
  }

  public static DetailsViewModel_Factory create(Provider<Application> applicationProvider) {
    return new DetailsViewModel_Factory(applicationProvider);
  }

  public static DetailsViewModel newInstance(Application application) {
    return new DetailsViewModel(application);
  }
}
