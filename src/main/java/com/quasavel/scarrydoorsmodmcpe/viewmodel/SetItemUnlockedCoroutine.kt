/*
 * Marks the given list item unlocked in the DAO by its id.
 */
package com.quasavel.scarrydoorsmodmcpe.viewmodel

import com.quasavel.scarrydoorsmodmcpe.model.RawResourceDto

suspend fun ResourceViewModel.setItemUnlockedCoroutine(
    item: RawResourceDto
) {
    dataRepository.resourceDao.setUnlocked(item.id)
}
