/*
 * Draws the save-skin drawable as a fixed 32 by 32 dp image. It is tinted with the dark or light
 * theme's edit-tool icon colour, picked by the constructor flag. The class is called like a
 * composable function through its invoke operator.
 */
package com.belvarel.skins.military.ui.edit

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.belvarel.skins.common.ui.theme.Dark
import com.belvarel.skins.common.ui.theme.Light
import com.belvarel.skins.military.R

internal class SaveSkinIconContent(private val darkTheme:Boolean) {
    @Composable
    operator fun invoke() {
        Image(
            painter = painterResource(id = R.drawable.ic_edit_save_skin),
            contentDescription = null,
            modifier = Modifier
                .width(32.dp)
                .height(32.dp),
            colorFilter = ColorFilter.tint(
                color = if (darkTheme) Dark.editToolIcon else Light.editToolIcon,
            )
        )
    }
}
