#!/usr/bin/env bash
# generate-sources step of the Maven build: R.java and resources.ap_ from src/main/res with
# Debian's aapt, the aars' classes.jar unpacked into target/classes, and Robolectric's
# test_config.properties pointing at the packaged resources.
set -e
cd "$(dirname "$0")/.."
base=$(pwd)
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p target/generated-sources/r target/classes/com/android/tools target/aars/unpacked
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res \
	-I "$framework" -J target/generated-sources/r -F target/resources.ap_
for aar in target/aars/*.aar; do
	rm -rf target/aars/unpacked/x && mkdir -p target/aars/unpacked/x
	(cd target/aars/unpacked/x && jar xf "$base/$aar" classes.jar && cd "$base/target/classes" && jar xf "$base/target/aars/unpacked/x/classes.jar")
done
rm -rf target/classes/META-INF/MANIFEST.MF
cat > target/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$base/target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=cn.norvovik.app
PROPS
