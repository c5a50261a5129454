/*
 * Builds ColorPickerViewModel objects for Dagger from an Application held behind a Provider.
 * create wraps the provider, and get passes the provider's current value to newInstance.
 */
package com.belvarel.skins.military.ui.edit;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorPickerViewModel_Factory implements Factory<ColorPickerViewModel> {
  private final Provider<Application> applicationProvider;

  public ColorPickerViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ColorPickerViewModel get() {
    // Nothing is cached: every call reads the provider and returns a freshly constructed view
    // model.
    return newInstance(applicationProvider.get());
  }

  public static ColorPickerViewModel_Factory create(Provider<Application> applicationProvider) {
    return new ColorPickerViewModel_Factory(applicationProvider);
  }

  public static ColorPickerViewModel newInstance(Application application) {
    return new ColorPickerViewModel(application);
  }
}
