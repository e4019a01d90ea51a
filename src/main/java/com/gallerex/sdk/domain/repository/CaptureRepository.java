/*
 * Declares an empty domain interface with no methods to implement.
 */
package com.gallerex.sdk.domain.repository;

public interface CaptureRepository {

}
