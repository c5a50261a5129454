/*
 * Dagger calls this single method to inject dependencies into a MainActivity.
 */
package com.belvarel.skins.military.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
