/*
 * Dagger calls this single method to inject dependencies into a ColorPickerActivity.
 */
package com.belvarel.skins.military.ui.edit;

public interface ColorPickerActivity_GeneratedInjector {
  void injectColorPickerActivity(ColorPickerActivity colorPickerActivity);
}
