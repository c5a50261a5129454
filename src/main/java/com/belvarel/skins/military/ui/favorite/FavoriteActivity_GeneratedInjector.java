/*
 * Dagger calls this single method to inject dependencies into a FavoriteActivity.
 */
package com.belvarel.skins.military.ui.favorite;

public interface FavoriteActivity_GeneratedInjector {
  void injectFavoriteActivity(FavoriteActivity favoriteActivity);
}
