/*
 * Tab fragment built on the shared base that lists Maps resources.
 */
package com.quasavel.scarrydoorsmodmcpe.viewkoss.tabs

import com.quasavel.scarrydoorsmodmcpe.model.ResourceType

class MapsTabFragment : BaseTabFragment() {

    override val resourceType: ResourceType
        get() = ResourceType.Maps
}
