/*
 * Immutable bundle of the grid's tool, colour int and edited body-part section.
 */
package com.belvarel.skins.military.ui.edit

import com.belvarel.skins.editor.BodyPartSection
import com.belvarel.skins.editor.Tool

data class PixelGridData(
    val tool: Tool,
    val color: Int,
    val bodyPartSection: BodyPartSection,
)
