/*
 * Keeps the color chosen in a color picker: each HsvColor passed to onColorChanged is stored as
 * the value of currentColor, where observers can read it.
 */
package com.belvarel.skins.military.ui.edit

import android.app.Application
import com.godaddy.android.colorpicker.HsvColor
import com.belvarel.skins.common.utils.SingleLiveEvent
import com.belvarel.skins.military.base.BaseViewModel
import javax.inject.Inject

class ColorPickerViewModel @Inject constructor(
	application: Application
) : BaseViewModel(application) {
	val currentColor = SingleLiveEvent<HsvColor>()

	fun onColorChanged(color: HsvColor) {
		currentColor.value = color
	}
}
