#!/usr/bin/env bash
# Called by the pom (generate-sources): opens each AAR that Maven copied to target/aars, puts its
# classes on the main or test class path, and runs Debian's aapt over the app's and the AARs' res/
# to make R (for the app and every library package) and target/resources.ap_ for Robolectric.
set -euo pipefail
framework=$1
t=target
mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/r
args=(-S $t/res)
packages=()
for kind in main test; do
    dest=$t/classes; [ $kind = test ] && dest=$t/test-classes
    for aar in $t/aars/$kind/*.aar; do
        [ -e "$aar" ] || continue
        dir=$t/aar/$(basename "$aar" .aar)
        if [ ! -d "$dir" ]; then
            mkdir -p "$dir"
            (cd "$dir" && jar xf "$OLDPWD/$aar")
            for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
                [ -e "$j" ] && (cd $dest && jar xf "$OLDPWD/$j")
            done
            rm -rf $dest/META-INF
        fi
        if [ $kind = main ]; then
            [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && args+=(-S "$dir/res")
            packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
        fi
    done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" "${args[@]}" \
    -A src/main/assets -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.ap_
