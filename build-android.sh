#!/bin/bash
# Build step for Maven: puts each AAR's classes on the class path (target/classes), makes R for
# the app and every AAR package with aapt, packs the resources for Robolectric, and makes the
# key store that the server stand-in and the tests share.
set -e
T=target
mkdir -p $T/classes $T/generated-sources/r
res=() packages=()
for aar in $T/aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes -x 'META-INF/*'
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  -F $T/hopeinhomecare.ap_ --extra-packages "$extra"
if [ stubs/server/hosts -nt $T/stub-server.p12 ]; then
  rm -f $T/stub-server.p12
  san=$(awk '$1=="127.0.0.1"{for(i=2;i<=NF;i++) printf "%sdns:%s", (n++?",":""), $i}' stubs/server/hosts)
  keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname CN=localhost \
    -ext "SAN=$san" -keystore $T/stub-server.p12 -storetype PKCS12 -storepass changeit -keypass changeit
fi
