#!/usr/bin/env bash
# Starts the server from this configuration root (the folder above bin/), after the build of README:
# Jetty on the port of -Dgw.port (default 8080), the web app under /pl. Ctrl-C stops it.
cd "$(dirname "$0")/../.."
exec java -cp "target/classes:$(cat target/cp.txt)" -Dgw.devroot.dir=server "$@" com.elnovio.commons.jetty.GWServerJettyServerMain
