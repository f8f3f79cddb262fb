package com.quasavel.scarrydoorsmodmcpe.viewmodel

import com.quasavel.scarrydoorsmodmcpe.model.toResourceProperties
import com.quasavel.scarrydoorsmodmcpe.model.RawResourceDto

/**
 * Coroutine to perform a search query on the resource repository in ViewModel scope.
 *
 * @property viewModel The associated ViewModel.
 * @property query The search query entered by the user.
 */
class SubmitSearchQueryCoroutine(
    private val viewModel: ResourceViewModel,
    private val query: String
) {

    /**
     * Executes the coroutine to perform the search query and update the LiveData list.
     */
    suspend operator fun invoke() {
        // The query is stored before searching so the ViewModel keeps the latest text even if the
        // search throws.
        viewModel.searchQuery = query
        val resources = viewModel.dataRepository.doSearch(viewModel.searchQuery)

        val rawResourceResults = mutableListOf<RawResourceDto>()
        // Each result is copied into a RawResourceDto with downloaded and unlocked taken from the
        // per-item status; an empty result posts an empty list.
        for (resRes2 in resources) {
            val status = resRes2.toResourceProperties()
            val rawRes =
            RawResourceDto(
                    images = resRes2.images,
                    updatedAt = resRes2.updatedAt,
                    userId = resRes2.userId,
                    rewarded = resRes2.rewarded,
                    name = resRes2.name,
                    files = resRes2.files,
                    createdAt = resRes2.createdAt,
                    id = resRes2.id,
                    category = resRes2.category,
                    version = resRes2.version,
                    desc = resRes2.desc,
                    downloaded = status.downloaded,
                    unlocked = status.unlocked
                )

            rawResourceResults.add(rawRes)
        }

        // The whole list replaces the previous one in a single post rather than being appended.
        viewModel.resourceListData.value = rawResourceResults
    }
}
