/*
 * Keeps an int version and a map from document meta info to integers that iterates in insertion
 * order.
 */
package com.gallerex.sdk.data.local.repository;

import com.gallerex.sdk.domain.model.DocumentMetaInfoModel;
import com.gallerex.sdk.domain.repository.LogRepository;

import java.util.LinkedHashMap;

public final class CacheRepositoryImpl implements LogRepository {

    public int version;
    public final LinkedHashMap<DocumentMetaInfoModel, Integer> entries = new LinkedHashMap<>();
}
