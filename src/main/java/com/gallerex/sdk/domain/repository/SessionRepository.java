/*
 * Declares a method-less domain interface that any class can implement freely.
 */
package com.gallerex.sdk.domain.repository;

public interface SessionRepository {

}
