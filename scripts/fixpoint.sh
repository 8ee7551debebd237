#!/usr/bin/env bash
# fixpoint.sh [candidates-file]
# Finds the largest set of files that compiles together: starts from the built files plus the
# candidates (default: every file of src/main/java), runs the Maven compile, moves each file with
# a compile error back into not-built.txt, and repeats until the compile passes.
# Run it in the root of a worktree. Logs: target/fixpoint-N.log
set -uo pipefail
ROOT="$(pwd)"
export LC_ALL=C
cand="${1:-}"
all=$(mktemp); find src/main/java -type f \( -name '*.java' -o -name '*.kt' \) | sort > "$all"
# files kept out for good (left-out.txt) are never candidates and never listed in not-built.txt
if [ -f left-out.txt ]; then grep -v '^\s*\(#\|$\)' left-out.txt | sort -u > /tmp/fp-lo.$$; comm -23 "$all" /tmp/fp-lo.$$ > "$all.n"; mv "$all.n" "$all"; fi
hdr=$(grep '^#' not-built.txt)
cur=$(mktemp); grep -v '^\s*\(#\|$\)' not-built.txt | sort -u > "$cur"
if [ -n "$cand" ]; then grep -v '^\s*\(#\|$\)' "$cand" | sort -u > /tmp/fp-cand.$$; comm -23 "$cur" /tmp/fp-cand.$$ > "$cur.n"; mv "$cur.n" "$cur"; else : > "$cur"; fi
# also keep out files that no longer exist
comm -12 "$cur" "$all" > "$cur.n"; mv "$cur.n" "$cur"
n=0
while true; do
  n=$((n+1))
  { echo "$hdr"; cat "$cur"; } > not-built.txt
  log="target/fixpoint-$n.log"; mkdir -p target
  mvn -B -o -q compile -Dmaven.compiler.maxerrs=100000 > "$log" 2>&1
  rc=$?
  if [ $rc -eq 0 ]; then echo "round $n: compile passes; not built: $(wc -l < "$cur")"; break; fi
  bad=$(grep -oE "(file://)?$ROOT/target/src-build/[^:\[]+\.(kt|java)" "$log" | sed -E "s#(file://)?$ROOT/target/src-build/##" | sort -u)
  if [ -z "$bad" ]; then echo "round $n: failed without file errors, see $log"; tail -30 "$log"; exit 1; fi
  nb=0
  for rel in $bad; do
    for root in src/main/java stubs/lib; do
      if [ -f "$root/$rel" ]; then
        if [ "$root" = stubs/lib ]; then echo "ERROR in stub $root/$rel (fix it)"; else echo "src/main/java/$rel"; fi
      fi
    done
  done | grep '^src/' | sort -u > "$cur.bad"
  if grep -q '^ERROR in stub' <(for rel in $bad; do [ -f "stubs/lib/$rel" ] && echo "ERROR in stub"; done); then echo "round $n: a stub has errors:"; grep -E "stubs|src-build/" "$log" | grep -v 'src/main' | head; fi
  nb=$(wc -l < "$cur.bad")
  sort -u "$cur" "$cur.bad" > "$cur.n"; mv "$cur.n" "$cur"
  echo "round $n: $nb files with errors moved out; not built: $(wc -l < "$cur")"
  [ "$nb" -eq 0 ] && { echo "no progress; see $log"; exit 1; }
done
