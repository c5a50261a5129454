/*
 * Function object that returns the activity's own ViewModelStore, so view models kept there share
 * the activity's scope.
 */
package com.belvarel.skins.military.ui.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
