/*
 * Tab fragment built on the shared base that lists Skins resources.
 */
package com.quasavel.scarrydoorsmodmcpe.viewkoss.tabs

import com.quasavel.scarrydoorsmodmcpe.model.ResourceType

class SkinsTabFragment : BaseTabFragment() {

    override val resourceType: ResourceType
        get() = ResourceType.Skins
}
