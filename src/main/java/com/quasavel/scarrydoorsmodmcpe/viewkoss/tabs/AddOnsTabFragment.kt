/*
 * Ties this tab to ResourceType.AddOns, which the paging setup reads.
 */
package com.quasavel.scarrydoorsmodmcpe.viewkoss.tabs

import com.quasavel.scarrydoorsmodmcpe.model.ResourceType

class AddOnsTabFragment : BaseTabFragment() {
    override val resourceType: ResourceType
        get() = ResourceType.AddOns
}
