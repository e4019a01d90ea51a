/*
 * Declares an empty interface with no methods to implement.
 */
package com.gallerex.sdk.domain.usecase.common;

public interface UseCaseMarker {

}
