/*
 * Declares an empty interface; RepositoryLocator casts its lazily built repository to it.
 */
package com.gallerex.sdk.domain.repository;

public interface CountryRepository {

}
