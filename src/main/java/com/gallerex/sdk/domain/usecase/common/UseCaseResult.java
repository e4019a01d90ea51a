package com.gallerex.sdk.domain.usecase.common;

/**
 * Final with no fields; equals and hashCode come from Object, so only identity distinguishes
 * instances.
 */
public final class UseCaseResult {

}
