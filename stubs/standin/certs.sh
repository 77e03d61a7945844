#!/bin/sh
# Makes the stand-in server's self-signed key store and the trust store that holds its certificate (if missing).
# Usage: stubs/standin/certs.sh [OUTDIR]   (default target/standin; run from the project root)
set -e
out=${1:-target/standin}
pass=standin
mkdir -p "$out"
if [ ! -f "$out/server.p12" ]; then
    keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 \
        -dname "CN=portal.example" \
        -ext "SAN=dns:portal.example,dns:api.gymsuite.example,dns:crm.example,dns:www.paygate.example,dns:www.shop.example,dns:www.google.com,ip:127.0.0.1" \
        -storetype PKCS12 -keystore "$out/server.p12" -storepass "$pass" -keypass "$pass"
    rm -f "$out/truststore.p12"
fi
if [ ! -f "$out/truststore.p12" ]; then
    keytool -exportcert -alias standin -keystore "$out/server.p12" -storetype PKCS12 -storepass "$pass" \
        -rfc -file "$out/server.crt"
    keytool -importcert -noprompt -alias standin -file "$out/server.crt" \
        -storetype PKCS12 -keystore "$out/truststore.p12" -storepass "$pass"
fi
