/*
 * Home screen that lists the skins from the view model in a grid, with a toolbar menu. Tapping a
 * skin opens DetailsActivity with the skin under "game_skin_extra". The menu button raises a
 * dialog with four actions: favourites, the app's own store listing, more applications and the
 * privacy policy. Whether the menu shows lives in the view model, and every menu button closes the
 * dialog after running its action.
 */
package com.belvarel.skins.military.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.belvarel.skins.common.model.GameSkin
import com.belvarel.skins.common.ui.theme.TemplateSkinsTheme
import com.belvarel.skins.military.R
import com.belvarel.skins.military.base.AbsBaseActivity
import com.belvarel.skins.military.ui.SkinToolbar
import com.belvarel.skins.military.ui.SkinsList
import com.belvarel.skins.military.ui.ToolbarCallbacks
import com.belvarel.skins.military.ui.details.DetailsActivity
import com.belvarel.skins.military.ui.favorite.FavoriteActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : AbsBaseActivity<MainViewModel>() {

    override val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { MainContent() }
    }

    @Composable
    private fun MainContent() {
        // Null until the view model loads the list; SkinsList draws an empty grid in the meantime.
        val data by viewModel.data.observeAsState()
        val showMenu by viewModel.showMenuDialog.observeAsState(false)

        TemplateSkinsTheme {
            Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                Column {
                    SkinToolbar(
                        title = stringResource(R.string.app_name),
                        callbacks = ToolbarCallbacks(onMenuClick = { viewModel.showMenuDialog(true) }),
                        showBack = false
                    )
                    SkinsList(data) { openDetails(it) }
                }
            }
            // Drawn after the Surface so the dialog overlays the grid.
            if (showMenu) MenuDialog()
        }
    }

    @Composable
    private fun MenuDialog() {
        // Dismissing clears the flag in the view model, which is what closes the dialog.
        Dialog(onDismissRequest = { viewModel.showMenuDialog(false) }) {
            Card {
                Column(Modifier.padding(16.dp)) {
                    MenuButton(MainMenuButtonContents.openFavoriteContent) {
                        startActivity(Intent(this@MainActivity, FavoriteActivity::class.java))
                    }
                    // The URI is built from this app's own package name, so it opens this app's
                    // listing.
                    MenuButton(MainMenuButtonContents.rateApplicationContent) { view("market://details?id=$packageName") }
                    // Both addresses come from string resources and open in whichever app handles
                    // ACTION_VIEW.
                    MenuButton(MainMenuButtonContents.moreApplicationsContent) { view(getString(R.string.more_applications_url)) }
                    MenuButton(MainMenuButtonContents.privacyPolicyContent) { view(getString(R.string.privacy_policy_url)) }
                }
            }
        }
    }

    @Composable
    private fun MenuButton(content: @Composable RowScope.() -> Unit, onClick: () -> Unit) {
        // Runs the action first and only then clears the menu flag, so each button closes the
        // dialog after acting.
        Button(onClick = { onClick(); viewModel.showMenuDialog(false) }, modifier = Modifier.fillMaxWidth(), content = content)
    }

    /**
     * Any string goes straight into an ACTION_VIEW intent; Uri.parse does not check it.
     */
    private fun view(uri: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))

    private fun openDetails(skin: GameSkin) {
        // DetailsActivity casts this extra back to GameSkin, so the key must match.
        startActivity(Intent(this, DetailsActivity::class.java).putExtra("game_skin_extra", skin))
    }
}
