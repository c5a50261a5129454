/*
 * Supplies the edit palette button's content: the palette drawable shown as an Image in the
 * button's row.
 */
package com.belvarel.skins.military.ui.edit

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.belvarel.skins.military.R

internal val editPaletteButtonContent: @Composable RowScope.() -> Unit = {
	Image(
		painter = painterResource(id = R.drawable.ic_edit_palette),
		contentDescription = null,
		colorFilter = ColorFilter.tint(color = Color.White)
	)
}
