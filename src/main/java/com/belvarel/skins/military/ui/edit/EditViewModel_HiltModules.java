/*
 * Registers EditViewModel with Dagger. BindsModule binds it into a String-keyed map of ViewModel,
 * and KeyModule adds the matching class-name string to a set.
 */
package com.belvarel.skins.military.ui.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditViewModel_HiltModules {
  private EditViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belvarel.skins.military.ui.edit.EditViewModel")
    public abstract ViewModel binds(EditViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string must equal the StringKey above, or the set entry and the map key diverge.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.belvarel.skins.military.ui.edit.EditViewModel";
    }
  }
}
