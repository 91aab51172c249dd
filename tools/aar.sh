#!/bin/sh
# Wire the AARs copied by maven-dependency-plugin (target/aar/*.aar) into a plain Maven build:
#  - every classes.jar (and libs/*.jar) is extracted into target/classes (=> on compile + test class paths)
#  - aapt (Debian's aapt 10, API 29 framework) compiles src/main/res + every AAR's res/ into
#    target/resources.ap_ (read by Robolectric) and writes R.java for the app package and for
#    every library package (--extra-packages) into target/generated-sources/r
#  - gcc builds the JNI library into target/native
set -e
cd "$(dirname "$0")/.."
JH=${1:-$JAVA_HOME}
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p target/classes target/generated-sources/r target/native
res=""; pkgs=""
for a in target/aar/*.aar; do
  d=${a%.aar}/
  unzip -qo "$a" -d "$d"
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d target/classes
  done
  if [ -d "$d"res ]; then
    # make aapt2-era library res acceptable to aapt 1 / API 29:
    #  drop -v30+ qualifier dirs (they use @android:color/system_* etc.);  <id name=x/> -> <item type="id" .../>;
    #  no format= on re-declared android: attrs;  android:lStar (API 31) -> local attr with the same R field name;
    #  forward "@id/x" references -> "@+id/x";  fraction dimens (30%) -> <item type="dimen" format="fraction">
    rm -rf "$d"res/*-v3[0-9]*
    find "$d"res -name '*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' \
      -e 's#"@id/#"@+id/#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    res="$res -S ${d}res"
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -n1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res $res -I $FW \
  -J target/generated-sources/r --extra-packages "${pkgs#:}:com.unity3d.ads" \
  $([ -d src/main/assets ] && echo -A src/main/assets) -F target/resources.ap_
gcc -shared -fPIC -O2 -I"$JH/include" -I"$JH/include/linux" -o target/native/libnativesecure.so stubs/native/nativesecure.c
