#!/usr/bin/env bash
# Makes R (for the app and each library package) and the resource table with Debian's aapt, and
# writes Robolectric's test config pointing at them.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
aars="$app/../android-libs/target/aars"
out="$app/target"
res=()
packages=()
for lib in "$aars"/*/; do
    [ -d "$lib/res" ] && res+=(-S "$lib/res")
    if [ -s "$lib/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n 1)")
    fi
done
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" \
    -M "$app/src/main/AndroidManifest.xml" -S "$app/src/main/res" "${res[@]}" -A "$app/src/main/assets" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<CONFIG
android_merged_manifest=$app/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$app/src/main/assets
android_custom_package=cz.draretia.arviewer
CONFIG
