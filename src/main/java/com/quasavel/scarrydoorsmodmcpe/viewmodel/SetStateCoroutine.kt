package com.quasavel.scarrydoorsmodmcpe.viewmodel

import com.quasavel.scarrydoorsmodmcpe.util.Event

/**
 * Coroutine to post the current state of a resource download in ViewModel scope.
 *
 * @property viewModel The associated ViewModel.
 * @property state The resource download state to post.
 */
class SetStateCoroutine(
    private val viewModel: ResourceViewModel,
    private val state: ResourceViewModel.ResourceResult
) {

    /**
     * Executes the coroutine to post the download state.
     */
    operator fun invoke() {
        // Each state is wrapped in a fresh Event so observers can tell a new post from a
        // redelivery of the same value.
        viewModel.downloadStateData.value = Event(state)
    }
}
