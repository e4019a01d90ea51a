/*
 * Gives Java-callable static access to the application Context that SdkInitializer captures;
 * reading it before SdkInitializer.onCreate has set the lateinit property throws.
 */
package com.gallerex.sdk

import android.content.Context

object SdkContextHolder {
     @JvmStatic
     fun getAppContext(): Context = SdkInitializer.parentApplicationContext
}
