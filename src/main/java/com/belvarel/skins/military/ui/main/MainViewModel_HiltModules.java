/*
 * Registers MainViewModel with Dagger. BindsModule binds the instance into a map of ViewModel
 * keyed by its class name, and KeyModule contributes that name to a set of strings.
 */
package com.belvarel.skins.military.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The method is abstract with no body, so Dagger supplies the MainViewModel argument from its
     * own binding for that type.
     */
    @Binds
    @IntoMap
    @StringKey("com.belvarel.skins.military.ui.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belvarel.skins.military.ui.main.MainViewModel";
    }
  }
}
