#!/usr/bin/env bash
# Compiles app res + all AAR res with Debian's aapt v1 into resources.ap_ for Robolectric (binary resources mode),
# pins the ids of the hand-maintained R.java files via a generated public.xml, and emits R classes for library packages.
# Env (set by exec-maven-plugin): BASEDIR (module) SRC_ROOT (project root) TARGET AAR_DIR APP_PACKAGE FRAMEWORK_RES
set -euo pipefail
: "${BASEDIR:?}" "${SRC_ROOT:?}" "${TARGET:?}" "${AAR_DIR:?}" "${APP_PACKAGE:?}" "${FRAMEWORK_RES:?}"
TOOLS=$(cd "$(dirname "$0")" && pwd)
W="$TARGET/aapt"; GEN="$TARGET/generated-sources/aapt"; TRES="$TARGET/generated-test-resources/aapt"
MAX_API=29   # framework-res.apk from android-framework-res is API 29
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install -y android-framework-res" >&2; exit 1; }
t0=$(date +%s)
rm -rf "$W" "$GEN" "$TRES"; mkdir -p "$W/lib-res" "$W/r-java" "$GEN" "$TRES/com/android/tools" "$W/assets"

# 1. library res, filtered so that aapt v1 + API-29 framework accepts it
RES_ARGS=()
while read -r lib; do
  [ -n "$lib" ] || continue
  src="$AAR_DIR/$lib/res"
  if [ -d "$src" ] && [ -n "$(ls -A "$src")" ]; then
    dst="$W/lib-res/$lib"; mkdir -p "$dst"
    for d in "$src"/*/; do
      dn=$(basename "$d")
      # drop configurations that need a platform newer than the API-29 framework-res (values-v31, color-v31, ...)
      if [[ "$dn" =~ -v([0-9]+)($|-) ]] && (( BASH_REMATCH[1] > MAX_API )); then continue; fi
      cp -r "$d" "$dst/$dn"
    done
    RES_ARGS+=(-S "$dst")
  fi
done < "$BASEDIR/../aar-order.txt"
aapt dump resources "$FRAMEWORK_RES" | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z_0-9]*\).*/\1/p' | sort -u > "$W/framework-attrs.txt"
bash "$TOOLS/filter-lib-res.sh" "$W/lib-res" "$W/framework-attrs.txt"

# 2. app res + generated public.xml (pins the ids of the hand-written R.java files)
cp -r "$SRC_ROOT/src/main/res" "$W/app-res"
[ -d "$SRC_ROOT/src/main/assets" ] && cp -r "$SRC_ROOT/src/main/assets"/. "$W/assets"/
# aapt v1 has no 'navigation' resource directory type ("invalid resource directory name: ... navigation"):
# compile graphs as xml/<name> and declare navigation/<name> as an alias (<item type="navigation">) so that
# R.navigation.<name> keeps its own type id and resolves to the same XML at runtime.
if [ -d "$W/app-res/navigation" ]; then
  mkdir -p "$W/app-res/xml"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    for f in "$W/app-res/navigation"/*.xml; do
      n=$(basename "$f" .xml); mv "$f" "$W/app-res/xml/$n.xml"
      echo "    <item type=\"navigation\" name=\"$n\">@xml/$n</item>"
    done; echo '</resources>'; } > "$W/app-res/values/navigation-aliases.xml"
  rmdir "$W/app-res/navigation"
fi
HAND_R=$(grep -rl --include=R.java -E '^\s*public (static )?final class R\b' "$SRC_ROOT/src/main/java" || true)
RARGS=(); for r in $HAND_R; do RARGS+=(--r "$r"); done
LIBRES=(); for ((i=1; i<${#RES_ARGS[@]}; i+=2)); do LIBRES+=(--res "${RES_ARGS[$i]}"); done
java "$TOOLS/GenPublicXml.java" "$W/app-res/values/public.xml" "${RARGS[@]}" --res "$W/app-res" "${LIBRES[@]}"

# packages whose R class is hand-maintained: no generated R for them
HAND_PKGS=$(for r in $HAND_R; do sed -n 's/^package \([^;]*\);.*/\1/p' "$r"; done)

cp "$SRC_ROOT/src/main/AndroidManifest.xml" "$W/AndroidManifest.xml"
t1=$(date +%s)
aapt package -f --auto-add-overlay --no-version-vectors \
  -M "$W/AndroidManifest.xml" -I "$FRAMEWORK_RES" \
  -S "$W/app-res" "${RES_ARGS[@]}" \
  -A "$W/assets" \
  -m -J "$W/r-java" --output-text-symbols "$W" \
  -F "$W/resources.ap_"
t2=$(date +%s)

# 3. compact library R classes from aapt's app-wide R.txt + each AAR's R.txt (hand-maintained packages excluded;
#    aapt's own R.java for the app package in $W/r-java is NOT compiled: the hand-written R.java is)
SKIP=$(printf '%s\n' $HAND_PKGS "$APP_PACKAGE" | paste -sd: -)
java "$TOOLS/GenLibR.java" "$W/R.txt" "$GEN" "$SKIP" $(sed "s#^#$AAR_DIR/#" "$BASEDIR/../aar-order.txt")
t3=$(date +%s)

# 4. tell Robolectric (binary resources mode) where everything is
cat > "$TRES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$W/AndroidManifest.xml
android_resource_apk=$W/resources.ap_
android_merged_assets=$W/assets
android_custom_package=$APP_PACKAGE
PROPS
echo "aapt-build: filter+public.xml $((t1-t0))s, aapt $((t2-t1))s, R classes $((t3-t2))s, $(ls -1 "$W/lib-res" | wc -l) library res dirs"
