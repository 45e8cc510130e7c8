#!/usr/bin/env bash
# Copies the main sources to DST, leaving out the files the build file lists (classes of another version of the app
# that stay out of the build, see README). Kotlin and javac both compile the staged copy.
# Usage: stage-sources.sh SRC DST [path relative to SRC]...
set -euo pipefail
src=$1; dst=$2; shift 2
rm -rf "$dst"; mkdir -p "$dst"
cp -r "$src"/. "$dst"/
for p in "$@"; do
  [ -n "$p" ] || continue
  rm -rf "${dst:?}/$p"
done
