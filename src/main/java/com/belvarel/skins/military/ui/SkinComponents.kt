/*
 * Compose building blocks shared by the screens: a top bar whose back and menu buttons come from
 * ToolbarCallbacks, a skin texture drawn square with hard pixels, and an adaptive grid of
 * clickable skin cards built from that texture. Toolbar callbacks and the state of the
 * advertisement dialog travel as small data classes.
 */
package com.belvarel.skins.military.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belvarel.skins.common.model.GameSkin
import com.belvarel.skins.military.R
import com.belvarel.skins.military.utils.DataProvider

/**
 * A null onMenuClick hides the menu button; a null onBackClick leaves the back button shown but
 * doing nothing when showBack is true.
 */
data class ToolbarCallbacks(val onBackClick: (() -> Unit)? = null, val onMenuClick: (() -> Unit)? = null)

/**
 * show toggles the save-confirm dialog, and saveToGallery carries the save target chosen before
 * it.
 */
data class AdvertisementDialogDetails(val show: Boolean, val saveToGallery: Boolean)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SkinToolbar(title: String, callbacks: ToolbarCallbacks, showBack: Boolean) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            if (showBack) IconButton(onClick = { callbacks.onBackClick?.invoke() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
            }
        },
        actions = {
            callbacks.onMenuClick?.let { onMenuClick ->
                IconButton(onClick = onMenuClick) { Icon(Icons.Filled.MoreVert, stringResource(R.string.menu)) }
            }
        },
    )
}

/** The skin's texture, scaled up without smoothing. */
@Composable
fun SkinTexture(skin: GameSkin, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Keyed on skin, so the bitmap loads once per skin; because GameSkin is a data class, two
    // skins with equal name and path count as the same key.
    val bitmap = remember(skin) { DataProvider.loadBitmap(context, skin).asImageBitmap() }
    // A square box with no filtering turns each texel into a sharp block.
    Image(bitmap, skin.name, modifier.aspectRatio(1f), filterQuality = FilterQuality.None)
}

@Composable
fun SkinsList(data: List<GameSkin>?, onClick: (GameSkin) -> Unit) {
    // Columns are at least 140 dp wide: a 360 dp grid gets 360 / 140 = 2 whole columns, each
    // stretched to 180 dp.
    LazyVerticalGrid(columns = GridCells.Adaptive(140.dp)) {
        // A null list draws an empty grid rather than failing.
        items(data.orEmpty()) { skin ->
            Card(onClick = { onClick(skin) }, modifier = Modifier.padding(8.dp)) {
                Column(Modifier.padding(8.dp)) {
                    SkinTexture(skin, Modifier.fillMaxWidth())
                    Text(skin.name)
                }
            }
        }
    }
}
