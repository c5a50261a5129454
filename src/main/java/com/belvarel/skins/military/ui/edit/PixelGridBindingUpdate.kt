/*
 * Applies a PixelGridData to the pixel grid view. It sets the tool and colour, crops the chosen
 * body-part section out of the activity's skin bitmap for editing, and registers a callback that
 * writes edits back. A null data leaves the binding untouched.
 */
package com.belvarel.skins.military.ui.edit

import android.graphics.Bitmap
import com.belvarel.skins.editor.SkinRender
import com.belvarel.skins.military.databinding.LayoutPixelGridBinding

internal class PixelGridBindingUpdate(
    private val pixelGridData: PixelGridData?,
    private val activity: EditActivity,
) : (LayoutPixelGridBinding) -> Unit {
    override fun invoke(viewBinding: LayoutPixelGridBinding) {
        pixelGridData?.let { data ->
            viewBinding.pixelGrid.setTool(data.tool)
            viewBinding.pixelGrid.setColor(data.color)
            // The crop rectangle must lie inside skinBitmap, or Bitmap.createBitmap throws
            // IllegalArgumentException.
            viewBinding.pixelGrid.setup(
                Bitmap.createBitmap(
                    activity.skinBitmap,
                    data.bodyPartSection.startX,
                    data.bodyPartSection.startY,
                    data.bodyPartSection.width,
                    data.bodyPartSection.height
                )
            ) { bitmap ->
                // Copy the edited section back into the full skin, then refresh the 3D preview
                for (x in 0 until bitmap.width)
                    for (y in 0 until bitmap.height) {
                        // setPixel throws on an immutable bitmap, so the skin is swapped for a
                        // mutable one before the first write. The field is reassigned, so later
                        // writes and the texture update use the new bitmap.
                        if (!activity.skinBitmap.isMutable)
                            activity.skinBitmap =
                                SkinRender.convertToMutable(activity.skinBitmap)
                        // Local coordinates are shifted by the section origin. For example, with
                        // startX 16 and startY 16, edited pixel (2, 3) lands at (18, 19) in the
                        // skin.
                        activity.skinBitmap.setPixel(
                            data.bodyPartSection.startX + x,
                            data.bodyPartSection.startY + y,
                            bitmap.getPixel(x, y)
                        )
                    }
                // Runs once, after every pixel of the section has been copied.
                activity.renderer.updateTexture(activity.skinBitmap)
            }
            viewBinding.pixelGrid.setToolListener(PixelGridToolListener(activity))
        }
    }
}
