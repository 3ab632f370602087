#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (and target/test-aars), puts their classes on the
# compile and test class paths, and runs Debian's aapt to make R (the app's and every library's) and
# the resources apk that Robolectric loads.
set -euo pipefail
framework_res="$1"
cd "$(dirname "$0")/.."
t=target
mkdir -p "$t/classes" "$t/test-classes" "$t/generated-sources/r"

# Classes that stubs/java replaces (the IM SDK's V2TIMManager, ...) stay out of the class output, so a
# rebuild without clean keeps the stand-in's class rather than the library's copy.
skip=$(cd stubs/java && find . -name '*.java' | sed 's|^\./||; s|\.java$|.class|')

unpack() { # $1 = folder of AARs, $2 = class output folder
  local aar dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir="${aar%.aar}"
    if [ ! -d "$dir" ]; then
      unzip -qo "$aar" -d "$dir"
      # aapt2-only spellings that aapt 1 rejects
      find "$dir" -path '*/res/values*/*.xml' | while read -r f; do
        sed -i -E 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g; s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g; s/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/g; s/<id name="([^"]*)" \/>/<item type="id" name="\1"\/>/g' "$f"
      done
    fi
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$j" ]; then
        unzip -qo "$j" -d "$2" -x $skip 2>&1 | { grep -v 'excluded filename not matched' >&2 || true; }
      fi
    done
  done
  return 0
}
unpack "$t/aars" "$t/classes"
unpack "$t/test-aars" "$t/test-classes"

args=(-S src/main/res)
assets=(-A src/main/assets)
pkgs=()
for dir in "$t"/aars/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then args+=(-S "$dir/res"); fi
  if [ -d "$dir/assets" ]; then assets+=(-A "$dir/assets"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$framework_res" \
  "${args[@]}" "${assets[@]}" --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
