/*
 * Checks favourites against details under Robolectric, where started activities are only recorded.
 * FavoriteActivity runs in the compose rule, and each details screen is launched by hand from the
 * intent it recorded. After details toggles the favourite and closes, a cancelled result is
 * delivered and the favourites list is expected to show or hide Desert Scout.
 */
package com.belvarel.skins.military

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ActivityScenario
import com.belvarel.skins.military.ui.details.DetailsActivity
import com.belvarel.skins.military.ui.edit.EditActivity
import com.belvarel.skins.military.ui.favorite.FavoriteActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FavoriteDetailsTest {
    @get:Rule
    val rule = createAndroidComposeRule<FavoriteActivity>()

    private fun waitForText(text: String, present: Boolean = true) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == present }

    /** Opens the details that favourites started, presses [from] until it reads [to], and returns. */
    private fun toggleInDetails(from: String, to: String) {
        val request = shadowOf(rule.activity).nextStartedActivity
        ActivityScenario.launch<DetailsActivity>(request).use {
            waitForText(from)
            rule.onNodeWithText(from).performClick()
            waitForText(to)
        }
        // use has already closed details, so the result is delivered after details is gone,
        // cancelled and with no data.
        shadowOf(rule.activity).receiveResult(request, Activity.RESULT_CANCELED, null)
    }

    @Test
    fun skinMarkedInDetailsShowsInFavouritesUntilUnmarked() {
        rule.onNodeWithText("Desert Scout").assertDoesNotExist()
        // Launching through the activity's own result launcher, on the UI thread, records the
        // request as started by FavoriteActivity, so toggleInDetails can read it back.
        rule.runOnUiThread { rule.activity.detailsResultListener.launch(skinIntent(DetailsActivity::class.java)) }
        toggleInDetails("Add to favourites", "Remove from favourites")
        waitForText("Desert Scout")
        rule.onNodeWithText("Desert Scout").performClick()
        toggleInDetails("Remove from favourites", "Add to favourites")
        waitForText("Desert Scout", present = false)
    }

    @Test
    fun detailsEditButtonOpensTheEditorWithTheSkin() {
        ActivityScenario.launch<DetailsActivity>(skinIntent(DetailsActivity::class.java))
        rule.onNodeWithText("Edit").performClick()
        val intent: Intent = shadowOf(rule.activity).nextStartedActivity
        assertEquals(EditActivity::class.java.name, intent.component!!.className)
        assertEquals(desertScout, intent.getSerializableExtra("game_skin_extra"))
    }
}
