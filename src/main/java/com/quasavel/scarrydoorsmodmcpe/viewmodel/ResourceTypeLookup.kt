/*
 * Wraps one resource type as a no-argument function; each call reads the current apk id from
 * preferences and asks the DAO for the matching resource.
 */
package com.quasavel.scarrydoorsmodmcpe.viewmodel

import com.quasavel.scarrydoorsmodmcpe.model.Resource
import com.quasavel.scarrydoorsmodmcpe.model.ResourceType

class ResourceTypeLookup(
    private val viewModel: ResourceViewModel,
    private val resourceType: ResourceType
) : () -> Resource? {

    override fun invoke(): Resource? {
        val apkId = viewModel.dataRepository.appPreference.getAppApkId()
        return viewModel.dataRepository.resourceDao.findByTypeAndApkId(resourceType.name, apkId)
    }
}
