/*
 * Declares a method-less domain interface; implementing it requires no code.
 */
package com.gallerex.sdk.domain.repository;

public interface AnalyticsRepository {

}
