#!/usr/bin/env bash
# Builds the resources with Debian's aapt (its aapt2, which knows navigation graphs): the app's src/main/res merged with the resources of every AAR in
# target/aars. Writes R.java for the app (and for the extra packages the code imports R from) to
# target/generated-sources/r, an R class per library package (the library's own names, the app's values), the
# resource package target/resources.ap_, and the Robolectric test config that points at it.
set -euo pipefail
cd "$(dirname "$0")/.."
fw=/usr/share/android-framework-res/framework-res.apk
out=target/generated-sources/r
lib=target/aar-res
stamp=target/resources.ap_
if [ -f "$stamp" ] && [ -f target/test-classes/com/android/tools/test_config.properties ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml target/aars build/android-resources.sh build/filter-res.pl -newer "$stamp" 2>/dev/null | head -1)" ]; then
  exit 0
fi
rm -rf "$out" "$lib"; mkdir -p "$out" "$lib"
# Framework attributes that this framework-res (API 29) knows; newer ones are dropped from library resources.
aapt dump resources "$fw" | grep -oE 'android:attr/[A-Za-z_0-9]+' | sed 's|android:attr/||' | sort -u > target/framework-attrs.txt
resdirs=(); packages=()
for aar in target/aars/*.aar; do
  name=$(basename "$aar" .aar)
  d=$lib/$name
  mkdir -p "$d"
  unzip -q -o "$aar" 'res/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null || true
  pkg=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ -s "$d/R.txt" ] && packages+=("$pkg:$d/R.txt")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && resdirs+=("$d/res")
done
# Resources only for API 30 and above name framework resources that this framework-res lacks.
find "$lib" -type d -regex '.*/res/[a-z-]*-v3[0-9]' -prune -exec rm -rf {} +
perl build/filter-res.pl target/framework-attrs.txt "$lib"
# Placeholder fonts for the font resources the code names: any TrueType font the machine has.
gen=target/generated-res
rm -rf "$gen"; mkdir -p "$gen/font"
ttf=$(ls /usr/share/fonts/truetype/dejavu/DejaVuSans.ttf 2>/dev/null || find /usr/share/fonts -name '*.ttf' | head -1)
for f in poppins_light poppins_regular poppins_semi_bold poppins_bold dinliga_regular; do cp "$ttf" "$gen/font/$f.ttf"; done
flats=target/aapt-flat; rm -rf "$flats"; mkdir -p "$flats"
inputs=()
for d in "${resdirs[@]}" "$gen" src/main/res; do
  z=$flats/$(echo "$d" | tr / _).zip
  aapt2 compile --dir "$d" -o "$z"
  inputs+=("$z")
done
# Each later set overlays the ones before it: the libraries in turn, then the app's own resources.
args=("${inputs[0]}"); for z in "${inputs[@]:1}"; do args+=(-R "$z"); done
aapt2 link --auto-add-overlay --no-version-vectors --min-sdk-version 26 --target-sdk-version 34 \
  --java "$out" --output-text-symbols target/R.txt \
  --extra-packages com.sybevex.core.ui:com.domain:res:resources:app.resources \
  --manifest src/main/AndroidManifest.xml -A src/main/assets -I "$fw" -o target/resources.ap_.tmp "${args[@]}"
# An R class per library package: the names in the library's R.txt, with the values the app's R.txt gave them.
for p in "${packages[@]}"; do
  pkg=${p%%:*}; txt=${p#*:}
  case "$pkg" in com.solsavan.lopaymerchant) continue;; esac
  dir=$out/$(echo "$pkg" | tr . /); mkdir -p "$dir"
  awk -v pkg="$pkg" '
    FNR == NR { key = $2 " " $3; $1 = $1; val[key] = $0; next }
    $1 == "int[]" { n = split($0, a, /[{},] */); for (i = 2; i < n; i++) libattr[$3, i - 2] = a[i] }
    { key = $2 " " $3; if (key in val) { split(val[key], f, " "); t[$2] = t[$2] "\n" val[key] }
      # A framework attribute newer than API 29, dropped from the app'"'"'s styleable: appended to its array, with its public id.
      else if ($2 == "styleable" && (i = index($3, "_android_")) > 0) {
        s = substr($3, 1, i - 1); k = "styleable " s
        if (k in val) { nx = split(val[k], a, /[{},] */) - 2 + extra[s]++; add[s] = add[s] ", " libattr[s, $4]; t[$2] = t[$2] "\nint styleable " $3 " " nx } } }
    END {
      for (s in add) { k = "styleable " s; sub(/ }$/, add[s] " }", val[k]); t["styleable"] = t["styleable"] }
      print "package " pkg ";\npublic final class R {"
      for (ty in t) {
        print "  public static final class " ty " {"
        n = split(substr(t[ty], 2), lines, "\n")
        for (i = 1; i <= n; i++) {
          split(lines[i], f, " "); v = lines[i]; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
          if (f[1] == "int[]") { v = val[f[2] " " f[3]]; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); print "    public static final int[] " f[3] " = " v ";" }
          else print "    public static final int " f[3] " = " v ";"
        }
        print "  }"
      }
      print "}"
    }' target/R.txt "$txt" > "$dir/R.java"
done
mv target/resources.ap_.tmp target/resources.ap_
# Robolectric's binary-resources convention: the test config names the manifest and the resource package.
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=com.solsavan.lopaymerchant
PROPS
echo "resources: R for $(( ${#packages[@]} + 6 )) packages"
