#!/usr/bin/env bash
# Counts the compile errors left with src/pending/java included: Kotlin's (mvn -Pall compile), then javac's over
# every Java file, with the Kotlin classes that already compile (target/classes of a plain build) on the path.
# Usage: bash build/errors.sh [-v]   (-v prints the errors too, into target/errors-*.txt)
cd "$(dirname "$0")/.." || exit 2
mvn -B -q compile >/dev/null 2>&1
mvn -B -Pall compile > target/errors-kotlin.log 2>&1
grep -E '^\[ERROR\] file://' target/errors-kotlin.log | sort -u > target/errors-kotlin.txt
rm -rf target/errors-java && mkdir -p target/errors-java
find src/main/java src/pending/java stubs target/generated-sources/r -name '*.java' 2>/dev/null > target/errors-java/sources.txt
javac -proc:none -nowarn -Xmaxerrs 100000 -encoding UTF-8 -d target/errors-java -cp "target/classes:$(cat target/classpath.txt)" @target/errors-java/sources.txt 2>&1 \
  | grep -E '^(src|stubs|target)/.*\.java:[0-9]+: error' > target/errors-java.txt
echo "kotlin errors: $(wc -l < target/errors-kotlin.txt) in $(sed -E 's#.*file:///[^ ]*/(src|stubs)/#\1/#; s#:[0-9]+:[0-9]+ .*##' target/errors-kotlin.txt | sort -u | wc -l) files"
echo "java errors:   $(wc -l < target/errors-java.txt) in $(cut -d: -f1 target/errors-java.txt | sort -u | wc -l) files"
