/*
 * Follows the launch path by hand, since Robolectric only records started activities. The test
 * starts the launcher activity and idles the main looper for a second so the delayed start can
 * fire. It then closes that activity, launches the recorded intent and prints the Compose tree
 * once the skin list shows.
 */
package com.belvarel.skins.military

import android.app.Activity
import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.TimeUnit
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The start: `mvn -q test -Dtest=Launch` opens the launcher activity, follows it to the main screen and prints it. */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val splash = ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val main = shadowOf(app).nextStartedActivity
        splash.close()
        ActivityScenario.launch<Activity>(main)
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Desert Scout").fetchSemanticsNodes().isNotEmpty() }
        // Int.MAX_VALUE as the depth prints every level of the tree.
        println(rule.onRoot().printToString(Int.MAX_VALUE))
    }
}
