#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources):
#  1. unpacks the AARs that Maven copied to target/aar-files and takes classes.jar out of each into target/classes, so both compilers and the tests see it;
#  2. rewrites the three aapt2-only forms in the AARs' resources that Debian's aapt (aapt 1) refuses;
#  3. runs aapt over the manifest, src/main/res and the AARs' res: the app's and the libraries' R classes and the apk
#     that Robolectric loads (named in com/android/tools/test_config.properties);
#     with api_base_url on this build's port (the second argument, reserved by Maven; target/stub-res overrides the setting),
#     so that builds side by side each test against a stand-in server of their own;
#  4. stages src/main/java less the files named in build/excluded-sources.txt, the first-commit files not yet built.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  sum=$(md5sum < "$aar")
  if [ "$(cat "$aars/$name/.source-md5" 2>/dev/null)" != "$sum" ]; then
    rm -rf "$aars/$name" && mkdir -p "$aars/$name" && (cd "$aars/$name" && unzip -qo "$aar") && echo "$sum" > "$aars/$name/.source-md5"
  fi
done

res_args=()
packages=()
for dir in "$aars"/*/; do
  dir=${dir%/}
  if [ -f "$dir/classes.jar" ] && [ ! -f "$dir/.classes-taken" ]; then
    (cd "$target/classes" && unzip -qo "$dir/classes.jar" -x 'META-INF/*' 2>/dev/null)
    for jar in "$dir"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$target/classes" && unzip -qo "$jar" -x 'META-INF/*' 2>/dev/null)
    done
    touch "$dir/.classes-taken"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    if [ ! -f "$dir/.res-fixed" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
      find "$dir/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
      touch "$dir/.res-fixed"
    fi
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

port_res=()
if [ -n "${2:-}" ]; then
  mkdir -p "$target/stub-res/values"
  sed -E "s#(name=\"api_base_url\"[^>]*>http://127\.0\.0\.1:)[0-9]+#\1$2#" "$base/src/main/res/values/config.xml" > "$target/stub-res/values/config.xml"
  port_res=(-S "$target/stub-res")
fi
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${port_res[@]}" -S "$base/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/app.apk"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/app.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.liveskill.design.ssg
PROPS

staged=$target/staged-sources
rm -rf "$staged"
mkdir -p "$staged"
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) \
  | { grep -vxF -f <(grep -v "^#" "$base/build/excluded-sources.txt" | sed "/^$/d") || true; } \
  | while read -r f; do
      mkdir -p "$staged/$(dirname "$f")"
      ln -s "$base/src/main/java/$f" "$staged/$f"
    done
