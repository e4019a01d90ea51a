/*
 * Declares an empty domain interface that implementers satisfy without methods.
 */
package com.gallerex.sdk.domain.repository;

public interface DocumentRepository {

}
