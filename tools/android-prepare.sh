#!/usr/bin/env bash
# Turn the AARs that Maven resolved into something javac/kotlinc/Robolectric can use.
# Called by exec-maven-plugin in process-sources (see pom.xml); needs only the JDK's
# `jar` tool plus Debian's `aapt` and `android-framework-res` packages.
#   1. classes.jar (+ libs/*.jar) of every main AAR  -> target/classes
#      and of every test-only AAR                    -> target/test-classes
#   2. aapt: src/main/res + every AAR's res/ -> target/android/resources.ap_ (ids from
#      res/values/public.xml), non-final R classes for the AAR packages
#      -> target/generated-test-sources/aapt
#   3. target/test-classes/com/android/tools/test_config.properties for Robolectric
# usage: android-prepare.sh <target-dir>
set -euo pipefail
T=$(cd "$1" && pwd)
BASE=$(pwd)
MANIFEST=$BASE/src/main/AndroidManifest.xml
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "android-prepare.sh: needs 'apt-get install -y aapt android-framework-res'" >&2; exit 1
fi
JAR=${JAVA_HOME:+$JAVA_HOME/bin/}jar
command -v "$JAR" >/dev/null || JAR=jar

# --- 1. classes (skipped when the set of AARs has not changed)
stamp=$T/aar/.stamp
want=$( (cd "$T/aar" && ls main all) | md5sum | cut -d' ' -f1)
if [ "$(cat "$stamp" 2>/dev/null)" != "$want" ] || [ ! -d "$T/aar/x" ]; then
  rm -rf "$T/aar/x"; mkdir -p "$T/aar/x" "$T/classes" "$T/test-classes"
  for f in "$T"/aar/all/*.aar; do
    n=$(basename "$f" .aar); d=$T/aar/x/$n
    mkdir -p "$d" && (cd "$d" && "$JAR" xf "$f")
    # aapt v1 (Debian, Android 10) predates some aapt2-era syntax in newer AARs
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]*)"[[:space:]]*></id>#<item type="id" name="\1"/>#g' \
        -e '/<attr name="android:lStar"[[:space:]]*\/>/d'
    fi
    if [ -f "$T/aar/main/$n.aar" ]; then out=$T/classes; else out=$T/test-classes; fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$out" && "$JAR" xf "$j" && rm -f META-INF/MANIFEST.MF)
    done
  done
  echo "$want" > "$stamp"
fi

# --- 2. resources
OUT=$T/android GEN=$T/generated-test-sources/aapt
rm -rf "$OUT" "$GEN"; mkdir -p "$OUT" "$GEN" "$T/test-classes/com/android/tools"
res_args=(-S "$BASE/src/main/res")   # first -S wins: the app's resources override the libraries'
pkgs=()
for d in "$T"/aar/x/*/; do
  # Places comes without its graph (pom.xml): its widgets' resources need Material Components, and
  # the SDK calls only its client API, so its res/ stays out
  case $(basename "$d") in places-*) continue;; esac
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --non-constant-id \
  --min-sdk-version 24 --target-sdk-version 35 \
  -M "$MANIFEST" "${res_args[@]}" -I "$FRAMEWORK" \
  -F "$OUT/resources.ap_" -J "$GEN" --extra-packages "$extra"
rm -f "$GEN/com/gallerex/sdk/R.java"   # the app's R (fixed ids) is a checked-in source

# --- 3. Robolectric build-system API
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=com.gallerex.sdk
PROPS
