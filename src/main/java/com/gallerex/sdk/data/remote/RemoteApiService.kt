/*
 * Sends email and SMS one-time-code request and verify calls to a fixed API host. Each call builds
 * a new request body, taking the clientId from the local data source's token and only the metadata
 * or code from the caller's object. It attaches headers built by AuthHeadersInitializer from that
 * same source. Only the email request checks the status itself and throws ApiException with the
 * body text and a parsed Retry-After; the other calls read the body as Unit and leave failures to
 * the client's configuration.
 */
package com.gallerex.sdk.data.remote

import com.gallerex.sdk.data.local.LocalDataSourceImpl
import com.gallerex.sdk.data.remote.model.request.OptionsRequest
import com.gallerex.sdk.data.remote.model.request.OtpRequest
import com.gallerex.sdk.data.util.AuthHeadersInitializer
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess

/**
 * The token is read inside each request, so a token stored between calls is used by the next call.
 */
class RemoteApiService(
    private val httpClient: HttpClient,
    private val authorizationService: LocalDataSourceImpl
) {
    suspend fun requestEmailOtp(otpRequestBody: OtpRequest) {
        val response = httpClient.post("https://api.service.example/v1/otp/email/request") {
            // Any clientId on the argument is dropped; the stored token takes its place.
            setBody(
                OtpRequest(
                    clientId = authorizationService.getToken(),
                    requestMetadata = otpRequestBody.requestMetadata
                )
            )
            headers(AuthHeadersInitializer(authorizationService))
            // With client-side validation off, non-2xx responses reach the status check below
            // instead of being thrown, so Retry-After can still be read.
            expectSuccess = false
        }
        // Any 2xx status counts as success, and the body is never read.
        if (response.status.isSuccess()) {
            return
        }
        // A failed request may tell how long to wait before retrying
        val retryAfter = response.headers["Retry-After"]?.let { HttpUtils.parseRetryAfter(it) }
        val statusCode = response.status.value
        // The message is the raw response text; retryAfter stays null when the header is absent.
        throw ApiException(response.bodyAsText(), retryAfter)
    }

    suspend fun verifyEmailOtp(optionsRequest: OptionsRequest) {
        httpClient.post("https://api.service.example/v1/otp/email/verify") {
            // Only the code is copied from the argument.
            setBody(
                OptionsRequest(
                    code = optionsRequest.code,
                    clientId = authorizationService.getToken()
                )
            )
            headers(AuthHeadersInitializer(authorizationService))
        }.body<Unit>()
    }

    /**
     * Unlike the email request, expectSuccess is left at the client's setting, so failures here
     * never become ApiException.
     */
    suspend fun requestSmsOtp(otpRequestBody: OtpRequest) {
        httpClient.post("https://api.service.example/v1/otp/sms/request") {
            setBody(
                OtpRequest(
                    clientId = authorizationService.getToken(),
                    requestMetadata = otpRequestBody.requestMetadata
                )
            )
            headers(AuthHeadersInitializer(authorizationService))
        }.body<Unit>()
    }

    suspend fun verifySmsOtp(optionsRequest: OptionsRequest) {
        // Same body and header rules as verifyEmailOtp, sent to the SMS verify endpoint.
        httpClient.post("https://api.service.example/v1/otp/sms/verify") {
            setBody(
                OptionsRequest(
                    code = optionsRequest.code,
                    clientId = authorizationService.getToken()
                )
            )
            headers(AuthHeadersInitializer(authorizationService))
        }.body<Unit>()
    }
}
