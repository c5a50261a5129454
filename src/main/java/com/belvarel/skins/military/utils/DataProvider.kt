/*
 * Lists the skin PNGs in assets, stores favourites as a set of asset paths in a private
 * preferences file, and decodes or writes skin bitmaps. Nothing is cached: each call rereads
 * assets or preferences. getFavorite lists the assets again and keeps those whose path is stored,
 * so stored paths with no matching asset are ignored.
 */
package com.belvarel.skins.military.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import com.belvarel.skins.common.model.GameSkin
import java.io.File

/** The bundled skins (PNG files in assets/skins) and the favourites kept in SharedPreferences. */
object DataProvider {
    private const val SKINS_DIR = "skins"
    private const val FAVORITES = "favorites"

    /**
     * Names drop the .png suffix and the list is sorted by file name, so "Desert Scout.png"
     * becomes GameSkin("Desert Scout", "skins/Desert Scout.png"); a null listing gives an empty
     * list.
     */
    fun getSkins(context: Context): List<GameSkin> =
        context.assets.list(SKINS_DIR).orEmpty().sorted().map { GameSkin(it.removeSuffix(".png"), "$SKINS_DIR/$it") }

    fun getFavorite(context: Context): List<GameSkin> = favorites(context).let { paths -> getSkins(context).filter { it.path in paths } }

    fun isFavorite(context: Context, skin: GameSkin): Boolean = skin.path in favorites(context)

    fun setFavorite(context: Context, skin: GameSkin, favorite: Boolean) {
        // Set plus and minus build a new set and leave the stored one untouched; adding a path
        // already present or removing an absent one writes the same set again.
        val paths = if (favorite) favorites(context) + skin.path else favorites(context) - skin.path
        prefs(context).edit().putStringSet(FAVORITES, paths).apply()
    }

    fun loadBitmap(context: Context, skin: GameSkin): Bitmap = context.assets.open(skin.path).use { BitmapFactory.decodeStream(it) }

    /** Writes [bitmap] as `<name>.png` to the gallery, or else to the app's external files dir `skins/`. */
    fun saveSkin(context: Context, bitmap: Bitmap, name: String, toGallery: Boolean) {
        val stream = if (toGallery) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "$name.png")
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            }
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
            context.contentResolver.openOutputStream(uri)!!
        } else {
            File(context.getExternalFilesDir(SKINS_DIR), "$name.png").outputStream()
        }
        stream.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun prefs(context: Context) = context.getSharedPreferences(FAVORITES, Context.MODE_PRIVATE)

    private fun favorites(context: Context): Set<String> = prefs(context).getStringSet(FAVORITES, emptySet())!!
}
