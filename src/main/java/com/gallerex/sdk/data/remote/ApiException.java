/*
 * Carries an error message and an optional retry delay in seconds, which is null when none was
 * given.
 */
package com.gallerex.sdk.data.remote;

public final class ApiException extends Exception {

    public final String message;
    public final Long retryAfterSeconds;

    public ApiException(String message, Long retryAfterSeconds) {
        super(message);
        this.message = message;
        this.retryAfterSeconds = retryAfterSeconds;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
