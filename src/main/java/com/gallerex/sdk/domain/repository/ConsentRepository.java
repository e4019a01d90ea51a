/*
 * Declares an empty domain interface; implementing classes provide no methods.
 */
package com.gallerex.sdk.domain.repository;

public interface ConsentRepository {

}
