/*
 * Loads the favorite skins through DataProvider and publishes them in data. Loading starts when
 * the view model is created and can be repeated with reloadData.
 */
package com.belvarel.skins.military.ui.favorite

import android.app.Application
import com.belvarel.skins.common.model.GameSkin
import com.belvarel.skins.common.utils.SingleLiveEvent
import com.belvarel.skins.military.base.BaseViewModel
import com.belvarel.skins.military.utils.DataProvider
import javax.inject.Inject

class FavoriteViewModel @Inject constructor(private val application: Application) : BaseViewModel(application) {
    val data = SingleLiveEvent<List<GameSkin>>()

    init {
        reloadData()
    }

    /**
     * Can be called again after favorites change; each result delivered to onNext replaces the
     * list held in data.
     */
    fun reloadData() {
        doSingleAction(
                action = { DataProvider.getFavorite(application) },
                onNext = { data.value = it }
        )
    }
}
