#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin). It does what the Android Gradle plugin
# would: puts the AARs' classes on the class path, links the resources with aapt2 into R and the
# resource apk that Robolectric loads, and lays out the source tree that is compiled.
set -euo pipefail
export LC_ALL=C
BASE="$(cd "$(dirname "$0")/.." && pwd)"
T="$BASE/target"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.veltadex.mobile
mkdir -p "$T/classes" "$T/aar-x" "$T/res-compiled"

# 1. AARs: classes.jar and libs/*.jar into target/classes (support-library references rewritten
# to AndroidX, as Jetifier does); res/ compiled once per AAR.
: > "$T/aar-packages.txt"
for aar in "$T"/aars/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$T/aar-x/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qq -o "$jar" -d "$T/classes" -x 'module-info.class' 'META-INF/versions/*' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 2>/dev/null || true
      python3 "$BASE/scripts/jetify.py" "$T/classes" "$jar"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      aapt2 compile --dir "$dir/res" -o "$T/res-compiled/lib-$name.zip"
    fi
    touch "$dir/.done"
  fi
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1 >> "$T/aar-packages.txt"
done

# 2. The app's resources, linked with the libraries' into R and target/resources.apk.
GEN="$T/generated-r"
rm -rf "$GEN" "$T/res-compiled/app.zip"; mkdir -p "$GEN"
LINK_R=()
for z in "$T"/res-compiled/lib-*.zip; do LINK_R+=(-R "$z"); done
if [ -d "$BASE/src/main/res" ] && [ -n "$(ls -A "$BASE/src/main/res")" ]; then
  aapt2 compile --dir "$BASE/src/main/res" -o "$T/res-compiled/app.zip"
  LINK_R+=(-R "$T/res-compiled/app.zip")
fi
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt2 link -I "$FRAMEWORK" --manifest "$BASE/src/main/AndroidManifest.xml" --auto-add-overlay \
  "${LINK_R[@]}" "${ASSETS[@]}" --java "$GEN" -o "$T/resources.apk"

# The app's R with non-final nested classes; each library package gets an R whose nested
# classes extend the app's, so library bytecode finds its fields through the superclass.
APP_R="$GEN/${APP_PKG//.//}/R.java"
sed -i 's/public static final class /public static class /' "$APP_R"
NESTED="$(sed -n 's/^  public static class \([a-z_]*\) {/\1/p' "$APP_R")"
sort -u "$T/aar-packages.txt" | while read -r pkg; do
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] || continue
  f="$GEN/${pkg//.//}/R.java"; mkdir -p "$(dirname "$f")"
  { echo "package $pkg;"; echo "public final class R {"
    for n in $NESTED; do echo "  public static final class $n extends $APP_PKG.R.$n {}"; done
    echo "}"; } > "$f"
done

# 3. The compiled source tree: src/main/java and stubs/lib as symbolic links (edits go to the
# real files), less the files listed in not-built.txt and left-out.txt, plus the generated R classes.
SRC="$T/src-build"
rm -rf "$SRC"; mkdir -p "$SRC"
cat "$BASE/not-built.txt" "$BASE/left-out.txt" | grep -v '^\s*\(#\|$\)' | sed 's/\s*$//' | sort -u > "$T/not-built.sorted" || true
for root in src/main/java stubs/lib; do
  [ -d "$BASE/$root" ] || continue
  (cd "$BASE" && find "$root" -type f \( -name '*.java' -o -name '*.kt' \)) | sort \
    | comm -23 - "$T/not-built.sorted" | while read -r f; do
      rel="${f#$root/}"; mkdir -p "$SRC/$(dirname "$rel")"; ln -s "$BASE/$f" "$SRC/$rel"
    done
done
cp -r "$GEN"/. "$SRC"/
