/*
 * Loads the skin list through DataProvider when the view model is created and publishes it in
 * data. showMenuDialog carries a show or hide flag that the caller sets.
 */
package com.belvarel.skins.military.ui.main

import android.app.Application
import com.belvarel.skins.common.model.GameSkin
import com.belvarel.skins.common.utils.SingleLiveEvent
import com.belvarel.skins.military.base.BaseViewModel
import com.belvarel.skins.military.utils.DataProvider
import javax.inject.Inject

class MainViewModel @Inject constructor(private val application: Application) : BaseViewModel(application) {
    val data = SingleLiveEvent<List<GameSkin>>()
    val showMenuDialog = SingleLiveEvent<Boolean>()

    init {
        loadData()
    }

    /**
     * Private, so the list is fetched only from init. Unlike FavoriteViewModel, this class offers
     * no public reload.
     */
    private fun loadData() {
        doSingleAction(
                action = { DataProvider.getSkins(application) },
                onNext = { data.value = it }
        )
    }

    fun showMenuDialog(show: Boolean) {
        showMenuDialog.value = show
    }
}
