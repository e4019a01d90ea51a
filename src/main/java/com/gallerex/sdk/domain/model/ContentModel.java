/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package com.gallerex.sdk.domain.model;

public interface ContentModel {

}
