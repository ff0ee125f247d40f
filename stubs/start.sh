#!/usr/bin/env bash
# Starts the app as a user would, on stand-ins: the stand-in server (stubs/backend) on the sample
# data (stubs/data), then the app under Robolectric from its launcher through the main menu into
# the live score screen (UserWalk prints each screen's texts), then stops the server.
set -euo pipefail
cd "$(dirname "$0")/.."
port=${PORT:-8089}
log=$(mktemp)
java stubs/backend/BackendServer.java stubs/data "$port" > "$log" &
server=$!
trap 'kill $server; rm -f "$log"' EXIT
until grep -q truststore= "$log"; do sleep 0.2; done
read -r _ store password < <(sed 's/[a-z]*=//g' "$log")
mvn -q -B test -Dtest=UserWalk -Dwalk.port="$port" -Dwalk.truststore="$store" -Dwalk.password="$password"
