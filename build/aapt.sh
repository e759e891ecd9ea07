#!/usr/bin/env bash
# Unpacks the AARs, makes R and target/resources.ap_ with Debian's aapt, and compiles R ahead of the
# sources (see ../shared/android-build.md). Run by Maven in generate-sources.
set -euo pipefail
t=target; rm -rf $t/generated-sources/r; mkdir -p $t/generated-sources/r $t/classes $t/test-classes/com/android/tools $t/aar
args=(); pk=()
for f in $t/aars/*.aar; do d=$t/aar/$(basename $f .aar); [ -d $d ] || { unzip -qo $f -d $d
  [ -d $d/res/values ] && sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' $d/res/values/*.xml
  [ -d $d/res ] && find $d/res -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +; }; done
for d in $t/aar/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  # the sources hold these two R classes themselves
  case "$p" in androidx.lifecycle.runtime|androidx.lifecycle.viewmodel.savedstate) ;; *) pk+=("$p");; esac
  [ -f "$d/classes.jar" ] && (cd $t/classes && unzip -qo "../../$d/classes.jar")
done
for f in $t/test-aars/*.aar; do [ -f "$f" ] || continue; unzip -qo -p $f classes.jar > $t/tmp.jar && (cd $t/test-classes && unzip -qo ../tmp.jar); done
own=com.board.newvideoedit15:com.fensavo.videoedit15:com.example.videoedit:com.pribevia.mediaprojectionlibrary:com.viterbi.common
extra=$(IFS=:; echo "${pk[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$extra:$own"
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.lgzkmxy.ywcm
P
# R is compiled ahead of the sources, so a top-level R$x class in the sources stands in for the nested R.x of the same binary name
find $t/generated-sources/r -name R.java | sort > $t/r-files.txt
# the sources inline R's ids, so new ids mean a full recompile
sum=$(cat $(cat $t/r-files.txt) | md5sum); [ "$sum" = "$(cat $t/r.md5 2>/dev/null)" ] || rm -rf $t/maven-status; echo "$sum" > $t/r.md5
javac -nowarn -encoding UTF-8 -d $t/classes @$t/r-files.txt
