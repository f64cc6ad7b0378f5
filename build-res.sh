#!/usr/bin/env bash
# Unpacks every AAR that Maven copied into target/aar-files (classes into target/classes, test
# libraries into target/test-libs) and runs aapt once to make R for the app and each library.
set -euo pipefail
t=${1:-target}
mkdir -p $t/aar $t/classes $t/test-libs $t/generated-sources/r
res=() pkgs=()
for f in $t/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  d=$t/aar/$n
  [ -d "$d" ] || unzip -qo "$f" -d "$d"
  case "$n" in androidx.test.*|androidx.tracing.*) out=$t/test-libs ;; *) out=$t/classes ;; esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*'
  case "$n" in androidx.*) continue ;; esac
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  -F $t/resources.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
