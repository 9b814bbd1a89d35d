#!/usr/bin/env bash
# Stands in for the Android Gradle plugin: unpacks the AAR dependencies (classes into target/classes),
# compiles the app's, Capacitor's and the AARs' res with Debian's aapt into the resource package that
# Robolectric loads, and generates R for Capacitor and each AAR package.
set -euo pipefail
cap=node_modules/@capacitor/android/capacitor/src/main
out=target/android
rm -rf $out
mkdir -p $out/gen target/classes target/test-classes/com/android/tools
res=() pkgs=()
for aar in target/aar/*.aar; do
  d=$out/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d target/classes; fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -d "$d/res" ]; then
    # aapt v1 with API 29's framework knows neither the <id/> shorthand nor android:lStar (API 31).
    find "$d/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' \
      -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/' {} +
    res+=(-S "$d/res")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $cap/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -A $cap/assets -J $out/gen -F $out/resources.ap_ \
  --custom-package com.getcapacitor.android --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_custom_package=com.zalmetia.gmh.qual
PROPS
