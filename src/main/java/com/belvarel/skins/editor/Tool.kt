/*
 * Grid tools: the pencil paints, the eraser clears to transparent, and the pipette samples a
 * colour.
 */
package com.belvarel.skins.editor

enum class Tool { PENCIL, ERASER, PIPETTE }
