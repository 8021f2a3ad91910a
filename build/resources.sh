#!/bin/sh
# Android resources for the Maven build (run by exec-maven-plugin in generate-sources):
# unpacks the AARs that the dependency plugin listed, puts their classes on the class paths,
# runs Debian's aapt for R and the resources APK, and writes Robolectric's test_config.properties.
set -e
FW=$1
T=target
GEN=$T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes $GEN
RES=""
for kind in main test; do
  dest=$T/classes
  [ $kind = test ] && dest=$T/test-classes
  for aar in $(tr ':' ' ' < $T/aars-$kind.txt); do
    d=$T/aar/$(basename "$aar" .aar)
    if [ ! -d "$d" ]; then
      mkdir -p "$d"
      unzip -qo "$aar" -d "$d"
      [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $dest -x 'META-INF/*'
      for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $dest -x 'META-INF/*'; done
      # aapt1 reads neither aapt2's short id items, nor formats on android: attrs, nor @id/ before its +id;
      # android:lStar (API 31) is not in the framework it links against: a local attr keeps its styleable field.
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*/*.xml' -exec sed -i \
          -e 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' \
          -e 's|\(<attr name="android:[^"]*"\) format="[^"]*"|\1|g' \
          -e 's|<attr format="[^"]*" \(name="android:[^"]*"\)|<attr \1|g' \
          -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' {} +
        find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
      fi
    fi
    if [ $kind = main ] && [ -d "$d/res" ]; then RES="$RES -S $d/res"; fi
  done
done

ASSETS=""
[ -d src/main/assets ] && ASSETS="-A src/main/assets"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" \
  -S src/main/res $RES $ASSETS -J $GEN -F $T/resources.ap_

# The app's R holds every id; each other package's R extends its nested classes, so the
# fields stay compile-time constants there too.
APP=$GEN/com/selvidex/singlemerchant/R.java
sed -i 's/public static final class /public static class /' $APP
TYPES=$(sed -n 's/.*public static class \([a-z_]*\) {.*/\1/p' $APP)
PKGS=com.brisarix
for m in $T/aar/*/AndroidManifest.xml; do
  [ -f "$(dirname $m)/R.txt" ] && PKGS="$PKGS $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $m | head -1)"
done
for p in $(echo $PKGS | tr ' ' '\n' | sort -u); do
  [ $p = com.selvidex.singlemerchant ] && continue
  dir=$GEN/$(echo $p | tr . /)
  mkdir -p $dir
  {
    echo "package $p;"
    echo "public final class R {"
    for t in $TYPES; do echo "  public static final class $t extends com.selvidex.singlemerchant.R.$t {}"; done
    echo "}"
  } > $dir/R.java
done

mkdir -p $T/test-classes/com/android/tools
B=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$B/$T/resources.ap_
android_custom_package=com.selvidex.singlemerchant
P
