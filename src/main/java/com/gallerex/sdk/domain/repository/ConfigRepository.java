/*
 * Declares a domain interface without members; implementers owe no methods.
 */
package com.gallerex.sdk.domain.repository;

public interface ConfigRepository {

}
