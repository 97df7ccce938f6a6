#!/usr/bin/env bash
# Starts the app as a user of stubs/school-data.json: bash stubs/start.sh USER ["TILE NAME"]
# (see README). Prints the home tiles and the screen a tile opens; screenshots go to target/screens/.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false -Duser="${1:-principal}" -Dtile="${2:-}" \
  | sed -n -e '/^== /,/^== saved/p' -e 's/.*» //p'
