package com.belvarel.skins.common.model

import java.io.Serializable

/** A bundled skin: its display name and its texture's path in the assets. */
data class GameSkin(val name: String, val path: String) : Serializable
