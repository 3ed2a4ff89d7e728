#!/usr/bin/env bash
# Puts the classes of each AAR that Maven copied to target/dependency into target/classes, and
# links the app's resources with theirs: R sources to target/generated-sources/r, the linked
# resources to target/resources.ap_, which test_config.properties points Robolectric at.
set -euo pipefail
cd "$(dirname "$0")/target"
mkdir -p classes generated-sources/r
res=(-S ../src/main/res)
packages=com.prinorel.common
for aar in dependency/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes -x 'META-INF/*'
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M ../src/main/AndroidManifest.xml "${res[@]}" --extra-packages "$packages" \
    -J generated-sources/r -F resources.ap_
