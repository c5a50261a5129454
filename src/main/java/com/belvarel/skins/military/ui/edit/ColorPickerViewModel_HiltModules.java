/*
 * Registers ColorPickerViewModel with Dagger under its class name. BindsModule contributes the
 * instance to a String-keyed map of ViewModel, and KeyModule contributes that same name to a set
 * of strings.
 */
package com.belvarel.skins.military.ui.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ColorPickerViewModel_HiltModules {
  private ColorPickerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey value and the value KeyModule returns must match exactly.
     */
    @Binds
    @IntoMap
    @StringKey("com.belvarel.skins.military.ui.edit.ColorPickerViewModel")
    public abstract ViewModel binds(ColorPickerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belvarel.skins.military.ui.edit.ColorPickerViewModel";
    }
  }
}
