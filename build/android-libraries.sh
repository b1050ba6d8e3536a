#!/usr/bin/env bash
# Puts the classes of every AAR that Maven copied to target/aars on the class path (target/classes);
# each AAR's Kotlin module file keeps a name of its own so that none overwrites another.
set -euo pipefail
cd "$(dirname "$0")/.."
stamp=target/aars/.extracted
[ -f "$stamp" ] && [ -z "$(find target/aars -name '*.aar' -newer "$stamp")" ] && exit 0
mkdir -p target/classes
for aar in target/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=target/aar-unpacked/$name
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' -d "$dir" 2>/dev/null || true
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -o "$j" -d "$dir/x" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF'
  done
  [ -d "$dir/x" ] || continue
  for m in "$dir"/x/META-INF/*.kotlin_module; do
    [ -f "$m" ] && mv "$m" "$dir/x/META-INF/$name-$(basename "$m")"
  done
  cp -r "$dir"/x/. target/classes/
done
touch "$stamp"
