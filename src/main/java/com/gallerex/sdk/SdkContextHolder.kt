package com.gallerex.sdk

import android.content.Context

object SdkContextHolder {
     /**
      * Throws if SdkInitializer.onCreate has not run yet.
      */
     fun getAppContext(): Context = SdkInitializer.parentApplicationContext
}
