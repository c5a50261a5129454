/*
 * Hosts an inflated binding's root view and keeps the binding in that view's tag for update.
 */
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

/** Stand-in for androidx.compose.ui:ui-viewbinding's AndroidViewBinding (artifact not on the mirror). */
@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (LayoutInflater, ViewGroup, Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {},
) {
    AndroidView(
        factory = { ctx -> factory(LayoutInflater.from(ctx), FrameLayout(ctx), false).let { b -> b.root.also { it.tag = b } } },
        modifier = modifier,
        update = { @Suppress("UNCHECKED_CAST") (it.tag as T).update() },
    )
}
