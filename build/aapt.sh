#!/usr/bin/env bash
# Unpacks the AARs given after the local repository path, puts their classes into target/classes,
# generates R with Debian's aapt into target/gen and writes Robolectric's test config.
set -e
repo=$1; shift
t=target; res=(); pkgs=()
mkdir -p $t/aar $t/classes $t/gen $t/test-classes/com/android/tools
for a in "$@"; do
    rel=${a#$repo/}; d=$t/aar/$(dirname $(dirname $rel) | tr / .)
    unzip -qo $a -d $d
    unzip -qo $d/classes.jar -d $t/classes
    for j in $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $t/classes; done
    [ -d $d/res ] && res+=(-S $d/res)
    pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
done
aapt package -f -m --auto-add-overlay --no-crunch -I /usr/share/android-framework-res/framework-res.apk \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
    --extra-packages $(IFS=:; echo "${pkgs[*]}") -J $t/gen -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.seltato.android.mycat.shell
END
