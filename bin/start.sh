#!/usr/bin/env bash
# Starts the application incloud-base-main with the servers it needs.
set -eu
cd "$(dirname "$0")/.."
bash bin/services.sh
mvn -B -q package -DskipTests
exec java -jar main/target/main-1.0.0.jar "$@"
