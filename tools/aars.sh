#!/usr/bin/env bash
# Puts the AAR dependencies where Maven and Robolectric can use them.
#   aars.sh classes AAR_FILES_DIR UNPACK_DIR CLASSES_DIR
#   aars.sh aapt UNPACK_DIR MANIFEST APP_RES GEN_DIR APK [EXTRA_PACKAGE...]
set -euo pipefail
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-/usr/bin/aapt}
classes() {
  local files=$1 out=$2 dest=$3 aar dir jar
  rm -rf "$out"; mkdir -p "$out" "$dest"; shopt -s nullglob
  for aar in "$files"/*.aar; do
    dir=$out/$(basename "$aar" .aar); unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"; done
  done
  rm -f "$dest"/META-INF/MANIFEST.MF "$dest"/META-INF/*.SF "$dest"/META-INF/*.RSA "$dest"/META-INF/*.DSA \
        "$dest"/META-INF/services/javax.annotation.processing.Processor
}
run_aapt() {
  local aars=$1 manifest=$2 res=$3 gen=$4 apk=$5; shift 5
  local ids_res; ids_res=$(dirname "$apk")/aapt-ids/res
  shopt -s nullglob; local aar_res=("$aars"/*/res)
  # aapt2-era values syntax that aapt 1 rejects
  [ ${#aar_res[@]} -gt 0 ] && find "${aar_res[@]}" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
  # aapt 1 fails on forward @id/x references: declare every @+id/x of every res dir up front
  rm -rf "$ids_res"; mkdir -p "$ids_res/values"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    { grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$res" "${aar_res[@]}" || true; } \
      | sed 's#^@+id/##' | sort -u | sed 's#.*#    <item type="id" name="&"/>#'
    echo '</resources>'; } > "$ids_res/values/ids.xml"
  local pkgs; pkgs=$( { for m in "$aars"/*/AndroidManifest.xml; do
        grep -oE 'package="[^"]+"' "$m" | head -n1 | cut -d'"' -f2; done
      printf '%s\n' "$@"; } | grep -v '^$' | sort -u | paste -sd: )
  local args=() d; for d in "${aar_res[@]}"; do args+=(-S "$d"); done
  rm -rf "$gen"; mkdir -p "$gen" "$(dirname "$apk")"
  "$AAPT" package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" -I "$FRAMEWORK_RES" \
    -S "$res" "${args[@]}" -S "$ids_res" --extra-packages "$pkgs" -J "$gen" -F "$apk" \
    $( [ -d "$(dirname "$manifest")/assets" ] && echo -A "$(dirname "$manifest")/assets" ) 2>&1 \
    | { grep -v 'libpng warning' || true; }
  local rc=${PIPESTATUS[0]}; [ "$rc" -eq 0 ] || return "$rc"
  # a full R.java per package is mostly javadoc: stripping it makes javac much faster
  find "$gen" -name R.java -exec perl -0pi -e 's#/\*\*.*?\*/##gs' {} +
}
case "${1:-}" in classes) shift; classes "$@";; aapt) shift; run_aapt "$@";; *) exit 2;; esac
