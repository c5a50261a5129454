/*
 * Checks that all six faces of every BodyPart lie within the 64 by 64 skin and that no two share a
 * pixel, recording in owner, at index y * 64 + x, the face that first claimed each pixel.
 */
package com.belvarel.skins.military

import com.belvarel.skins.editor.BodyPart
import com.belvarel.skins.editor.BodyPartSection
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class BodyPartTest {
    @Test
    fun everyFaceLiesInsideTheSkinAndNoTwoOverlap() {
        val owner = arrayOfNulls<BodyPartSection>(64 * 64)
        for (part in BodyPart.entries) for (index in 0 until 6) {
            val face = part.getBodyPartSection(index)
            for (x in face.startX until face.startX + face.width) for (y in face.startY until face.startY + face.height) {
                assertTrue("$part $index", x in 0 until 64 && y in 0 until 64)
                assertNull("$part $index overlaps ${owner[y * 64 + x]}", owner[y * 64 + x])
                owner[y * 64 + x] = face
            }
        }
    }
}
