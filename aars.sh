#!/bin/sh
# 构建步骤：解开每个AAR，classes.jar进target/classes，res交给aapt生成R（用法：sh aars.sh <aar目录> <framework-res.apk>）
set -e
mkdir -p target/classes target/generated-sources/r
res=''; pkgs=''
for a in "$1"/*.aar; do
  d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d target/classes -x 'META-INF/*' || [ $? = 11 ]; fi
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res $res --extra-packages "${pkgs#:}" -I "$2" -F target/cqfyggfww.ap_
