/*
 * Registers FavoriteViewModel with Dagger under its fully qualified class name. BindsModule adds
 * it once as a value in a String-keyed map of ViewModel, and KeyModule adds the name once as an
 * entry in a set of strings.
 */
package com.belvarel.skins.military.ui.favorite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavoriteViewModel_HiltModules {
  private FavoriteViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.belvarel.skins.military.ui.favorite.FavoriteViewModel")
    public abstract ViewModel binds(FavoriteViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belvarel.skins.military.ui.favorite.FavoriteViewModel";
    }
  }
}
