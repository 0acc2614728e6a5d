#!/bin/sh
# Unpacks the AAR dependencies so javac and surefire see their classes, then runs Debian's aapt
# on the app's res and the AARs' res: it writes com.toping.com.R, the libraries' R classes and
# the resources apk, and the test_config.properties that points Robolectric at them.
# Called by Maven (pom.xml, generate-sources) with: basedir, build directory, framework-res.apk.
set -e
base="$1"; out="$2"; framework="$3"

unpack() { # $1 = folder of .aar files, $2 = class output folder
  mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -f "$f" ] || continue
    d="$out/aar/$(basename "$f" .aar)"
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      # exit code 11: a jar with nothing outside META-INF (support-v4 is only a bundle of others)
      [ ! -f "$j" ] || unzip -qo "$j" -d "$2" -x 'META-INF/*' || [ $? -eq 11 ]
    done
  done
}
unpack "$out/aar-files" "$out/classes"
unpack "$out/aar-test-files" "$out/test-classes"

res="-S $base/src/main/res"
pkgs=""
for d in "$out"/aar/*; do
  [ -d "$d/res" ] && res="$res -S $d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$p" ] && pkgs="${pkgs:+$pkgs:}$p"
done
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" $res -I "$framework" \
  -J "$out/generated-sources/r" --extra-packages "$pkgs" -F "$out/resources.ap_"

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.toping.com
PROPS
