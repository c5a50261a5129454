/*
 * Holds the favourite flag of the shown skin. It reads and writes the flag through DataProvider on
 * the IO dispatcher and publishes each result on the main thread.
 */
package com.belvarel.skins.military.ui.details

import android.app.Application
import com.belvarel.skins.common.model.GameSkin
import com.belvarel.skins.common.utils.SingleLiveEvent
import com.belvarel.skins.military.base.BaseViewModel
import com.belvarel.skins.military.utils.DataProvider
import javax.inject.Inject

class DetailsViewModel @Inject constructor(private val application: Application) : BaseViewModel(application) {
    val isFavorite = SingleLiveEvent<Boolean>()

    fun loadFavorite(skin: GameSkin) {
        doSingleAction(
            action = { DataProvider.isFavorite(application, skin) },
            onNext = { isFavorite.value = it }
        )
    }

    fun toggleFavorite(skin: GameSkin) {
        // Null, before the first load arrives, counts as not favourite, so a toggle then writes
        // true; the published flag changes only after the write returns.
        val favorite = isFavorite.value != true
        doSingleAction(
            action = { DataProvider.setFavorite(application, skin, favorite) },
            onNext = { isFavorite.value = favorite }
        )
    }
}
