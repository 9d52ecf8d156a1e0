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
# android:lStar (0x01010647, API 31) is newer than this framework-res, so aapt leaves it out of
# androidx.core's ColorStateListItem, which ColorStateListInflaterCompat reads on API 31+: put it in
# each R that lacks it, in id order (after android:alpha, before the package's alpha and lStar).
grep -rL --include=R.java ColorStateListItem_android_lStar "$out/generated-sources/r" | xargs -r sed -i \
  -e '/int\[\] ColorStateListItem = {/{n;s/0x0101031f, /&0x01010647, /}' \
  -e 's/ColorStateListItem_alpha = 2;/ColorStateListItem_alpha = 3;/;s/ColorStateListItem_lStar = 3;/ColorStateListItem_lStar = 4;/' \
  -e 's/^\( *\)public static final int ColorStateListItem_android_color = 0;/&\n\1public static final int ColorStateListItem_android_lStar = 2;/'
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$src/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.t3tools.t3code.preview
PROPS
