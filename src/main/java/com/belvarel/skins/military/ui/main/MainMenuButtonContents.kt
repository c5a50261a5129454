/*
 * Supplies the label content for the main menu dialog's four buttons, declared in the order the
 * dialog stacks them; internal keeps them visible only inside this module.
 */
package com.belvarel.skins.military.ui.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belvarel.skins.military.R

// Button contents used by the main screen
object MainMenuButtonContents {

  /**
   * Each lambda shows one button label from string resources. They are vars, so reassigning one
   * changes that label for later compositions.
   */
  internal var openFavoriteContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.button_open_favorite))
  }

  /**
   * Each label runs inside the Button's RowScope, so any composable added next to the Text lines
   * up beside it in the same row.
   */
  internal var rateApplicationContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.button_rate_application))
  }

  internal var moreApplicationsContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.button_more_applications))
  }

  internal var privacyPolicyContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.button_privacy_policy))
  }
}
