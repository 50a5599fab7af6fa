#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar (classes into target/classes) and builds R and
# the resources apk with aapt from the app's and the libraries' res/.
set -e
rm -rf target/aarx target/gen && mkdir -p target/classes target/gen target/aarx
res=(-S src/main/res); pkgs=()
for aar in target/aar/*.aar; do
  d=target/aarx/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J target/gen -F target/res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
