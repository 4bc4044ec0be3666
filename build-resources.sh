#!/bin/sh
# Unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes in
# target/classes and links the app's resources with theirs through aapt, writing R classes.
set -e
T=target
mkdir -p $T/aar $T/classes $T/generated-sources/r
S=""
PKGS=""
for a in $T/aars/*.aar; do
  n=$(basename "$a" .aar)
  d=$T/aar/$n
  if [ ! -d "$d" ]; then
    mkdir -p "$d"
    (cd "$d" && jar xf "../../../$a")
  fi
  if [ -f "$d/classes.jar" ]; then
    (cd $T/classes && jar xf "../aar/$n/classes.jar")
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    S="$S -S $d/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    PKGS="$PKGS:$p"
  fi
done
rm -rf $T/classes/META-INF
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r \
  -M src/main/AndroidManifest.xml -S src/main/res $S \
  --extra-packages "${PKGS#:}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -F $T/resources.ap_
