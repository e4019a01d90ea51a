/*
 * Serves the token from the mutable profile field, so replacing profile changes what getToken
 * returns next.
 */
package com.gallerex.sdk.data.local;

import com.gallerex.sdk.data.local.model.AuthorizationCredentials;

public final class LocalDataSourceImpl implements LocalDataSource {

    public AuthorizationCredentials profile = new AuthorizationCredentials("", "");

    public final String getToken() {
        return this.profile.getClientId();
    }
}
