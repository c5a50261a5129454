/*
 * Shows the favorite skins screen as a Compose UI with a back toolbar above a list fed by the view
 * model's LiveData. Tapping a skin opens DetailsActivity with that skin attached. When
 * DetailsActivity returns, whatever its result, the view model reloads its data so the list shows
 * changes made there.
 */
package com.belvarel.skins.military.ui.favorite

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.belvarel.skins.common.ui.theme.TemplateSkinsTheme
import com.belvarel.skins.military.R
import com.belvarel.skins.military.base.AbsBaseActivity
import com.belvarel.skins.military.ui.SkinsList
import com.belvarel.skins.military.ui.SkinToolbar
import com.belvarel.skins.military.ui.ToolbarCallbacks
import com.belvarel.skins.military.ui.details.DetailsActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavoriteActivity : AbsBaseActivity<FavoriteViewModel>() {

    override val viewModel: FavoriteViewModel by viewModels()

    /**
     * Registered in a property initializer, before the activity starts, as the Activity Result API
     * requires; the callback ignores the result code and any returned data.
     */
    internal val detailsResultListener = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.reloadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { MainContent() }
    }

    @Composable
    private fun MainContent() {
        // Holds null until the LiveData first emits, and that null is passed on to SkinsList.
        val data by viewModel.data.observeAsState()

        TemplateSkinsTheme {
            // A surface container using the 'background' color from the theme
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.background
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // Back closes this screen and returns to whichever activity launched it.
                    AppBar { finish() }

                    SkinsList(data) { gameSkin ->
                        val intent = Intent(this@FavoriteActivity, DetailsActivity::class.java)
                        // The skin must be Parcelable or Serializable for putExtra, and
                        // DetailsActivity must read it under this exact key.
                        intent.putExtra("game_skin_extra", gameSkin)
                        // Launching through the listener rather than with startActivity is what
                        // makes the list reload on return.
                        detailsResultListener.launch(intent)
                    }
                }
            }
        }
    }

    @Composable
    private fun AppBar(
        onBackClick: () -> Unit
    ) {
        // The remember keyed on onBackClick reuses the wrapper lambda across recompositions while
        // the same onBackClick instance is passed.
        SkinToolbar(
            title = stringResource(R.string.title_favorite),
            callbacks = ToolbarCallbacks(
                onBackClick = remember(onBackClick) { { onBackClick() } }
            ),
            showBack = true
        )
    }
}
