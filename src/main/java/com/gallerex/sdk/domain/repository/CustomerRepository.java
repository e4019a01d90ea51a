/*
 * Declares a domain interface without methods; implementers supply nothing.
 */
package com.gallerex.sdk.domain.repository;

public interface CustomerRepository {

}
