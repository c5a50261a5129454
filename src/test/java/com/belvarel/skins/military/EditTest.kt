/*
 * Drives the skin editor under Robolectric: each test launches EditActivity with the Desert Scout
 * skin and taps grid cells or Compose buttons. It then checks the activity's skinBitmap and
 * renderer texture, the view model's colour, or what saving wrote. touchCell uses whatever face
 * the view model shows at that moment, so it stays correct after the face changes.
 */
package com.belvarel.skins.military

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.provider.MediaStore
import android.view.MotionEvent
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.belvarel.skins.editor.BodyPart
import com.belvarel.skins.editor.PixelGrid
import com.belvarel.skins.military.ui.edit.ColorPickerActivity
import com.belvarel.skins.military.ui.edit.EditActivity
import com.godaddy.android.colorpicker.HsvColor
import java.io.File
import kotlin.math.min
import org.junit.Assert.*
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private lateinit var edit: EditActivity
    private val color get() = edit.viewModel.pixelGridData.value!!.color

    @Before
    fun openEditor() {
        // The empty compose rule lets the test launch the activity itself with the skin extra;
        // onActivity keeps the instance for the checks.
        ActivityScenario.launch<EditActivity>(skinIntent(EditActivity::class.java)).onActivity { edit = it }
        rule.waitForIdle()
    }

    /** Touches cell (x, y) of the face that the grid shows. */
    private fun touchCell(x: Int, y: Int) {
        rule.waitForIdle()
        val grid = edit.findViewById<PixelGrid>(R.id.pixel_grid)!!
        val face = edit.viewModel.pixelGridData.value!!.bodyPartSection
        // Cell size assumes square cells drawn from the grid's top-left corner and sized by the
        // tighter dimension, e.g. a 640 by 400 grid showing an 8 by 8 face gives min(80, 50) = 50.
        val cell = min(grid.width.toFloat() / face.width, grid.height.toFloat() / face.height)
        // Touches the cell centre, so cell (1, 2) with 50-pixel cells lands at (75, 125); only
        // ACTION_DOWN is sent, with no move or up.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, (x + .5f) * cell, (y + .5f) * cell, 0))
        rule.waitForIdle()
    }

    @Test
    fun pencilPaintsTheSkinAndTheRendererAndEraserClears() {
        touchCell(1, 2)
        // Cell (1, 2) landing on skin pixel (21, 22) puts the starting face's origin at (20, 20);
        // the pen starts black, as the colour request also shows.
        assertEquals(Color.BLACK, edit.skinBitmap.getPixel(21, 22))
        assertEquals(Color.BLACK, edit.renderer.texture!!.getPixel(21, 22))
        assertNotEquals(Color.BLACK, edit.skinBitmap.getPixel(20, 22))
        rule.onNodeWithText("ERASER").performClick()
        touchCell(1, 2)
        assertEquals(Color.TRANSPARENT, edit.skinBitmap.getPixel(21, 22))
    }

    @Test
    fun pipetteSelectsTheTouchedColour() {
        rule.onNodeWithText("PIPETTE").performClick()
        touchCell(3, 3)
        assertEquals(Color.rgb(194, 160, 110), color)
    }

    @Test
    fun choosingTheHeadFrontShowsThatFace() {
        rule.onNodeWithText("Part").performClick()
        rule.onNodeWithText("head front").performClick()
        assertEquals(BodyPart.HEAD.getBodyPartSection(0), edit.viewModel.pixelGridData.value!!.bodyPartSection)
        touchCell(7, 7)
        // Cell (7, 7) landing on (15, 15) puts the head front face's origin at (8, 8).
        assertEquals(Color.BLACK, edit.skinBitmap.getPixel(15, 15))
    }

    @Test
    fun pickedColourReturnsToTheEditorAndCancelReturnsNothing() {
        rule.onNodeWithText("Colour").performClick()
        // Robolectric records the picker request instead of starting it; the request carries the
        // current colour under color_extra.
        val request = shadowOf(edit).nextStartedActivity
        assertEquals(Color.BLACK, request.getIntExtra("color_extra", 0))
        val picker = ActivityScenario.launchActivityForResult<ColorPickerActivity>(request)
        picker.onActivity { it.viewModel.onColorChanged(HsvColor.from(androidx.compose.ui.graphics.Color.Red)) }
        rule.onNodeWithText("Confirm").performClick()
        assertEquals(Activity.RESULT_OK, picker.result.resultCode)
        // The picker runs as its own scenario, so its result reaches the editor only through
        // receiveResult; the pen colour must then be red.
        shadowOf(edit).receiveResult(request, Activity.RESULT_OK, picker.result.resultData)
        assertEquals(Color.RED, color)
        picker.close()

        // Intent(request) copies the request, so the second picker starts with the same colour
        // extra.
        val cancelled = ActivityScenario.launchActivityForResult<ColorPickerActivity>(Intent(request))
        rule.onNodeWithText("Cancel").performClick()
        assertEquals(Activity.RESULT_CANCELED, cancelled.result.resultCode)
    }

    private fun save(target: String) {
        rule.onNodeWithText("Save").performClick()
        rule.onNodeWithText(target).performClick()
        rule.onNodeWithText("Confirm").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Skin saved").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("OK").performClick()
        rule.onNodeWithText("Skin saved").assertDoesNotExist()
    }

    @Test
    fun savingWritesTheEditedSkinToTheDeviceAndTheGallery() {
        touchCell(1, 2)
        save("To device")
        val saved = BitmapFactory.decodeFile(File(edit.getExternalFilesDir("skins"), "Desert Scout.png").path)
        assertEquals(64, saved.width)
        assertEquals(Color.BLACK, saved.getPixel(21, 22))

        save("To gallery")
        // single() also checks that the gallery save made exactly one MediaStore insert.
        val insert = shadowOf(edit.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("Desert Scout.png", insert.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
    }
}
