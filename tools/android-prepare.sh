#!/usr/bin/env bash
# Runs in Maven's generate-sources phase. Maven puts no AAR on a class path, so this unpacks
# the AARs that maven-dependency-plugin copied to target/aars, puts their classes into
# target/classes, and makes R (for the app and each library) and target/resources.ap_ with
# Debian's aapt from the app's res and the libraries' res. AARs built against the old support
# library (SmartRefreshLayout 2.x) go through Jetifier first.
set -euo pipefail
target=$1
framework_res=$2
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/classes" "$target/generated-sources/r"

jetify=()
for aar in "$target"/aars/*.aar; do
  if [ ! -d "${aar%.aar}" ]; then
    unzip -p "$aar" classes.jar > "$target/aars/classes.tmp"
    if unzip -p "$target/aars/classes.tmp" | grep -ac 'android/support/' > /dev/null; then
      jetify+=("$aar" "${aar%.aar}.jetified.aar")
    fi
  fi
done
if [ ${#jetify[@]} -gt 0 ]; then
  java -cp "$target/jetifier/*" "$base/tools/Jetify.java" "${jetify[@]}"
  for ((i = 1; i < ${#jetify[@]}; i += 2)); do mv "${jetify[i]}" "${jetify[i - 1]}"; done
fi

res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # aapt 1 reads neither <id name="x"/>, format on a styleable's android: attr, nor @id/
      # before the id is declared in a layout.
      find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
        's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
         s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g;
         s/<attr format="[^"]*"\s+(name="android:)/<attr $1/g' {} +
      find "$dir/res" \( -path '*/layout*' -o -path '*/xml*' -o -path '*/menu*' \) -name '*.xml' \
        -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    fi
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes"; fi
  done
  if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done

rm -rf "$target/classes/META-INF"

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework_res" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
