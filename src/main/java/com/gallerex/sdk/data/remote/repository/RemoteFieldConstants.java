/*
 * Publishes a shared one-element list of required field names, holding "email".
 */
package com.gallerex.sdk.data.remote.repository;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class RemoteFieldConstants {
    public static final List<String> requiredFieldNames = CollectionsKt.listOf("email");
}
