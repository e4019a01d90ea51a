/*
 * Declares an empty domain interface; implementing classes owe no methods.
 */
package com.gallerex.sdk.domain.repository;

public interface VerificationRepository {

}
