/*
 * Marks the selected resource unlocked in the DAO by id, then posts an OpenCachedResourceResult
 * for it; without a selected resource or id nothing happens.
 */
package com.quasavel.scarrydoorsmodmcpe.viewmodel

suspend fun ResourceViewModel.setCachedItemUnlockedCoroutine(){
    selectedResource?.id?.run {
        dataRepository.resourceDao.setUnlocked(this)
        ResourceViewModel.postState(
            this@setCachedItemUnlockedCoroutine, ResourceViewModel.ResourceResult.OpenCachedResourceResult(
                this@setCachedItemUnlockedCoroutine.selectedResource ?: selectedResourceLive.value!!
            )
        )
    }
}
