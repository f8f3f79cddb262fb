package com.quasavel.scarrydoorsmodmcpe.viewmodel

import com.quasavel.scarrydoorsmodmcpe.model.Resource

/**
 * Coroutine to update the selected resource item in ViewModel scope.
 *
 * @property viewModel The associated ViewModel.
 * @property resourceItem The resource item to set as selected.
 */
class SetResourceItemCoroutine(
    private val viewModel: ResourceViewModel,
    private val resourceItem: Resource
) {

    /**
     * Executes the coroutine to update the selected resource item.
     */
    operator fun invoke() {
        // The selection is published before the details are fetched, so observers may see the new
        // item while resourceDetails still holds the previous one.
        viewModel.selectedResourceData.value = resourceItem
        viewModel.resourceDetails = viewModel.dataRepository.resourceDao.observeProperties(resourceItem.id)
    }
}
