/*
 * Declares an empty domain interface; implementers need provide no methods.
 */
package com.gallerex.sdk.domain.repository;

public interface AddressRepository {

}
