/*
 * Dagger calls this single method to inject dependencies into a SplashActivity.
 */
package com.belvarel.skins.military.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
