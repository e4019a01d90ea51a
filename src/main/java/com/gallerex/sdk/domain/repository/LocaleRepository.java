/*
 * Declares a member-less domain interface; implementing it needs no code.
 */
package com.gallerex.sdk.domain.repository;

public interface LocaleRepository {

}
