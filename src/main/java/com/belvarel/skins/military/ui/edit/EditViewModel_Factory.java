/*
 * Constructs EditViewModel objects for Dagger from a Provider of Application. create builds the
 * factory, and get reads the provider and delegates to newInstance.
 */
package com.belvarel.skins.military.ui.edit;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditViewModel_Factory implements Factory<EditViewModel> {
  private final Provider<Application> applicationProvider;

  public EditViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EditViewModel get() {
    // A new EditViewModel is constructed each time, because the factory keeps no instance.
    return newInstance(applicationProvider.get());
  }

  public static EditViewModel_Factory create(Provider<Application> applicationProvider) {
    return new EditViewModel_Factory(applicationProvider);
  }

  public static EditViewModel newInstance(Application application) {
    return new EditViewModel(application);
  }
}
