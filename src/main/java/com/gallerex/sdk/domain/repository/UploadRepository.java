/*
 * Declares a domain interface without members; implementing it needs no methods.
 */
package com.gallerex.sdk.domain.repository;

public interface UploadRepository {

}
