/*
 * Edits one skin texture pixel by pixel. onCreate reads the skin from its extra, loads the whole
 * bitmap and hands it to the renderer, then composes a pixel grid through view binding, a row of
 * tool buttons, and buttons to pick a body-part face, open the colour picker and save. The view
 * model's LiveData drive the grid data and every dialog flag except the part chooser. A colour
 * enters either from the picker activity's result or from the grid's pipette, and both go through
 * viewModel.onColorSelected. Saving runs as a chain: the target dialog, then a confirm dialog,
 * then the write on IO, then a saved notice.
 */
package com.belvarel.skins.military.ui.edit

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.ViewModelLazy
import com.belvarel.skins.common.model.GameSkin
import com.belvarel.skins.common.ui.theme.TemplateSkinsTheme
import com.belvarel.skins.editor.BodyPart
import com.belvarel.skins.editor.SkinRender
import com.belvarel.skins.editor.Tool
import com.belvarel.skins.military.R
import com.belvarel.skins.military.base.AbsBaseActivity
import com.belvarel.skins.military.databinding.LayoutPixelGridBinding
import com.belvarel.skins.military.ui.SkinToolbar
import com.belvarel.skins.military.ui.ToolbarCallbacks
import com.belvarel.skins.military.utils.DataProvider
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditActivity : AbsBaseActivity<EditViewModel>() {

    /**
     * Created lazily on first access; the pipette listener reaches it through this public
     * property.
     */
    override val viewModel: EditViewModel by ViewModelLazy(
        EditViewModel::class,
        ViewModelStoreProducer(this),
        ViewModelFactoryProducer(this),
        ViewModelCreationExtrasProducer(null, this)
    )

    /** The whole skin being edited; the grid edits one section of it at a time. */
    lateinit var skinBitmap: Bitmap
    /**
     * Given the loaded texture in onCreate, before any content is composed.
     */
    val renderer = SkinRender()
    /**
     * Set in onCreate before setContent, because the composables read skin.name and saveSkin reads
     * it inside the IO action.
     */
    private lateinit var skin: GameSkin

    /**
     * Registered as a field so it exists before the activity starts, as the result API requires.
     * Only RESULT_OK changes the colour, and a result without the extra yields 0.
     */
    private val colorPickerResultListener = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) viewModel.onColorSelected(result.data!!.getIntExtra("color_extra", 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        skin = intent.getSerializableExtra("game_skin_extra") as GameSkin
        skinBitmap = DataProvider.loadBitmap(this, skin)
        renderer.updateTexture(skinBitmap)
        setContent { EditContent() }
    }

    @Composable
    private fun EditContent() {
        // Null until the view model publishes; until then no tool button is highlighted and the
        // palette button does nothing.
        val pixelGridData by viewModel.pixelGridData.observeAsState()
        val showSaveDialog by viewModel.showSaveDialog.observeAsState(false)
        val advertisementDialog by viewModel.showAdvertisementDialog.observeAsState()
        val skinSavedDialog by viewModel.skinSavedDialog.observeAsState(false)
        // Plain remember rather than view-model state, so the part chooser closes if the activity
        // is recreated.
        var showSelectPartDialog by remember { mutableStateOf(false) }
        // Read once and passed to both the theme and the icon contents, so the icons follow the
        // same scheme.
        val dark = isSystemInDarkTheme()

        TemplateSkinsTheme(dark) {
            Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                Column {
                    SkinToolbar(skin.name, ToolbarCallbacks(onBackClick = { finish() }), showBack = true)
                    // weight(1f) gives the grid all the height the toolbar and the two button rows
                    // leave.
                    AndroidViewBinding(
                        LayoutPixelGridBinding::inflate,
                        Modifier.fillMaxWidth().weight(1f),
                        update = PixelGridBindingUpdate(pixelGridData, this@EditActivity)
                    )
                    FlowRow {
                        // One button per Tool entry, with the active one filled and the rest
                        // outlined, so a new Tool shows up without changes here.
                        Tool.entries.forEach { tool ->
                            val onClick = { viewModel.onToolSelected(tool) }
                            if (pixelGridData?.tool == tool) Button(onClick) { Text(tool.name) }
                            else OutlinedButton(onClick) { Text(tool.name) }
                        }
                    }
                    FlowRow {
                        Button(onClick = { showSelectPartDialog = true }) {
                            SelectPartIconContent(dark)()
                            Text(stringResource(R.string.select_part))
                        }
                        Button(onClick = { openColorPicker() }) {
                            editPaletteButtonContent()
                            Text(stringResource(R.string.palette))
                        }
                        Button(onClick = { viewModel.showSaveDialog(true) }) {
                            SaveSkinIconContent(dark)()
                            Text(stringResource(R.string.save))
                        }
                    }
                }
            }
            // The dialogs sit after the Surface inside the theme, so they draw over the editor.
            if (showSelectPartDialog) SelectPartDialog { showSelectPartDialog = false }
            if (showSaveDialog) SaveDialog()
            // Shown only for non-null details with show set to true; saveToGallery carries the
            // target picked in SaveDialog through to the final write.
            advertisementDialog?.takeIf { it.show }?.let { AdvertisementDialog(it.saveToGallery) }
            if (skinSavedDialog) AlertDialog(
                onDismissRequest = { viewModel.showSkinSavedDialog(false) },
                text = { Text(stringResource(R.string.skin_saved)) },
                confirmButton = { TextButton(onClick = { viewModel.showSkinSavedDialog(false) }) { Text(stringResource(R.string.ok)) } }
            )
        }
    }

    /** Lists every face of every body part; a choice shows that face in the grid. */
    @Composable
    private fun SelectPartDialog(onDismiss: () -> Unit) {
        // Face labels come from resources by index, matching BodyPart's face order. With six
        // labels the list has 6 parts x 6 faces = 36 rows; RIGHT_ARM's front, for example, reads
        // "right arm" followed by the first label.
        val faces = stringArrayResource(R.array.body_part_faces)
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.btn_cancel)) } },
            text = {
                LazyColumn {
                    // Each part adds its own items block, so rows group by part in BodyPart order;
                    // a tap swaps the grid's section and closes the dialog.
                    BodyPart.entries.forEach { part ->
                        items(faces.size) { face ->
                            TextButton(onClick = {
                                viewModel.onBodyPartSectionChanged(part.getBodyPartSection(face))
                                onDismiss()
                            }) { Text("${part.name.lowercase().replace('_', ' ')} ${faces[face]}") }
                        }
                    }
                }
            }
        )
    }

    @Composable
    private fun SaveDialog() {
        AlertDialog(
            onDismissRequest = { viewModel.showSaveDialog(false) },
            title = { Text(stringResource(R.string.save)) },
            confirmButton = { TextButton(onClick = { chooseSaveTarget(true) }) { Text(stringResource(R.string.save_to_gallery)) } },
            dismissButton = { TextButton(onClick = { chooseSaveTarget(false) }) { Text(stringResource(R.string.save_to_device)) } }
        )
    }

    /** No ad network is in the project: this dialog only confirms the save. */
    @Composable
    private fun AdvertisementDialog(saveToGallery: Boolean) {
        AlertDialog(
            onDismissRequest = { viewModel.showAdsForSaveDialog(false, saveToGallery) },
            text = { Text(stringResource(R.string.save_confirm)) },
            confirmButton = { TextButton(onClick = { saveSkin(saveToGallery) }) { Text(stringResource(R.string.btn_confirm)) } },
            dismissButton = {
                TextButton(onClick = { viewModel.showAdsForSaveDialog(false, saveToGallery) }) { Text(stringResource(R.string.btn_cancel)) }
            }
        )
    }

    /**
     * Hides the target dialog before raising the confirm dialog, so only one of them shows at a
     * time.
     */
    private fun chooseSaveTarget(toGallery: Boolean) {
        viewModel.showSaveDialog(false)
        viewModel.showAdsForSaveDialog(true, toGallery)
    }

    /**
     * Clears the confirm dialog first, then writes on IO; the saved notice appears only if the
     * write returns, since a throw skips onNext.
     */
    private fun saveSkin(toGallery: Boolean) {
        viewModel.showAdsForSaveDialog(false, toGallery)
        // Takes the reference held now, so the IO action writes this bitmap even if skinBitmap is
        // reassigned in the meantime.
        val bitmap = skinBitmap
        viewModel.doSingleAction(
            action = { DataProvider.saveSkin(applicationContext, bitmap, skin.name, toGallery) },
            onNext = { viewModel.showSkinSavedDialog(true) }
        )
    }

    private fun openColorPicker() {
        // With no grid data yet there is no colour to seed the picker, so nothing opens.
        val color = viewModel.pixelGridData.value?.color ?: return
        colorPickerResultListener.launch(Intent(this, ColorPickerActivity::class.java).putExtra("color_extra", color))
    }
}
