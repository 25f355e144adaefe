#!/usr/bin/env bash
# Developer tool: compiles, and moves every first-commit file that fails into
# build/excluded-sources.txt, until the rest compiles. Usage: build/fixpoint.sh [build dir]
cd "$(dirname "$0")/.."
D=${1:-target}
for i in $(seq 1 40); do
  mvn -q compile -DbuildDir="$PWD/$D" > "$D.log" 2>&1 && { echo "compiles after $i rounds"; exit 0; }
  bad=$(grep -oE "src-included/[^:]+\.(kt|java)" "$D.log" | sed 's#src-included/##' | sort -u)
  [ -z "$bad" ] && { echo "failed without source errors: see $D.log"; exit 1; }
  echo "round $i: $(echo "$bad" | wc -l) files out"
  { cat build/excluded-sources.txt; echo "$bad"; } | grep -v '^$' | sort -u > build/excluded-sources.tmp
  mv build/excluded-sources.tmp build/excluded-sources.txt
done
