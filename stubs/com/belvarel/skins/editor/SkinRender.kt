// Stand-in for the 3D skin renderer, which this project lacks: it draws nothing and only keeps the
// last texture it was given, so the editor's code runs.
package com.belvarel.skins.editor

import android.graphics.Bitmap

class SkinRender {
    var texture: Bitmap? = null
        private set

    fun updateTexture(bitmap: Bitmap) {
        texture = bitmap
    }

    companion object {
        /** A mutable ARGB_8888 copy of [bitmap]. */
        fun convertToMutable(bitmap: Bitmap): Bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
    }
}
