#!/usr/bin/env bash
# Runs in Maven's generate-sources phase: unpacks the AARs that Maven copied to target/aars,
# makes R and the resource APK (with src/main/assets) with aapt, and lays out the sources that the build compiles
# (src/main/java and stubs/, less the files in build/excluded-sources.txt and the decompiled R$*.java).
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
mkdir -p $T/classes $T/aar $T/generated-sources/r
# Maven copies the current AARs here at each build; emptied at the end so that none goes stale
trap 'rm -rf "$T/aars"' EXIT
pkgs=()
resargs=()
for aar in $T/aars/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  d=$T/aar/$name
  if [ ! -d "$d" ]; then
    # SmartRefreshLayout 2.0.x on Maven Central still names android.support types: rewrite it to AndroidX, as AGP's Jetifier does
    case $name in refresh-layout-*) java -cp "$T/jetifier/*" build/Jetify.java "$aar" "$aar.jetified" && mv "$aar.jetified" "$aar";; esac
    mkdir -p "$d/x" && unzip -q -o "$aar" -d "$d/x"
    [ -f "$d/x/classes.jar" ] && unzip -q -o "$d/x/classes.jar" -d $T/classes
    for j in "$d"/x/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes; done
    if [ -d "$d/x/res" ] && [ -n "$(ls -A "$d/x/res")" ]; then
      cp -r "$d/x/res" "$d/res"
      # aapt v1 reads neither <id name=.../> nor a format on an android: attr inside a styleable;
      # Debian's framework-res (API 29) lacks android:lStar, which androidx.core 1.7+ names
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e '/"android:lStar"/d' \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      # nor a layout's reference to an id that a later view declares
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  fi
  if [ -d "$d/res" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/x/AndroidManifest.xml" | head -1)
    pkgs+=("$p"); resargs+=(-S "$d/res")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]:-}")
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${resargs[@]}" ${extra:+--extra-packages "$extra"} -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_

rm -rf $T/src-included && mkdir -p $T/src-included
cp -r src/main/java/. $T/src-included/
[ -d stubs ] && cp -r stubs/. $T/src-included/
find $T/src-included -name 'R$*.java' -delete
{ grep -v '^\s*\(#\|$\)' "${EXCLUDED_LIST:-build/excluded-sources.txt}" || true; } | while read -r f; do rm -f "$T/src-included/$f"; done
