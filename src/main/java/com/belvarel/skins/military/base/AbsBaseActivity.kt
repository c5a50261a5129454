/*
 * Base for screens that each expose their own view model type.
 */
package com.belvarel.skins.military.base

import androidx.activity.ComponentActivity

abstract class AbsBaseActivity<VM : BaseViewModel> : ComponentActivity() {
    abstract val viewModel: VM
}
