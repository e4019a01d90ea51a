/*
 * Holds an identity SdkFlow extension lambda: invoking it returns its receiver.
 */
package com.gallerex.sdk

import com.gallerex.sdk.common.data.SdkFlow

val passSdkFlow: SdkFlow.() -> SdkFlow = {
    this
}
