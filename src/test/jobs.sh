#!/bin/sh
# Each case runs Knot in a new game folder with the config $2 (- for none), feeds it $3 and expects $4.
cp="$PWD/target/classes:$PWD/target/dependency/*" passed=0 failed=0
check() {
    d=$(mktemp -d)
    [ "$2" = - ] || { mkdir "$d/config"; printf %s "$2" > "$d/config/ArchonZ.json"; }
    out=$(cd "$d" && printf "$3" | java -cp "$cp" net.fabricmc.loader.impl.Knot 2> "$d/log" | tr '\n' ' ')
    if [ "$out" = "$4" ] && eval "$5"; then passed=$((passed + 1)); else failed=$((failed + 1)); echo "FAIL $1: $out"; fi
}
check start - 'join 1\n' 'max mana 102.0 ' 'grep -q "Level\": 2.0" "$d/config/ArchonZ.json" && grep -q geladen "$d/log"'
check join '{"manaPerAlchemyLevel": 3.5}' 'join 4\n' 'max mana 114.0 '
check "level change" - 'join 4\nskill ALCHEMY 10\n' 'max mana 108.0 max mana 120.0 '
check "other skill, level 0" - 'join 4\nskill MINING 3\nskill ALCHEMY 0\n' 'max mana 108.0 max mana 108.0 max mana 100.0 '
check "empty file" '' 'join 1\n' 'max mana 102.0 '
check "syntax error" '{"manaPerAlchemyLevel": 3' 'join 1\n' 'max mana 102.0 '
check negative '{"manaPerAlchemyLevel": -1}' 'join 4\nskill ALCHEMY 5\n' 'max mana 100.0 max mana 100.0 '
echo "$passed passed, $failed failed"
[ "$failed" = 0 ]
