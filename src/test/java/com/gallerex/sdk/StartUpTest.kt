package com.gallerex.sdk

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    @Test
    fun manifestProviderCapturesTheApplicationContext() {
        val app = RuntimeEnvironment.getApplication()
        // Android creates the manifest's providers at process start; Robolectric does on first use
        app.contentResolver.getType(Uri.parse("content://com.gallerex.sdk.initializer"))
        assertSame(app, SdkContextHolder.getAppContext())
        // resources keep the ids of the checked-in R.java
        assertEquals(2131952199, R.string.cc_otp_title)
        assertEquals("Verify your email address", app.getString(2131952199, app.getString(R.string.cc_target_email)))
    }
}
