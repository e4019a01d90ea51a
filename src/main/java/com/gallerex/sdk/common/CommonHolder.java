/*
 * Declares no members; because it is abstract, it cannot itself be instantiated.
 */
package com.gallerex.sdk.common;

public abstract class CommonHolder {}
