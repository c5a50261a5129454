/*
 * Gives every screen a Material 3 theme, using the default dark or light colour scheme by the
 * system setting unless darkTheme is passed in.
 */
package com.belvarel.skins.common.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Edit-tool icon tint for dark schemes; Light holds its light counterpart.
 */
object Dark {
    val editToolIcon = Color(0xFFE0E0E0)
}

object Light {
    val editToolIcon = Color(0xFF37474F)
}

@Composable
fun TemplateSkinsTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(), content = content)
}
