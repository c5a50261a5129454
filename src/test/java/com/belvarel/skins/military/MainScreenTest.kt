/*
 * Tests the splash timing and the main screen's list and menu. It also defines desertScout and
 * skinIntent, which the other tests use to open a screen with a skin under game_skin_extra.
 */
package com.belvarel.skins.military

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import com.belvarel.skins.common.model.GameSkin
import com.belvarel.skins.military.ui.details.DetailsActivity
import com.belvarel.skins.military.ui.main.MainActivity
import com.belvarel.skins.military.ui.splash.SplashActivity
import java.util.concurrent.TimeUnit.MILLISECONDS
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Has to equal what DataProvider.getSkins builds for the bundled Desert Scout.png, because tests
 * compare intent extras with it.
 */
val desertScout = GameSkin("Desert Scout", "skins/Desert Scout.png")

fun skinIntent(activity: Class<*>): Intent =
    Intent(ApplicationProvider.getApplicationContext<Context>(), activity).putExtra("game_skin_extra", desertScout)

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun splashStartsMainAfterItsDelayAndFinishes() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // 900 ms falls short of the one-second splash delay, so nothing has started yet; the
        // further 200 ms passes it, and by then main has started and splash is finishing.
        ShadowLooper.idleMainLooper(900, MILLISECONDS)
        assertNull(shadowOf(splash).nextStartedActivity)
        ShadowLooper.idleMainLooper(200, MILLISECONDS)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun listsTheBundledSkinsAndATapOpensDetails() {
        // Waits up to ten seconds for the first skin's name before checking the rest of the list
        // and tapping it.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Desert Scout").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Forest Ranger").assertExists()
        rule.onNodeWithText("Desert Scout").performClick()
        val intent = shadowOf(rule.activity).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name, intent.component!!.className)
        assertEquals(desertScout, intent.getSerializableExtra("game_skin_extra"))
    }

    @Test
    fun menuRateOpensTheMarketAndClosesTheMenu() {
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithText("Rate the app").performClick()
        val intent = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=com.belvarel.skins.military", intent.dataString)
        // Choosing an item must also close the menu, so its entries leave the tree.
        rule.onNodeWithText("Rate the app").assertDoesNotExist()
    }
}
