/*
 * Declares a domain interface without methods for implementing classes to provide.
 */
package com.gallerex.sdk.domain.repository;

public interface NfcRepository {

}
