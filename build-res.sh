#!/bin/sh
# Run by exec-maven-plugin in generate-sources, after dependency:copy-dependencies put the AARs in target/aar.
# AAR classes.jar -> target/classes; all res/ -> one aapt1 resource apk + an R class per library package;
# writes the test_config.properties Robolectric (binary resources mode) reads from the test class path.
set -e
# ArticleDbHelper copies data.db to /data/data/<package>/databases: make that folder on the host, drop a stale copy
mkdir -p /data/data/com.jhgf.sars.zcx && rm -f /data/data/com.jhgf.sars.zcx/databases/data.db
T=target; FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
RES="-S src/main/res"; PKGS=""; [ -d src/main/assets ] && RES="$RES -A src/main/assets"
for a in $T/aar/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -qo $a classes.jar 'libs/*' 'res/*' 'assets/*' R.txt AndroidManifest.xml -d $d 2>/dev/null || true
  for j in $d/classes.jar $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes ; done
  # aapt2-only syntax -> aapt1: <id name=../>, formats on android: attrs (constraintlayout 2.x),
  # forward @id/ references in layouts (material 1.4)
  if [ -d $d/res ]; then RES="$RES -S $d/res"
    find $d/res -name '*.xml' | xargs -r sed -i -e 's#<id name=#<item type="id" name=#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' -e 's#"@id/#"@+id/#g'
  fi
  [ -d $d/assets ] && RES="$RES -A $d/assets"
  [ -s $d/R.txt ] && PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $RES \
  -I $FW --extra-packages "${PKGS#:}" -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.jhgf.sars.zcx
P
