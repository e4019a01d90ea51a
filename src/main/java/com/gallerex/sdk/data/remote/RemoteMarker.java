/*
 * Declares no methods; implementing types share only this marker type.
 */
package com.gallerex.sdk.data.remote;

public interface RemoteMarker {}
