#!/usr/bin/env bash
# Starts the stand-in servers (see StandIns.java) on 127.0.0.1 until stopped.
# Usage, from the project root: bash stubs/standin/run.sh [port]   (default: 8765, or the next free one)
set -euo pipefail
cd "$(dirname "$0")/../.."
mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/standin.cp -DincludeArtifactIds=gson
rm -rf target/standin
javac -d target/standin -cp "$(cat target/standin.cp)" $(find stubs/standin -name '*.java')
exec java -cp "target/standin:$(cat target/standin.cp)" standin.StandIns "$@"
