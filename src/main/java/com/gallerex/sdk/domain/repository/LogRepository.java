/*
 * Declares an empty domain interface with nothing for implementers to define.
 */
package com.gallerex.sdk.domain.repository;

public interface LogRepository {

}
