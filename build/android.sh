#!/usr/bin/env bash
# Android build step, run by Maven in generate-sources after dependency:list wrote target/deps.txt.
# Maven resolves AARs but puts none on a class path, and has no resource compiler, so this:
#  1. unpacks each AAR and puts its classes.jar and libs/*.jar into target/classes (or
#     target/test-classes for test scope);
#  2. compiles src/main/res with every AAR's res/ using Debian's aapt into target/resources.ap_
#     (the committed R.java stays the app's R; src/main/res/values/public.xml pins its numbers);
#  3. writes an R class per library package from its R.txt with aapt's final ids and compiles it;
#  4. writes com/android/tools/test_config.properties, which tells Robolectric where the app is.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
t=target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf $t/aar $t/gen $t/rlib
mkdir -p $t/aar $t/gen $t/rlib $t/classes $t/test-classes/com/android/tools

res=(-S src/main/res)
libs=()
while IFS=: read -r scope file; do
    name=$(basename "$file" .aar)
    dir=$t/aar/$name
    unzip -qo "$file" -d "$dir"
    out=$t/classes
    [ "$scope" = test ] && out=$t/test-classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    if [ -d "$dir/res" ]; then
        # aapt1 rejects a few newer forms: <id> in values, a format on android: attrs, and
        # forward @id references in layouts.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's/<id name=/<item type="id" name=/g' \
            -e 's/(<attr[^>]*) format="[^"]*"([^>]*name="android:)/\1\2/g' \
            -e 's/(<attr[^>]*name="android:[^"]*")[^>]* format="[^"]*"/\1/g' {} +
        find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
        res+=(-S "$dir/res")
    fi
    [ -s "$dir/R.txt" ] && libs+=("$dir")
done < <(grep -oE ':(compile|runtime|provided|test):/[^ ]+\.aar' $t/deps.txt | sed 's/^://')

aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -I $framework "${res[@]}" \
    -F $t/resources.ap_ -J $t/gen --output-text-symbols $t/gen

for dir in "${libs[@]}"; do
    pkg=$(grep -oE 'package="[^"]+"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)
    src=$t/rlib/${pkg//.//}/R.java
    mkdir -p "$(dirname "$src")"
    awk -v pkg="$pkg" '
        FNR == NR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); final[$2 " " $3] = v; next }
        {
            v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
            if (($2 " " $3) in final) v = final[$2 " " $3]
            body[$2] = body[$2] "        public static final " $1 " " $3 " = " v ";\n"
        }
        END {
            print "package " pkg ";\n\npublic final class R {"
            for (type in body) print "    public static final class " type " {\n" body[type] "    }"
            print "}"
        }' $t/gen/R.txt "$dir/R.txt" > "$src"
done
find $t/rlib -name R.java > $t/rlib/sources.txt
javac -nowarn -encoding UTF-8 -d $t/classes @$t/rlib/sources.txt

cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$t/resources.ap_
android_custom_package=com.android.bastillepost
EOF
