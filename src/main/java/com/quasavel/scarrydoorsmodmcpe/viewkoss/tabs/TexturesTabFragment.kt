/*
 * Tab fragment built on the shared base that lists Textures resources.
 */
package com.quasavel.scarrydoorsmodmcpe.viewkoss.tabs

import com.quasavel.scarrydoorsmodmcpe.model.ResourceType

class TexturesTabFragment : BaseTabFragment() {

    override val resourceType: ResourceType
        get() = ResourceType.Textures
}
