/*
 * Dagger calls this single method to inject dependencies into a DetailsActivity.
 */
package com.belvarel.skins.military.ui.details;

public interface DetailsActivity_GeneratedInjector {
  void injectDetailsActivity(DetailsActivity detailsActivity);
}
