/*
 * One second after creation, sets the one-shot openMain event; the wait runs in viewModelScope, so
 * clearing the view model first cancels it and nothing fires.
 */
package com.belvarel.skins.military.ui.splash

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.belvarel.skins.common.utils.SingleLiveEvent
import com.belvarel.skins.military.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(application: Application) : BaseViewModel(application) {
    val openMain = SingleLiveEvent<Boolean>()

    init {
        viewModelScope.launch {
            delay(1000)
            openMain.value = true
        }
    }
}
