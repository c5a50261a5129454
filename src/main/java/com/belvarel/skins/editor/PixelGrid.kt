/*
 * Draws one bitmap as a grid of square cells and lets touch paint, erase or sample single pixels.
 * setup gives the view its own mutable copy, onDraw scales that copy to the largest square cell
 * that fits, and onTouchEvent maps each down or move point to a cell and applies the current tool.
 * Painting and erasing redraw the view and pass the changed copy to the onChanged callback, while
 * the pipette only reports the colour through ToolListener.
 */
package com.belvarel.skins.editor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.min

/** Shows a section bitmap as square cells scaled to fit and applies the current tool to a touched cell. */
class PixelGrid(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** Told the colour of the cell that the pipette touched. */
    fun interface ToolListener {
        fun onColorPicked(color: Int)
    }

    /**
     * With bitmap filtering off, scaled cells keep hard edges instead of blurring.
     */
    private val paint = Paint().apply { isFilterBitmap = false }
    private var tool = Tool.PENCIL
    private var color = Color.BLACK
    private var bitmap: Bitmap? = null
    private var onChanged: (Bitmap) -> Unit = {}
    private var toolListener: ToolListener? = null

    fun setTool(tool: Tool) {
        this.tool = tool
    }

    fun setColor(color: Int) {
        this.color = color
    }

    fun setToolListener(listener: ToolListener) {
        toolListener = listener
    }

    fun setup(bitmap: Bitmap, onChanged: (Bitmap) -> Unit) {
        // A mutable ARGB_8888 copy lets setPixel work whatever the input's config, and edits never
        // touch the caller's bitmap.
        this.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        this.onChanged = onChanged
        invalidate()
    }

    /**
     * Using the same scale on both axes keeps cells square: a 400x300 view over an 8x8 bitmap
     * gives min(50, 37.5) = 37.5 px cells, drawn in the top-left 300x300.
     */
    private fun cellSize(bitmap: Bitmap) = min(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)

    override fun onDraw(canvas: Canvas) {
        val bitmap = bitmap ?: return
        val cell = cellSize(bitmap)
        canvas.drawBitmap(bitmap, null, RectF(0f, 0f, cell * bitmap.width, cell * bitmap.height), paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val bitmap = bitmap ?: return false
        // Returning true for the other actions keeps the gesture coming to this view; only down
        // and move edit pixels.
        if (event.action != MotionEvent.ACTION_DOWN && event.action != MotionEvent.ACTION_MOVE) return true
        val cell = cellSize(bitmap)
        // With 37.5 px cells, a touch at (100, 50) lands on cell (2, 1); a touch at x = 350 gives
        // 9, which the range check drops.
        val x = (event.x / cell).toInt()
        val y = (event.y / cell).toInt()
        if (x !in 0 until bitmap.width || y !in 0 until bitmap.height) return true
        when (tool) {
            Tool.PIPETTE -> toolListener?.onColorPicked(bitmap.getPixel(x, y))
            else -> {
                // The eraser writes fully transparent pixels; the callback receives the same copy
                // object every time.
                bitmap.setPixel(x, y, if (tool == Tool.PENCIL) color else Color.TRANSPARENT)
                invalidate()
                onChanged(bitmap)
            }
        }
        return true
    }
}
