#!/usr/bin/env bash
# Unzips each copied AAR into target/aar/<set>/<name>/ and merges its classes.jar into target/classes
# (main set) or target/test-classes (test set). The XML resources are rewritten for Debian's aapt
# (v1): <id name="x"/> becomes <item type="id" name="x"/>, and android:lStar, which it does not
# know, is dropped.
set -euo pipefail
target=$1
for set in main test; do
  out=$target/classes; [ "$set" = test ] && out=$target/test-classes
  mkdir -p "$out"
  for aar in "$target/aar/$set"/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out" -x 'META-INF/MANIFEST.MF'
    # Debian's framework-res is API 29: it lacks the API 31 splash-screen attributes core-splashscreen's values-v31 sets.
    case $dir in */core-splashscreen-*) rm -rf "$dir/res/values-v31";; esac
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#[[:space:]]*android:lStar="[^"]*"##g' \
        -e 's#<attr name="android:lStar"[[:space:]]*/>##g' {} +
    fi
  done
done
