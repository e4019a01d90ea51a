/*
 * Declares an empty domain interface with no methods to supply.
 */
package com.gallerex.sdk.domain.repository;

public interface TokenRepository {

}
