#!/bin/sh
# Generates R for the app and for each AAR that has resources, and the resource package
# (resources.ap_) that Robolectric loads, then points Robolectric at it.
# Usage: aapt.sh AAR_FOLDER TARGET_FOLDER SRC_MAIN
set -e
libs=$1 out=$2 src=$3
res="" pkgs=""
for d in "$libs"/*/; do
  [ -d "$d/res" ] && res="$res -S $d/res"
  [ -s "$d/R.txt" ] && pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
assets=""
[ -d "$src/assets" ] && assets="-A $src/assets"
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" -M "$src/AndroidManifest.xml" \
  -S "$src/res" $res $assets --extra-packages "${pkgs#:}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$src/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.t3tools.t3code.preview
PROPS
