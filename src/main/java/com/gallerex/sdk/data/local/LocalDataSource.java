package com.gallerex.sdk.data.local;

/**
 * Marker interface with no members; LocalDataSourceImpl implements it as is.
 */
public interface LocalDataSource {}
