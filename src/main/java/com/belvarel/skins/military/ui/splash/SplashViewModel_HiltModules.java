/*
 * Registers SplashViewModel with Dagger. BindsModule binds it into a String-keyed map of
 * ViewModel, and KeyModule adds its class name to a set of strings.
 */
package com.belvarel.skins.military.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belvarel.skins.military.ui.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This returns the same text as the StringKey above, and the two must stay equal.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.belvarel.skins.military.ui.splash.SplashViewModel";
    }
  }
}
