#!/usr/bin/env bash
# Runs in generate-sources after maven-dependency-plugin copied every AAR to target/aar-files/<group>.<artifact>-<version>.aar.
#  1. merges each AAR's classes.jar (+ libs/*.jar) into target/aar-classes.jar (kotlinc) and target/classes (javac, surefire)
#  2. aapt v1 compiles app res + all AAR res into target/aapt/resources.ap_ and R.java (app + every library package)
#  3. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
#  4. makes target/kae-unshaded.jar (kotlin-android-extensions usable by kotlin-maven-plugin)
#  5. copies src/main/java to target/src-main, less the files and folders that README.md lists as out of the build
set -euo pipefail
BASE=$1; TARGET=$2
SRC=$TARGET/src-main; rm -rf "$SRC"; mkdir -p "$SRC"
sed -n '/<!-- out-of-build:start -->/,/<!-- out-of-build:end -->/p' "$BASE/README.md" \
  | sed -n 's#^- `src/main/java/\([^`]*\)`.*#\1#p' > "$TARGET/out-of-build.txt"
(cd "$BASE/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' \
  | awk 'NR==FNR { out[++n]=$0; next } { for (i=1; i<=n; i++) if ($0==out[i] || (out[i] ~ /\/$/ && index($0, out[i])==1)) next; print }' \
      "$TARGET/out-of-build.txt" - \
  | while IFS= read -r f; do mkdir -p "$SRC/$(dirname "$f")"; cp "$f" "$SRC/$f"; done)
AARS=$TARGET/aars; OUT=$TARGET/aapt; CLASSES=$TARGET/classes
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }
rm -rf "$OUT/r" "$OUT/test-config" "$OUT/ids-res" "$AARS"
mkdir -p "$AARS"
STAGE=$TARGET/aar-classes; rm -rf "$STAGE"; mkdir -p "$STAGE"
for f in "$TARGET"/aar-files/*.aar; do n=$(basename "$f" .aar); mkdir -p "$AARS/$n"; unzip -qo "$f" -d "$AARS/$n"; done
mkdir -p "$OUT/r" "$OUT/test-config/com/android/tools" "$CLASSES"

res_args=(-S "$BASE/src/main/res")
pkgs=()
# material first so its overrides of appcompat resources win (aapt v1: first -S wins)
for d in $(ls -d "$AARS"/*.material-*/ 2>/dev/null) $(ls -d "$AARS"/*/ | grep -v '\.material-'); do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  if [ -f "$d/classes.jar" ]; then (cd "$STAGE" && unzip -qo "$d/classes.jar"); fi
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$STAGE" && unzip -qo "$j"); done
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 quirks in AAR values built by aapt2-era AGP: <id name=x/> is unknown to aapt v1,
    # and android:* attrs re-declared with a format= in a declare-styleable are "already defined"
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    res_args+=(-S "$d/res")
  fi
  if [ -n "$pkg" ] && [ -s "$d/R.txt" ]; then pkgs+=("$pkg"); fi
done
# aapt v1 rejects forward references (@id/x used before @+id/x in the same file, material does this):
# declare every @+id of every res dir as a value resource
mkdir -p "$OUT/ids-res/values"
{ echo '<resources>'
  for ((i=1; i<${#res_args[@]}; i+=2)); do grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${res_args[$i]}" || true; done \
    | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$OUT/ids-res/values/ids.xml"
res_args+=(-S "$OUT/ids-res")
# AAR classes: one jar for kotlinc (kotlin-maven-plugin fails to resolve nested classes of
# AAR classes when they sit only in target/classes), plus a copy in target/classes for javac/surefire
rm -f "$TARGET/aar-classes.jar"; jar cf "$TARGET/aar-classes.jar" -C "$STAGE" .
cp -r "$STAGE/." "$CLASSES/"
extra=$(IFS=:; echo "${pkgs[*]}")
# kotlin-android-extensions is published for kotlin-compiler-embeddable (com.intellij relocated to
# org.jetbrains.kotlin.com.intellij); kotlin-maven-plugin runs the unshaded kotlin-compiler: undo the relocation
echo 'rule org.jetbrains.kotlin.com.intellij.** com.intellij.@1' > "$TARGET/kae-tools/rules.txt"
java -cp "$TARGET/kae-tools/*" org.pantsbuild.jarjar.Main process "$TARGET/kae-tools/rules.txt" \
  "$TARGET/kae-tools/kotlin-android-extensions.jar" "$TARGET/kae-unshaded.jar"
set -x
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J "$OUT/r" -F "$OUT/resources.ap_"
set +x
cat > "$OUT/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=yc.com.plan
PROPS
