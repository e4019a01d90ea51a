#!/usr/bin/env bash
# Writes the tree that the build compiles: src/main/java less the files named in tools/left-out.txt
# (the first-commit files not yet brought in), the stand-ins of stubs/main, and the generated
# com.gallerex.sdk.BuildConfig.
# usage: select-sources.sh <out-dir> <analytics-key>
set -euo pipefail
OUT=$1 KEY=$2
rm -rf "$OUT"; mkdir -p "$(dirname "$OUT")"
cp -al src/main/java "$OUT" 2>/dev/null || cp -a src/main/java "$OUT"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' tools/left-out.txt | while read -r f; do
  [ -n "$f" ] && rm -f "$OUT/$f"
done
# stand-ins for libraries that can't be had (see README), compiled with the SDK
cp -al stubs/main/. "$OUT/" 2>/dev/null || cp -a stubs/main/. "$OUT/"
mkdir -p "$OUT/com/gallerex/sdk"
cat > "$OUT/com/gallerex/sdk/BuildConfig.java" <<JAVA
package com.gallerex.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.gallerex.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String ANALYTICS_KEY = "$KEY";
}
JAVA
