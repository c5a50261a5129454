/*
 * Supplies reusable composable lambdas that render the localized cancel and confirm labels as Text
 * inside a button's row scope.
 */
package com.belvarel.skins.military.ui.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belvarel.skins.military.R

internal val colorPickerCancelContent: @Composable RowScope.() -> Unit = {
	Text(text = stringResource(R.string.btn_cancel))
}

internal val colorPickerConfirmContent: @Composable RowScope.() -> Unit = {
	Text(text = stringResource(R.string.btn_confirm))
}

/**
 * Draws nothing; it fits slots that take plain composable content.
 */
internal val colorPickerEmptyContent: @Composable (() -> Unit) = {
}
