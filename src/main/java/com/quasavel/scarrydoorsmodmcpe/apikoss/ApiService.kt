/*
 * Lists the Retrofit endpoints of the app's server. Each suspend function's ApiResponse wraps a
 * DataResponse, and with the call adapter from RetrofitDefinition a failure returns as a value
 * rather than an exception.
 */
package com.quasavel.scarrydoorsmodmcpe.apikoss

import com.quasavel.scarrydoorsmodmcpe.apikoss.response.ApiResponse
import com.quasavel.scarrydoorsmodmcpe.apikoss.response.DataResponse
import com.quasavel.scarrydoorsmodmcpe.apikoss.response.PageResponse
import com.quasavel.scarrydoorsmodmcpe.model.AdModel
import com.quasavel.scarrydoorsmodmcpe.model.AdRule
import com.quasavel.scarrydoorsmodmcpe.model.ApkModel
import com.quasavel.scarrydoorsmodmcpe.model.Resource
import com.quasavel.scarrydoorsmodmcpe.model.TabConfig
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The app's server API, relative to the base URL of ApiClient.
 */
interface ApiService {
    /** Known only for this app's package id; any other id is answered 404. */
    @GET("api/app-check/com.quasavel.scarrydoorsmodmcpe")
    suspend fun getAppCheck(): ApiResponse<DataResponse<ApkModel>>

    @GET("api/ads")
    suspend fun getAdConfig(): ApiResponse<DataResponse<List<AdModel>>>

    @GET("api/ad-rule")
    suspend fun getAdRule(): ApiResponse<DataResponse<AdRule>>

    @GET("api/tab-config")
    suspend fun getTabConfig(): ApiResponse<DataResponse<TabConfig>>

    /**
     * Category and page travel in the query string, for example
     * api/resources?category=Maps&page=2.
     */
    @GET("api/resources")
    suspend fun fetchPage(@Query("category") category: String, @Query("page") page: Int): ApiResponse<DataResponse<PageResponse>>

    /**
     * Search answers a plain list rather than a PageResponse, so no current page comes back.
     */
    @GET("api/search")
    suspend fun searchResources(@Query("query") query: String, @Query("page") page: Int): ApiResponse<DataResponse<List<Resource>>>
}
