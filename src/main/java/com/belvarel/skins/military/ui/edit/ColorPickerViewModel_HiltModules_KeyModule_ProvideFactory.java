/*
 * Hands the ColorPickerViewModel key string to Dagger through a single stateless factory instance
 * that delegates to KeyModule.provide.
 */
package com.belvarel.skins.military.ui.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ColorPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ColorPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ColorPickerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holding the instance in a nested class means it is created only when create first touches
     * InstanceHolder.
     */
    private static final ColorPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ColorPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
