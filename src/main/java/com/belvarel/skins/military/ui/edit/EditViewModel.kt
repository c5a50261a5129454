/*
 * Holds the edit screen's state as one-shot observable events: the pixel grid's tool, colour and
 * body-part section, and flags for the save, saved and advertisement dialogs. The init block seeds
 * the grid settings with defaults. Each selection handler copies the current PixelGridData with
 * one field changed, so the other two settings carry over. The dialog methods publish their
 * arguments unchanged.
 */
package com.belvarel.skins.military.ui.edit

import android.app.Application
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.belvarel.skins.common.utils.SingleLiveEvent
import com.belvarel.skins.editor.BodyPart
import com.belvarel.skins.editor.Tool
import com.belvarel.skins.military.base.BaseViewModel
import com.belvarel.skins.military.ui.AdvertisementDialogDetails
import com.belvarel.skins.editor.BodyPartSection
import javax.inject.Inject

class EditViewModel @Inject constructor(application: Application) : BaseViewModel(application) {
    val pixelGridData = SingleLiveEvent<PixelGridData>()
    val showSaveDialog = SingleLiveEvent<Boolean>()
    val skinSavedDialog = SingleLiveEvent<Boolean>()
    val showAdvertisementDialog = SingleLiveEvent<AdvertisementDialogDetails>()

    /**
     * A value must exist before any handler runs, because each handler copies the current value
     * with ?.copy; on null, that would publish null instead of a settings object.
     */
    init {
        pixelGridData.value = PixelGridData(
            tool = Tool.PENCIL,
            color = Color.Black.toArgb(),
            bodyPartSection = BodyPart.BODY.getBodyPartSection(0)
        )
    }

    fun onToolSelected(tool: Tool) {
        pixelGridData.value = pixelGridData.value?.copy(tool = tool)
    }

    fun onColorSelected(color: Int) {
        pixelGridData.value = pixelGridData.value?.copy(color = color)
    }

    fun onBodyPartSectionChanged(bodyPartSection: BodyPartSection) {
        pixelGridData.value = pixelGridData.value?.copy(bodyPartSection = bodyPartSection)
    }

    fun showSaveDialog(show: Boolean) {
        showSaveDialog.value = show
    }

    fun showSkinSavedDialog(show: Boolean) {
        skinSavedDialog.value = show
    }

    /**
     * Both flags travel in one AdvertisementDialogDetails, so an observer gets the visibility and
     * the gallery choice in a single event.
     */
    fun showAdsForSaveDialog(show: Boolean, saveToGallery: Boolean) {
        showAdvertisementDialog.value = AdvertisementDialogDetails(show, saveToGallery)
    }

}
