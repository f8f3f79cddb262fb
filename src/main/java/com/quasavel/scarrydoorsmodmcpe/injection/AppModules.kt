/*
 * Groups the app's Koin definitions into five modules: utilities, ads, view models, data and
 * networking. Each single gives one shared instance per Koin container. Because createdAtStart is
 * false, an instance is built only when first requested, so definitions may depend on ones listed
 * later or in another module, as long as those modules are loaded too. viewModel definitions
 * instead create an instance tied to each ViewModel owner.
 */
package com.quasavel.scarrydoorsmodmcpe.injection

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModules {
    val UTIL_MODULE = module(createdAtStart = false) {
        single(createdAtStart = false,definition = UtilDefinition)
        single(createdAtStart = false, definition = ProviderAuthorityDefinition)
    }
    val ADS_MODULE = module(createdAtStart = false) {
        single(createdAtStart = false, definition = AdsConfigDefinition)
        single(createdAtStart = false,definition = InterstitialAdsDefinition)
        single(createdAtStart = false,definition = RewardedAdsDefinition)
        single(createdAtStart = false,definition = BannerAdsDefinition)
        // AdManager finds the providers above through their types, ApplovinMaxAdProvider and
        // IronSourceAdProvider, not through these definition names.
        single(createdAtStart = false,definition = AdsManagerDefinition)
    }
    val VIEW_MODEL_MODULE = module(createdAtStart = false) {
        viewModel(definition = RepositoryViewModelDefinition)
        viewModel(definition = ResourceViewModelDefinition)
    }
    val DATA_MODULE = module(createdAtStart = false) {
        single(createdAtStart = false,definition = ResourcePagePrefDefinition)
        single(createdAtStart = false,definition = AppDatabaseDefinition)
        single(createdAtStart = false,definition = ResourceDaoDefinition)
        single(createdAtStart = false,definition = ItemDaoDefinition)
        single(createdAtStart = false,definition = ApiClientDefinition)
        single(createdAtStart = false,definition = DataRepositoryDefinition)
    }
    val NETWORK_MODULE = module(createdAtStart = false) {
        single(createdAtStart = false,definition = HttpLoggingDefinition)
        single(createdAtStart = false,definition = OkHttpClientDefinition)
        single(createdAtStart = false,definition = OkHttpDefinition)
        single(createdAtStart = false,definition = RetrofitDefinition)
        single(createdAtStart = false,definition = ApiServiceDefinition)
        single(createdAtStart = false,definition = DownloadCacheLocationDefinition)
    }
}
