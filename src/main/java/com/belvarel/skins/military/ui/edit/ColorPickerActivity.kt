/*
 * Runs a colour picker as a dialog screen and returns the choice to its caller. The current colour
 * lives in the view model as HSV, so it outlasts recreation. onCreate seeds it from the caller's
 * ARGB extra only when it is empty, each picker change goes back into the view model, and
 * confirming converts the colour back to ARGB for the result.
 */
package com.belvarel.skins.military.ui.edit

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelLazy
import com.belvarel.skins.common.ui.theme.TemplateSkinsTheme
import com.belvarel.skins.military.base.AbsBaseActivity
import com.godaddy.android.colorpicker.ClassicColorPicker
import com.godaddy.android.colorpicker.HsvColor
import dagger.hilt.android.AndroidEntryPoint

/** Picks a colour, starting from the ARGB int in "color_extra", and returns the choice in the same extra. */
@AndroidEntryPoint
class ColorPickerActivity : AbsBaseActivity<ColorPickerViewModel>() {

    /**
     * Resolved lazily, so the view model is first created at the null check in onCreate.
     */
    override val viewModel: ColorPickerViewModel by ViewModelLazy(
        ColorPickerViewModel::class,
        ViewModelStoreProducer(this),
        ViewModelFactoryProducer(this),
        ViewModelCreationExtrasProducer(null, this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeding only when empty keeps the colour chosen so far when the activity is recreated,
        // instead of resetting it to the caller's value.
        if (viewModel.currentColor.value == null) {
            // Black is used when the caller sent no colour.
            viewModel.onColorChanged(HsvColor.from(Color(intent.getIntExtra("color_extra", Color.Black.toArgb()))))
        }
        setContent {
            val color by viewModel.currentColor.observeAsState()
            TemplateSkinsTheme {
                AlertDialog(
                    onDismissRequest = { cancel() },
                    title = colorPickerEmptyContent,
                    text = {
                        ClassicColorPicker(
                            modifier = Modifier.height(300.dp),
                            color = color!!,
                            onColorChanged = { viewModel.onColorChanged(it) }
                        )
                    },
                    confirmButton = { TextButton(onClick = { confirm(color!!) }, content = colorPickerConfirmContent) },
                    dismissButton = { TextButton(onClick = { cancel() }, content = colorPickerCancelContent) }
                )
            }
        }
    }

    private fun confirm(color: HsvColor) {
        // The answer uses the same key as the request, so callers read "color_extra" from the
        // result data.
        setResult(RESULT_OK, Intent().putExtra("color_extra", color.toColor().toArgb()))
        finish()
    }

    private fun cancel() {
        // Cancel and tapping outside both end with RESULT_CANCELED and no data.
        setResult(RESULT_CANCELED)
        finish()
    }
}
