/*
 * Shows the app name centred until the view model emits openMain, then starts MainActivity and
 * finishes itself so Back does not return here.
 */
package com.belvarel.skins.military.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.belvarel.skins.common.ui.theme.TemplateSkinsTheme
import com.belvarel.skins.military.R
import com.belvarel.skins.military.base.AbsBaseActivity
import com.belvarel.skins.military.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : AbsBaseActivity<SplashViewModel>() {

    override val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with this activity as owner before setContent, so emissions arrive only while
        // it is started and the observer is removed on destroy.
        viewModel.openMain.observe(this) {
            // Every emission starts MainActivity, whatever value openMain carries.
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        setContent {
            TemplateSkinsTheme {
                Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                    Box(contentAlignment = Alignment.Center) {
                        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium)
                    }
                }
            }
        }
    }
}
