/*
 * Holds a DataRepository and ConfigPreferences as public properties of an otherwise empty
 * ViewModel.
 */
package com.quasavel.scarrydoorsmodmcpe.viewmodel

import androidx.lifecycle.ViewModel
import com.quasavel.scarrydoorsmodmcpe.repository.DataRepository
import com.quasavel.scarrydoorsmodmcpe.util.ConfigPreferences

class  RepositoryViewModel(
    val dataRepository: DataRepository,
    val appPreference: ConfigPreferences
) : ViewModel()
