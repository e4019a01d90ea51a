package com.gallerex.sdk.data.local;

/**
 * The stored client credentials; getToken gives the client id sent in request bodies.
 */
public interface LocalDataSource {
    String getToken();
}
