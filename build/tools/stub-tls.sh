#!/usr/bin/env bash
# Points the test JVM's view of the app's remote hosts at the stub server on this machine (stubs/server):
# a hosts file (for -Djdk.net.hosts.file), a key pair for the stub's HTTPS listener and a trust store with its
# certificate (for -Djavax.net.ssl.trustStore). The app's own URLs stay as they are.
# Usage: stub-tls.sh OUT_DIR [ADDRESS the stub listens on, default 127.0.0.1]
set -euo pipefail
out=$1; addr=${2:-127.0.0.1}; mkdir -p "$out"
hosts="www.googleapis.com script.googleusercontent.com script.google.com docs.google.com blogger.googleusercontent.com"
printf "127.0.0.1 localhost\n%s %s\n" "$addr" "$hosts" > "$out/hosts"
[ -f "$out/truststore.p12" ] && exit 0
san=$(printf 'dns:%s,' $hosts localhost); san=${san%,}
keytool -genkeypair -noprompt -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stub \
  -ext "SAN=$san" -keystore "$out/keystore.p12" -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -alias stub -keystore "$out/keystore.p12" -storepass changeit -file "$out/stub.cer"
keytool -importcert -noprompt -alias stub -file "$out/stub.cer" -keystore "$out/truststore.p12" \
  -storetype PKCS12 -storepass changeit
