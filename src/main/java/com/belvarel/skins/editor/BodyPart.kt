/*
 * Maps each body part to the six rectangles of the 64x64 texture that hold its faces, so a caller
 * can pick one face by part and index.
 */
package com.belvarel.skins.editor

/** The skin's body parts, each with its six faces in the order front, back, right, left, top, bottom. */
enum class BodyPart(private vararg val sections: BodyPartSection) {
    /**
     * Each S is x, y, width, height: HEAD's front S(8, 8, 8, 8) covers columns 8 to 15 and rows 8
     * to 15.
     */
    HEAD(S(8, 8, 8, 8), S(24, 8, 8, 8), S(0, 8, 8, 8), S(16, 8, 8, 8), S(8, 0, 8, 8), S(16, 0, 8, 8)),
    BODY(S(20, 20, 8, 12), S(32, 20, 8, 12), S(16, 20, 4, 12), S(28, 20, 4, 12), S(20, 16, 8, 4), S(28, 16, 8, 4)),
    RIGHT_ARM(S(44, 20, 4, 12), S(52, 20, 4, 12), S(40, 20, 4, 12), S(48, 20, 4, 12), S(44, 16, 4, 4), S(48, 16, 4, 4)),
    LEFT_ARM(S(36, 52, 4, 12), S(44, 52, 4, 12), S(32, 52, 4, 12), S(40, 52, 4, 12), S(36, 48, 4, 4), S(40, 48, 4, 4)),
    RIGHT_LEG(S(4, 20, 4, 12), S(12, 20, 4, 12), S(0, 20, 4, 12), S(8, 20, 4, 12), S(4, 16, 4, 4), S(8, 16, 4, 4)),
    LEFT_LEG(S(20, 52, 4, 12), S(28, 52, 4, 12), S(16, 52, 4, 12), S(24, 52, 4, 12), S(20, 48, 4, 4), S(24, 48, 4, 4));

    /**
     * The index follows the face order above, 0 for front through 5 for bottom; any other index
     * throws ArrayIndexOutOfBoundsException.
     */
    fun getBodyPartSection(index: Int): BodyPartSection = sections[index]
}

/**
 * Short alias that keeps the table rows readable; it is private to this file.
 */
private typealias S = BodyPartSection
