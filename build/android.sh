#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here (see README):
# unpacks the classes of the AARs onto the class path, and runs Debian's aapt over the app's
# and the libraries' resources: the app's R, the libraries' R classes, R.txt and the resource APK.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r $T/r-txt

unpack() { # aar, classes dir
  local aar=$1 out=$2 name; name=$(basename "$aar" .aar)
  local d=$T/aar/$name
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    # aapt v1 refuses some aapt2-only forms: <id name=".."/>, and an android: attr given a format
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} + 2>/dev/null || true
    # and forward @id/ references
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} + 2>/dev/null || true
    touch "$d/.done"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qq -o "$j" -d "$out" -x 'META-INF/*' 2>/dev/null || echo "warning: nothing unpacked from $j"
    # Kotlin finds a library's top-level functions (fragment-ktx's commit {}) through its .kotlin_module
    unzip -qq -o "$j" 'META-INF/*.kotlin_module' -d "$out" 2>/dev/null || true
  done
}

main_aars=$(tr ':' '\n' < $T/aar-main.txt | grep '\.aar$' || true)
for a in $main_aars; do unpack "$a" $T/classes; done
for a in $(tr ':' '\n' < $T/aar-test.txt | grep '\.aar$' || true); do
  grep -qxF "$a" <<<"$main_aars" || unpack "$a" $T/test-classes
done

res=(-S src/main/res)
for a in $main_aars; do
  d=$T/aar/$(basename "$a" .aar)
  [ -d "$d/res" ] && res+=(-S "$d/res")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW "${res[@]}" "${assets[@]}" \
  -J $T/generated-sources/r --output-text-symbols $T/r-txt --extra-packages com.evvotro.tellotalksdk_rider:com.telvino \
  -F $T/app.apk

# One R class a library package, with the ids of the app's R.txt (as the Android plugin does)
python3 - "$T" $main_aars <<'PY'
import os, re, sys
T = sys.argv[1]
app = {}
for line in open(os.path.join(T, 'r-txt', 'R.txt')):
    parts = line.split(' ', 3)
    app[(parts[1], parts[2])] = (parts[0], parts[3].strip())
pkgs = {}
for aar in sys.argv[2:]:
    d = os.path.join(T, 'aar', os.path.basename(aar)[:-4])
    rtxt, man = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
    if not (os.path.isfile(rtxt) and os.path.isfile(man)):
        continue
    pkg = re.search(r'package="([^"]+)"', open(man).read()).group(1)
    names = pkgs.setdefault(pkg, set())
    for line in open(rtxt):
        parts = line.split(' ')
        if len(parts) >= 3:
            names.add((parts[1], parts[2]))
for pkg, names in pkgs.items():
    if pkg == 'com.jalvezo.customerapp':
        continue
    kinds = {}
    for kind, name in sorted(names):
        if (kind, name) in app:
            kinds.setdefault(kind, []).append((name,) + app[(kind, name)])
    out = os.path.join(T, 'generated-sources', 'r', *pkg.split('.'))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for kind, rows in kinds.items():
            f.write('  public static final class %s {\n' % kind)
            for name, typ, val in rows:
                f.write('    public static final %s %s = %s;\n' % (typ, name, val.replace('{', '{ ').replace('}', ' }') if typ == 'int[]' else val))
            f.write('  }\n')
        f.write('}\n')
PY
