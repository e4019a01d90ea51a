/*
 * Declares an empty domain interface; implementers provide no methods.
 */
package com.gallerex.sdk.domain.repository;

public interface PermissionRepository {

}
