/*
 * Runs blocking work off the main thread: the action runs on the IO dispatcher, then onNext runs
 * in viewModelScope on the main thread. If the action throws or the scope is cleared, onNext never
 * runs.
 */
package com.belvarel.skins.military.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    /** Runs [action] on the IO dispatcher and hands its result to [onNext] on the main thread. */
    fun <T> doSingleAction(action: suspend () -> T, onNext: (T) -> Unit) {
        viewModelScope.launch { onNext(withContext(Dispatchers.IO) { action() }) }
    }
}
