/*
 * Checked exception that the builder's build method declares, carrying an optional message.
 */
package com.github.drasavia;

public class MalformedPackageURLException extends Exception {

  private static final long serialVersionUID = 1095476478991047663L;

  public MalformedPackageURLException() {
    super();
  }

  public MalformedPackageURLException(final String message) {
    super(message);
  }
}
