/*
 * Declares a final, member-less class; it holds no state and cannot be extended.
 */
package com.gallerex.sdk.domain.usecase.common;

public final class UseCaseEvent {

}
