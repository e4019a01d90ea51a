package com.gallerex.sdk.presentation.common;

import com.gallerex.sdk.common.data.GalleRexErrorCode;

public abstract class GalleRexErrorResult extends CommonResult {

    public final GalleRexErrorCode errorCode;
    public final boolean retryableFlag;


    // Bits in defaults select the default value of the matching argument
    public GalleRexErrorResult(GalleRexErrorCode.NotAuthorized errorCode, boolean retryableFlag, int defaults) {
        // The superclass and this field get the same retryable value, so both isRetryable versions
        // agree. For example, defaults = 5 gives Unknown and false.
        super((defaults & 4) != 0 ? false : retryableFlag);
        this.errorCode = (defaults & 1) != 0 ? GalleRexErrorCode.Unknown.INSTANCE : errorCode;
        this.retryableFlag = (defaults & 4) != 0 ? false : retryableFlag;
    }

    // Getter methods
    @Override
    public final GalleRexErrorCode getErrorCode() {
        return errorCode;
    }

    @Override
    public boolean isRetryable() {
        return retryableFlag;
    }
}
