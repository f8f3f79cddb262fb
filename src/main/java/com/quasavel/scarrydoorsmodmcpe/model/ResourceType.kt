/*
 * Enumerates the four resource categories; @Keep preserves the constant names from shrinking.
 */
package com.quasavel.scarrydoorsmodmcpe.model

import androidx.annotation.Keep

@Keep
enum class ResourceType {
    Maps,
    AddOns,
    Skins,
    Textures
}
