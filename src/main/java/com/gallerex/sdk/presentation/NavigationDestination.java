/*
 * Empty abstract base type with no members, state or behaviour.
 */
package com.gallerex.sdk.presentation;

public abstract class NavigationDestination {
}
