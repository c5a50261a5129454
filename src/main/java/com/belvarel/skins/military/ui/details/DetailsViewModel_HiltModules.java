/*
 * Registers DetailsViewModel with Dagger twice under one class-name key. BindsModule puts it into
 * a String-keyed map of ViewModel, and KeyModule adds the same string to a set of keys.
 */
package com.belvarel.skins.military.ui.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DetailsViewModel_HiltModules {
  private DetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string that KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.belvarel.skins.military.ui.details.DetailsViewModel")
    public abstract ViewModel binds(DetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belvarel.skins.military.ui.details.DetailsViewModel";
    }
  }
}
