/*
 * Gathers the parts of a package URL through chained setters and passes them to the PackageURL
 * constructor on build. Each with-method overwrites its field and returns the same builder, and
 * parts left unset are passed as null. New builders come only from aPackageURL.
 */
package com.github.drasavia;

import java.util.TreeMap;

/**
 * A builder to create well formed package URLs.
 */
public final class PackageURLBuilder {
  private String type = null;
  private String namespace = null;
  private String name = null;
  private String version = null;
  private String subpath = null;
  private TreeMap<String, String> qualifiers = null;

  private PackageURLBuilder() {}

  public static PackageURLBuilder aPackageURL() {
    return new PackageURLBuilder();
  }

  public PackageURLBuilder withType(String type) {
    this.type = type;
    return this;
  }

  public PackageURLBuilder withNamespace(String namespace) {
    this.namespace = namespace;
    return this;
  }

  public PackageURLBuilder withName(String name) {
    this.name = name;
    return this;
  }

  public PackageURLBuilder withVersion(String version) {
    this.version = version;
    return this;
  }

  public PackageURLBuilder withSubpath(String subpath) {
    this.subpath = subpath;
    return this;
  }

  public PackageURLBuilder withQualifier(String key, String value) {
    // Lazy init only if a qualifier is added.
    if (this.qualifiers == null) {
      this.qualifiers = new TreeMap<>();
    }

    // A TreeMap keeps keys sorted and replaces a repeated key, so withQualifier("arch","x86") then
    // withQualifier("arch","arm") leaves only arch=arm.
    this.qualifiers.put(key, value);
    return this;
  }

  public PackageURL build() throws MalformedPackageURLException {
    // Qualifiers stay null here when no withQualifier call was made.
    return new PackageURL(this.type, this.namespace, this.name, this.version, this.qualifiers, this.subpath);
  }
}
