/*
 * Passes a colour picked with the pipette, unchanged, into the same onColorSelected path that the
 * colour picker's result uses.
 */
package com.belvarel.skins.military.ui.edit

import com.belvarel.skins.editor.PixelGrid

/** Hands the colour that the pipette picked to the edit screen's view model. */
internal class PixelGridToolListener(private val activity: EditActivity) : PixelGrid.ToolListener {
    override fun onColorPicked(color: Int) {
        activity.viewModel.onColorSelected(color)
    }
}
