/*
 * Dagger calls this single method to inject dependencies into an EditActivity.
 */
package com.belvarel.skins.military.ui.edit;

public interface EditActivity_GeneratedInjector {
  void injectEditActivity(EditActivity editActivity);
}
