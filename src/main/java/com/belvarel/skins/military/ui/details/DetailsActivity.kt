/*
 * Shows one skin at full size with a favourite toggle and an edit button. The skin arrives as a
 * Serializable extra under "game_skin_extra". onCreate asks the view model for the stored
 * favourite flag before composing, and the toggle button's label follows isFavorite as it updates.
 * The edit button forwards the same skin under the same key to EditActivity.
 */
package com.belvarel.skins.military.ui.details

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belvarel.skins.common.model.GameSkin
import com.belvarel.skins.common.ui.theme.TemplateSkinsTheme
import com.belvarel.skins.military.R
import com.belvarel.skins.military.base.AbsBaseActivity
import com.belvarel.skins.military.ui.SkinTexture
import com.belvarel.skins.military.ui.SkinToolbar
import com.belvarel.skins.military.ui.ToolbarCallbacks
import com.belvarel.skins.military.ui.edit.EditActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DetailsActivity : AbsBaseActivity<DetailsViewModel>() {

    override val viewModel: DetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, or one that is not a GameSkin, makes the cast throw, so callers must
        // put the skin under this key.
        @Suppress("DEPRECATION")
        val skin = intent.getSerializableExtra("game_skin_extra") as GameSkin
        // This runs on every creation, recreation included, so the flag is fetched again instead
        // of relying on the one-shot event, which would not redeliver.
        viewModel.loadFavorite(skin)
        setContent {
            // The flag starts as false, so the button reads "add" until the stored flag arrives.
            val isFavorite by viewModel.isFavorite.observeAsState(false)
            TemplateSkinsTheme {
                Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                    Column {
                        SkinToolbar(skin.name, ToolbarCallbacks(onBackClick = { finish() }), showBack = true)
                        // weight(1f) gives the texture all the height the toolbar and buttons
                        // leave, which keeps the buttons at the bottom.
                        SkinTexture(skin, Modifier.fillMaxWidth().weight(1f).padding(32.dp))
                        Button(onClick = { viewModel.toggleFavorite(skin) }, modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                            Text(stringResource(if (isFavorite) R.string.remove_favorite else R.string.add_favorite))
                        }
                        Button(onClick = { openEditor(skin) }, modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                            Text(stringResource(R.string.edit))
                        }
                    }
                }
            }
        }
    }

    private fun openEditor(skin: GameSkin) {
        startActivity(Intent(this, EditActivity::class.java).putExtra("game_skin_extra", skin))
    }
}
