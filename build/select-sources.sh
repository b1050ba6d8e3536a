#!/usr/bin/env bash
# Copies src/main/java, less the files named in excluded-sources.txt, to target/included-src (the build's source folder).
set -euo pipefail
cd "$(dirname "$0")/.."
dst=target/included-src
mkdir -p "$dst"
(cd src/main/java && find . -type f | sed 's|^\./||' | LC_ALL=C sort) > target/all-sources.txt
LC_ALL=C sort -u excluded-sources.txt | LC_ALL=C comm -23 target/all-sources.txt - > target/included-sources.txt
(cd "$dst" && find . -type f | sed 's|^\./||' | LC_ALL=C sort) | LC_ALL=C comm -23 - target/included-sources.txt \
  | (cd "$dst" && xargs -r -d '\n' rm -f)
tar -C src/main/java -cf - -T target/included-sources.txt | tar -C "$dst" -xf - --keep-newer-files 2>/dev/null || true
echo "sources in the build: $(wc -l < target/included-sources.txt) of $(wc -l < target/all-sources.txt)"
