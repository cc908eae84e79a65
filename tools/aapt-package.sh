#!/usr/bin/env bash
# Compile Android resources with Debian's aapt (v1):
#  - app res/ first (highest priority), then every unpacked AAR's res/ as overlays
#  - R.java for the app package and, via --extra-packages, for every AAR package with resources
#  - resources.ap_ (binary manifest + resources.arsc + compiled res/ + assets) for Robolectric
# Inputs come from the environment (set by maven-antrun-plugin in pom.xml).
set -euo pipefail

: "${APP_MANIFEST:?}" "${APP_RES:?}" "${AAR_DIR:?}" "${FRAMEWORK_RES:?}" "${R_DIR:?}" "${OUT_APK:?}"
APP_ASSETS="${APP_ASSETS:-}"

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

# Up-to-date check: skip when the apk is newer than every input.
stamp="$OUT_APK"
if [ -f "$stamp" ] && [ -d "$R_DIR" ]; then
  newer=$(find "$APP_MANIFEST" "$APP_RES" ${APP_ASSETS:+$( [ -d "$APP_ASSETS" ] && echo "$APP_ASSETS")} \
               "$AAR_DIR" "$0" -newer "$stamp" -print -quit 2>/dev/null || true)
  if [ -z "$newer" ]; then
    echo "aapt: resources up to date"
    exit 0
  fi
fi

# aapt v1 rejects res/navigation: the graphs go in as res/xml, and R gets a navigation class below
nav_res="$(dirname "$OUT_APK")/aapt-nav/res"
rm -rf "$nav_res"
if [ -d "$APP_RES/navigation" ]; then
  mkdir -p "$nav_res"
  cp -r "$APP_RES"/. "$nav_res/"
  mkdir -p "$nav_res/xml"
  mv "$nav_res"/navigation/*.xml "$nav_res/xml/" && rmdir "$nav_res/navigation"
  # layouts name their graphs as @navigation/x (app:navGraph): point them at the res/xml copies
  grep -rlZ '@navigation/' "$nav_res" | xargs -0 -r sed -i 's/@navigation\//@xml\//g'
  APP_RES="$nav_res"
fi
args=(-S "$APP_RES")
pkgs=()
app_pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$APP_MANIFEST" | head -1)

shopt -s nullglob
for aar in "$AAR_DIR"/*/; do
  aar=${aar%/}
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    args+=(-S "$aar/res")
  fi
  # library needs its own R class if it has resources (R.txt non-empty)
  if [ -s "$aar/R.txt" ] && [ -f "$aar/AndroidManifest.xml" ]; then
    p=$(tr '\n' ' ' < "$aar/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
    if [ -n "$p" ] && [ "$p" != "$app_pkg" ]; then pkgs+=("$p"); fi
  fi
done

# aapt2 accepts "@id/x" without any "@+id/x"; aapt v1 does not: declare every referenced id
ids_res="$(dirname "$OUT_APK")/aapt-ids/res"
mkdir -p "$ids_res/values"
{
  echo '<resources>'
  grep -rhoE '[^:a-z]@id/[A-Za-z0-9_.]+' "$APP_RES" "$AAR_DIR"/*/res 2>/dev/null | sed 's/.*@id\///' | sort -u |
    sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'
} > "$ids_res/values/ids.xml"
args+=(-S "$ids_res")

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

rm -rf "$R_DIR"
mkdir -p "$R_DIR" "$(dirname "$OUT_APK")"
asset_args=()
if [ -n "$APP_ASSETS" ] && [ -d "$APP_ASSETS" ]; then asset_args=(-A "$APP_ASSETS"); fi

set -x
aapt package -f -m --auto-add-overlay \
  -M "$APP_MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${args[@]}" \
  "${asset_args[@]}" \
  -J "$R_DIR" \
  ${extra:+--extra-packages "$extra"} \
  -F "$OUT_APK.tmp"
set +x
python3 "$(dirname "$0")/fix-r-lstar.py" "$R_DIR" "$AAR_DIR"
if [ -d "$nav_res/xml" ]; then
  app_r="$R_DIR/${app_pkg//.//}/R.java"
  { echo '    public static final class navigation {'
    for f in "$nav_res"/xml/*.xml; do n=$(basename "$f" .xml); echo "        public static final int $n = xml.$n;"; done
    echo '    }'
    echo '}'; } > "$R_DIR/nav.tmp"
  sed -i '$ d' "$app_r" && cat "$R_DIR/nav.tmp" >> "$app_r" && rm "$R_DIR/nav.tmp"
fi
mv -f "$OUT_APK.tmp" "$OUT_APK"
