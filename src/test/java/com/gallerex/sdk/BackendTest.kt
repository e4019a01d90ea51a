package com.gallerex.sdk

import android.graphics.Bitmap
import com.gallerex.backend.BackendStandIn
import com.gallerex.sdk.common.ErrorResult
import com.gallerex.sdk.common.ResourceSuccess
import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.data.local.model.AuthorizationCredentials
import com.gallerex.sdk.data.remote.model.DocumentCategory
import com.gallerex.sdk.data.remote.model.DocumentSide
import com.gallerex.sdk.data.remote.model.DocumentType
import com.gallerex.sdk.data.remote.model.request.RequestMetadata
import com.gallerex.sdk.di.ServiceLocator
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.domain.model.DocumentMetaInfoModel
import com.gallerex.sdk.presentation.common.BaseViewModel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The SDK's calls, through its own locators and clients, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendTest {
    private val backend = BackendStandIn(clientId = "client-1", token = "token-1")
    private val front = DocumentMetaInfoModel(
        DocumentCategory.PROOF_OF_IDENTITY, DocumentType.PASSPORT, Country.GB, DocumentSide.FRONT,
        RequestMetadata(sourceIp = "127.0.0.1", deviceIntelligence = null)
    )

    @Before
    fun start() {
        System.setProperty("gallerex.backend", backend.start())
        BaseViewModel.sdkEnabled = false
        BaseViewModel.sessionId = ""
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("gallerex.backend")
    }

    private fun upload(token: String) = runBlocking {
        ServiceLocator.localStorage.profile = AuthorizationCredentials("client-1", token)
        val image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        UseCaseLocator.groupedUseCaseLazyF.value.pushImageToBackend(3, front, front.requestMetadata, image, true, false)
            .toList().last()
    }

    @Test
    fun documentUploadCreatesTheDocumentAndStoresItsSide() {
        val id = (upload("token-1") as ResourceSuccess<*>).data as String
        val stored = backend.documents.getValue(id)
        assertEquals("passport", stored.getValue("type").jsonPrimitive.content)
        assertEquals("GB", stored.getValue("issuingCountry").jsonPrimitive.content)
        assertTrue(stored.containsKey("front"))
    }

    @Test
    fun aWrongTokenIsRefusedAsNotAuthorized() {
        val error = (upload("someone-else") as ErrorResult).error
        assertEquals(GalleRexErrorCode.NotAuthorized, error.errorCode)
        assertTrue(backend.documents.isEmpty())
    }
}
