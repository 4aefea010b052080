#!/usr/bin/env bash
# Called by Maven (antrun, generate-sources). Unpacks the AARs that maven-dependency-plugin copied,
# puts their classes on the class path (target/classes resp. target/test-classes), and runs aapt
# to merge app + library resources into one resource APK and generate R.java for every package.
# Args: <basedir> <build dir> <app package> <framework-res.apk> <android-all.jar> <extra R packages, colon-separated>
set -euo pipefail
BASEDIR=$1; BUILD=$2; APP_PACKAGE=$3; FRAMEWORK_RES=$4; ANDROID_ALL=$5; EXTRA_PACKAGES=$6
AAR_FILES=$BUILD/aar-files; AAR=$BUILD/aar; GEN=$BUILD/generated-sources/r; OUT=$BUILD/android
rm -rf "$AAR" "$GEN" "$OUT"; mkdir -p "$AAR" "$GEN" "$OUT" "$BUILD/classes" "$BUILD/test-classes"

unpack() { # <aar file> <classes dir>
  local f=$1 dest=$2 name; name=$(basename "$f" .aar)
  mkdir -p "$AAR/$name"; unzip -q -o "$f" -d "$AAR/$name"
  [ -f "$AAR/$name/classes.jar" ] && unzip -q -o -DD "$AAR/$name/classes.jar" -d "$dest"
  for j in "$AAR/$name"/libs/*.jar; do [ -f "$j" ] && unzip -q -o -DD "$j" -d "$dest"; done
  return 0
}

LIB_RES=(); PKGS=()
for f in "$AAR_FILES"/main/*.aar; do
  unpack "$f" "$BUILD/classes"
  name=$(basename "$f" .aar)
  if [ -d "$AAR/$name/res" ] && [ -n "$(ls -A "$AAR/$name/res")" ]; then LIB_RES+=("$AAR/$name/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$AAR/$name/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ -s "$AAR/$name/R.txt" ] && PKGS+=("$pkg=$AAR/$name/R.txt")
done
# test-only AARs (androidx.test:monitor, espresso-idling-resource): classes only, for the test class path
for f in "$AAR_FILES"/test/*.aar; do
  [ -f "$AAR_FILES/main/$(basename "$f")" ] && continue
  unpack "$f" "$BUILD/test-classes"
done


# aapt2-era library resources -> aapt 1 dialect, plus a stub "android" package for post-API-29 framework resources
aapt dump resources "$FRAMEWORK_RES" > "$OUT/framework-res-29.dump" 2>/dev/null
java "$BASEDIR/android/PrepareAarResources.java" "$OUT" "$ANDROID_ALL" "$OUT/framework-res-29.dump" "${LIB_RES[@]}" > "$OUT/prepare.log"
grep -v '^RES ' "$OUT/prepare.log"
RES_ARGS=(-S "$BASEDIR/src/main/res"); while read -r _ d; do RES_ARGS+=(-S "$d"); done < <(grep '^RES ' "$OUT/prepare.log")
aapt package -f -x -M "$OUT/framework-ext/AndroidManifest.xml" -S "$OUT/framework-ext/res" -F "$OUT/framework-ext.apk"
mkdir -p "$OUT/assets"

set -x
aapt package -f -m --auto-add-overlay --no-version-vectors --extra-packages "$EXTRA_PACKAGES" \
  -M "$BASEDIR/src/main/AndroidManifest.xml" -A "$BASEDIR/src/main/assets" \
  -I "$FRAMEWORK_RES" -I "$OUT/framework-ext.apk" \
  "${RES_ARGS[@]}" \
  -J "$GEN" --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"
set +x
# R for each library package: only its own symbols (AAR R.txt), IDs from the app's R.txt
java "$BASEDIR/android/GenerateLibraryR.java" "$OUT/R.txt" "$GEN" "${PKGS[@]}"
