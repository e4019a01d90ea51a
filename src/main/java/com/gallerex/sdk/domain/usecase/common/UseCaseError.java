/*
 * Declares a final class without members that cannot be subclassed.
 */
package com.gallerex.sdk.domain.usecase.common;

public final class UseCaseError {

}
