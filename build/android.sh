#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (run by exec-maven-plugin in generate-sources):
# unpacks the AARs listed by maven-dependency-plugin, puts their classes on the class paths,
# compiles the app's resources with the libraries' resources through Debian's aapt (v1), writes the
# libraries' R classes (the app's own R.java is committed and pinned by res/values/public.xml) and
# tells Robolectric where the manifest and the resource package are.
# `build/android.sh check` only runs aapt again over what an earlier run unpacked.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
target=$root/target
aars=$target/aars
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # unpack AAR-PATH -> prints the folder
    local aar=$1 dir=$aars/$(basename "$1" .aar)
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
        if [ -d "$dir/res" ]; then
            # Forms that aapt v1 rejects: <id name=".."/> in values, format= on android:* attrs,
            # forward @id/ references in layouts and other non-values XML.
            find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
                -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
            find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
        fi
        touch "$dir/.done"
    fi
    echo "$dir"
}

paths() { tr ':' '\n' < "$1"; echo; } # paths FILE: a class path file's entries, one a line

unjar() { # unjar JAR DIR: classes and Kotlin metadata, without signatures (unzip exits 11, with a
    # note on stderr, when a jar has none of them)
    unzip -qq -o "$1" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' \
        'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]
}

run_aapt() {
    local -a res=(-S "$root/src/main/res") pkgs=()
    while read -r dir; do
        [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
        res+=(-S "$dir/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    done < "$target/aar-dirs.txt"
    local first=${pkgs[0]} extra
    extra=$(printf '%s\n' "${pkgs[@]:1}" | sort -u | paste -sd:)
    rm -rf "$target/generated-sources/aapt" && mkdir -p "$target/generated-sources/aapt"
    # --custom-package names a library package, so aapt writes the libraries' R classes only.
    aapt package -f --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" \
        "${res[@]}" -I "$framework" --custom-package "$first" --extra-packages "$extra" \
        -m -J "$target/generated-sources/aapt" -F "$target/resources.ap_"
}

if [ "${1:-}" = check ]; then run_aapt; echo "aapt: ok"; exit 0; fi

mkdir -p "$aars" "$target/classes" "$target/test-classes/com/android/tools"
: > "$target/aar-dirs.txt"
paths "$target/aars-main.txt" | while read -r aar; do [ -z "$aar" ] || unpack "$aar"; done >> "$target/aar-dirs.txt"

# Main AAR classes, unpacked into target/classes for javac and the tests; with the library jars, one
# jar for kotlinc and kapt, whose class path takes no list that Maven could extend.
rm -rf "$target/aar-classes" "$target/aar-classes.jar" && mkdir -p "$target/aar-classes"
while read -r dir; do
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unjar "$jar" "$target/aar-classes"
    done
done < "$target/aar-dirs.txt"
cp -r "$target/aar-classes/." "$target/classes/"
paths "$target/jars-main.txt" | while read -r jar; do
    [ -z "$jar" ] || unjar "$jar" "$target/aar-classes"
done
(cd "$target/aar-classes" && zip -q -r -X "$target/aar-classes.jar" .)

# Test-only AARs (Robolectric's androidx.test ones): classes on the test class path only.
paths "$target/aars-all.txt" | while read -r aar; do
    [ -n "$aar" ] || continue
    grep -qxF "$aar" <(paths "$target/aars-main.txt") && continue
    dir=$(unpack "$aar")
    [ -f "$dir/classes.jar" ] && unjar "$dir/classes.jar" "$target/test-classes"
done

run_aapt
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.zaldaria.flipclockplus
PROPS
touch "$target/aapt-ready"
