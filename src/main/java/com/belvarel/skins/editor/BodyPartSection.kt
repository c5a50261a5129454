package com.belvarel.skins.editor

/** A rectangle of the 64x64 skin texture: one face of a body part. */
data class BodyPartSection(val startX: Int, val startY: Int, val width: Int, val height: Int)
