/*
 * Builds the SDK's HTTP-backed services and local storage once, as properties of a singleton
 * object. Each API property creates its own Ktor HttpClient on the Android engine, set up by
 * HttpClientConfigurer, so no two services share a client or its connection pool. Most wrappers
 * also get the single localStorage instance; apiService and uploadApi are built from the client
 * alone.
 */
package com.gallerex.sdk.di

import com.gallerex.sdk.analytics.service.AnalyticsApiService
import com.gallerex.sdk.data.DocumentRepository
import com.gallerex.sdk.data.local.LocalDataSourceImpl
import com.gallerex.sdk.data.remote.ApiClientConfig
import com.gallerex.sdk.data.remote.ApiDependencies
import com.gallerex.sdk.data.remote.AuthorizedHttpClient
import com.gallerex.sdk.data.remote.ClientConfig
import com.gallerex.sdk.data.remote.HttpClientHolder
import com.gallerex.sdk.data.remote.HttpClientHolder2
import com.gallerex.sdk.data.remote.RemoteApi
import com.gallerex.sdk.data.remote.RemoteApiService
import com.gallerex.sdk.data.remote.RemoteServiceStub
import com.gallerex.sdk.data.remote.SelfieApiConfig
import com.gallerex.sdk.data.remote.SupportedDocumentsApi
import com.gallerex.sdk.data.remote.VideoApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android

object ServiceLocator {

    /**
     * Built from a client only, with no local storage, just like uploadApi below.
     */
    val apiService: HttpClientHolder2 = run {
        val client = HttpClient(Android.create(), HttpClientConfigurer)
        HttpClientHolder2(client)
    }

    /**
     * One shared LocalDataSourceImpl, passed to every service below that takes storage. Object
     * property initialisers run top to bottom, so this declaration must stay above every property
     * that reads it.
     */
    val localStorage : LocalDataSourceImpl = run {
        LocalDataSourceImpl()
    }

    val documentRepository: DocumentRepository = run {
        // Each property creates a fresh HttpClient instead of reusing one, so closing or
        // reconfiguring a client affects only the service that owns it.
        val client = HttpClient(Android.create(), HttpClientConfigurer)
        DocumentRepository(client, localStorage)
    }

    val sessionApi: SupportedDocumentsApi = run {
        val client = HttpClient(Android.create(), HttpClientConfigurer)
        SupportedDocumentsApi(client, localStorage)
    }

    val uploadApi: HttpClientHolder = run {
        val client = HttpClient(Android.create(), HttpClientConfigurer)
        HttpClientHolder(client)
    }

    val checkApi: RemoteApi = run {
        val client = HttpClient(Android.create(), HttpClientConfigurer)
        RemoteApi(client, localStorage)
    }

    val clientApi: RemoteServiceStub = run {
        val client = HttpClient(Android.create(), HttpClientConfigurer)
        RemoteServiceStub(client, localStorage)
    }

    val profileApi: AuthorizedHttpClient = run {
        val client = HttpClient(Android.create(), HttpClientConfigurer)
        AuthorizedHttpClient(client, localStorage)
    }

    val verificationApi: SelfieApiConfig = run {
        val client = HttpClient(Android.create(), HttpClientConfigurer)
        SelfieApiConfig(client, localStorage)
    }

    val tokenApi: VideoApiConfig = run {
        val client = HttpClient(Android.create(), HttpClientConfigurer)
        VideoApiConfig(client, localStorage)
    }

    val documentApi: ClientConfig = run {
        val client = HttpClient(Android.create(), HttpClientConfigurer)
        ClientConfig(client, localStorage)
    }

    val reportApi: RemoteApiService = run {
        val client = HttpClient(Android.create(), HttpClientConfigurer)
        RemoteApiService(client, localStorage)
    }

    val customerApi: ApiDependencies = run {
        val client = HttpClient(Android.create(), HttpClientConfigurer)
        ApiDependencies(client, localStorage)
    }

    val configApi: ApiClientConfig = run {
        val client = HttpClient(Android.create(), HttpClientConfigurer)
        ApiClientConfig(client, localStorage)
    }

    /**
     * Analytics goes through the same configurer and shared storage as the API wrappers, but still
     * gets its own client.
     */
    val analyticsService: AnalyticsApiService = run {
        val client = HttpClient(Android.create(), HttpClientConfigurer)
        AnalyticsApiService(client, localStorage)
    }
}
