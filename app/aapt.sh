#!/usr/bin/env bash
# Makes R (the app's and the AARs') and the resource package that Robolectric reads, with Debian's
# aapt against the framework-res.apk of android-framework-res.
# Usage: aapt.sh <src/main> <folder of the unzipped AARs> <target>
set -euo pipefail
main=$1 aars=$2 target=$3
args=() packages=()
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" -S "$main/res" "${args[@]}" \
  ${extra:+--extra-packages "$extra"} -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/app.ap_"
