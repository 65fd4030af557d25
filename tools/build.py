#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin at generate-sources).

1. target/src-in: the sources of src/main/java that are in the build (all but the out-list in pom.xml),
   and the stand-ins under stubs/.
2. AARs (copied by maven-dependency-plugin to target/aars/{main,test}): their classes.jar and libs/*.jar
   are unpacked into target/classes (test AARs into target/test-classes), their res/ rewritten into
   target/aar-res so that Debian's aapt (API 29 framework) takes it.
3. One manifest merged from src/main/AndroidManifest.xml and the AARs' manifests.
4. aapt makes target/resources.ap_ (with the AARs' assets, the app's own over them) and R.txt; R classes
   are written for the app's package, the other packages the code reads R from, and every AAR's package.
5. target/test-classes/com/android/tools/test_config.properties points Robolectric at them.
6. com.talsabex.BuildConfig (FLAVOR, BACKEND_URL) from the backend url.
Usage: python3 tools/build.py <backend url>
"""
import fnmatch, glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src", "main", "java")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.talsabex"
# Packages whose R the project's code reads besides com.talsabex: they get the app's R as it is.
APP_R_PACKAGES = ["app", "com.talsabex.components", "com.talsabex.resources", "com.talsabex.coreapp",
                  "talsabex.cookies", "app.resources", "landmarks.commonshared", "com.pos",
                  "com.bottlerocketstudios.vault"]
ANDROID = "http://schemas.android.com/apk/res/android"
TOOLS = "http://schemas.android.com/tools"
A = "{%s}" % ANDROID


def out_list():
    pom = open(os.path.join(ROOT, "pom.xml")).read()
    body = re.search(r"<out.list>(.*?)</out.list>", pom, re.S).group(1)
    body = re.sub(r"<!--.*?-->", "", body, flags=re.S)
    return [l.strip() for l in body.splitlines() if l.strip()]


def is_out(rel, globs):
    for g in globs:
        if g.endswith("/**") and rel.startswith(g[:-2]):
            return True
        if fnmatch.fnmatchcase(rel, g):
            return True
    return False


def source_tree():
    dest = os.path.join(T, "src-in")
    shutil.rmtree(dest, ignore_errors=True)
    globs = out_list()
    n = 0
    stubs = os.path.join(ROOT, "stubs")  # stand-ins for outside code that can't be had here (README)
    for dirpath, _, files in list(os.walk(SRC)) + list(os.walk(stubs)):
        for f in files:
            full = os.path.join(dirpath, f)
            rel = os.path.relpath(full, stubs if full.startswith(stubs + os.sep) else SRC)
            if full.startswith(SRC) and is_out(rel, globs):
                continue
            os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
            os.symlink(full, os.path.join(dest, rel))
            n += 1
    print(f"build.py: {n} source files in the build")


def unpack_classes(aars, into):
    """Unpacks the AARs' jars into a classes folder, and clears what an earlier compile left there."""
    stamp = os.path.join(into, ".aars")
    names = "\n".join(sorted(os.path.basename(a) for a in aars))
    listing = os.path.join(T, os.path.basename(into) + ".aar-files")
    if os.path.exists(stamp) and open(stamp).read() == names and os.path.exists(listing):
        keep = set(open(listing).read().split("\n"))
        for dirpath, _, files in os.walk(into):
            for f in files:
                full = os.path.join(dirpath, f)
                if full not in keep and f != ".aars":
                    os.remove(full)
        return
    shutil.rmtree(into, ignore_errors=True)
    os.makedirs(into, exist_ok=True)
    for aar in aars:
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with z.open(entry) as jar, zipfile.ZipFile(jar) as j:
                        for m in j.namelist():
                            if m.endswith(".class") or (not m.endswith("/") and not m.startswith("META-INF/")):
                                j.extract(m, into)
                            elif m.startswith("META-INF/") and not m.endswith("/") and "MANIFEST" not in m \
                                    and not m.endswith((".SF", ".RSA", ".DSA")):
                                j.extract(m, into)
    open(listing, "w").write("\n".join(os.path.join(dp, f) for dp, _, fs in os.walk(into) for f in fs))
    open(stamp, "w").write(names)


def framework_public():
    cache = os.path.join(T, "framework-public.txt")
    if not os.path.exists(cache):
        dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        names = set(re.findall(r"spec resource 0x[0-9a-f]+ android:(\w+/\w+): flags=0x4", dump))
        open(cache, "w").write("\n".join(sorted(names)))
    return set(open(cache).read().split())


def aar_package(z):
    m = z.read("AndroidManifest.xml").decode()
    return re.search(r'package="([^"]+)"', m).group(1)


def dedupe_attrs(s, attrs):
    """An attr that an earlier res folder defines is only referenced here (aapt rejects a second format)."""
    ET.register_namespace("xliff", "urn:oasis:names:tc:xliff:document:1.2")
    root = ET.fromstring(s.encode("utf-8"))
    for e in list(root):
        if e.tag == "attr":
            if e.get("name") in attrs:
                root.remove(e)
            else:
                attrs.add(e.get("name"))
        elif e.tag == "declare-styleable":
            for a in e.findall("attr"):
                n = a.get("name")
                if n.startswith("android:"):
                    continue
                if n in attrs:
                    a.attrib = {"name": n}
                    for c in list(a):
                        a.remove(c)
                elif a.get("format") or len(a):
                    attrs.add(n)
    return ET.tostring(root, encoding="unicode")


def own_attrs():
    attrs = set()
    for f in glob.glob(os.path.join(ROOT, "src", "main", "res", "values*", "*.xml")):
        attrs.update(re.findall(r'<attr name="(\w+)"[^>]*format=', open(f).read()))
    return attrs


def fix_res(aar, public, attrs):
    """Rewrites one AAR's res/ so that aapt with the API 29 framework takes it."""
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(T, "aar-res", name)
    os.makedirs(dest)
    z = zipfile.ZipFile(aar)
    files = [f for f in z.namelist() if f.startswith("res/") and not f.endswith("/")]
    macros = {}
    for f in files:
        if f.startswith("res/values") and f.endswith(".xml"):
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(f).decode("utf-8")):
                macros[m.group(1)] = m.group(2).strip()

    def ok_ref(m):
        kind, rname = m.group(2), m.group(3)
        return m.group(0) if f"{kind}/{rname}" in public else None

    def fix_text(s, is_values):
        for k, v in macros.items():
            s = s.replace(f"@macro/{k}", v)
        s = re.sub(r"<macro [^>]*>[^<]*</macro>", "", s)
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", s)
        s = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", s)
        s = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+)</dimen>', r'<item name="\1" type="dimen" format="float">\2</item>', s)
        s = re.sub(r'<font name="([^"]+)">([^<]*)</font>', r'<item type="font" name="\1">\2</item>', s)
        s = re.sub(r'<dimen name="([^"]+)">([\d.]+)%</dimen>', r'<item name="\1" type="dimen" format="fraction">\2%</item>', s)
        s = s.replace("@id/", "@+id/") if not is_values else s
        # framework references that API 29 does not have publicly
        s = re.sub(r'@android:color/(\w+)', lambda m: m.group(0) if f"color/{m.group(1)}" in public else "#ff808080", s)

        def attr_ok(m):
            return m.group(0) if f"attr/{m.group(1)}" in public else ""
        s = re.sub(r'\s+android:(\w+)="[^"]*"', attr_ok, s)
        s = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>', attr_ok, s, flags=re.S)
        s = re.sub(r'<item name="android:(\w+)"[^>]*/>', attr_ok, s)
        s = re.sub(r'<attr name="android:(\w+)"\s*/>', attr_ok, s)

        def ref_ok(m):
            return m.group(0) if f"{m.group(2)}/{m.group(3)}" in public else ("#ff808080" if m.group(2) == "color" else "@null")
        s = re.sub(r'([?@])android:(attr|drawable|style|dimen|string|integer|bool|anim|interpolator|animator|layout|id|array)/(\w+)',
                   ref_ok, s)
        s = re.sub(r'\?attr/android:(\w+)', lambda m: m.group(0) if f"attr/{m.group(1)}" in public else "@null", s)
        return s

    extracted = 0
    for f in files:
        parts = f.split("/")
        folder = parts[1]
        ver = re.search(r"-v(\d+)", folder)
        if ver and int(ver.group(1)) > 29:
            continue
        data = z.read(f)
        out = os.path.join(dest, *parts[1:])
        os.makedirs(os.path.dirname(out), exist_ok=True)
        if f.endswith(".xml"):
            s = fix_text(data.decode("utf-8"), folder.startswith("values"))
            if folder.startswith("values") and "<attr " in s:
                s = dedupe_attrs(s, attrs)
            # pull <aapt:attr> inline resources out into files of their own
            while "<aapt:attr" in s:
                m = re.search(r'<aapt:attr name="android:(\w+)">\s*(.*?)\s*</aapt:attr>', s, re.S)
                if not m:
                    break
                attr, inner = m.group(1), m.group(2)
                kind = {"animation": "animator", "drawable": "drawable", "interpolator": "interpolator"}.get(attr)
                # the element that holds the aapt:attr: add the attribute to its start tag
                start = s.rfind("<", 0, m.start())
                while s[start + 1] in "/!?" or s[start:start + 10] == "<aapt:attr":
                    start = s.rfind("<", 0, start)
                tag_end = s.index(">", start)
                selfclose = s[tag_end - 1] == "/"
                if kind:
                    extracted += 1
                    rname = f"{os.path.splitext(parts[-1])[0]}_aapt_{extracted}"
                    if "xmlns:android" not in inner.split(">")[0]:
                        inner = re.sub(r"^<(\w+)", rf'<\1 xmlns:android="{ANDROID}"', inner, 1)
                    d = os.path.join(dest, kind)
                    os.makedirs(d, exist_ok=True)
                    open(os.path.join(d, rname + ".xml"), "w").write(inner)
                    value = f"@{kind}/{rname}"
                else:
                    value = "#ff808080"
                head = s[:tag_end - (1 if selfclose else 0)] + f' android:{attr}="{value}"' + s[tag_end - (1 if selfclose else 0):]
                shift = len(head) - len(s[:tag_end] + s[tag_end:])
                s = head
                s = s[:m.start() + shift] + s[m.end() + shift:]
            open(out, "w").write(s)
        else:
            open(out, "wb").write(data)
    if not files:
        os.rmdir(dest)
        return None
    return dest


def merge_manifest(aars, public):
    ET.register_namespace("android", ANDROID)
    ET.register_namespace("tools", TOOLS)
    app = ET.parse(os.path.join(ROOT, "src", "main", "AndroidManifest.xml")).getroot()
    application = app.find("application")
    removed = {e.get(A + "name") for e in app.iter() if e.get("{%s}node" % TOOLS) == "remove"}
    for e in list(application):
        if e.get("{%s}node" % TOOLS) == "remove":
            application.remove(e)
    known = {e.get(A + "name"): e for e in application}
    perms = {e.get(A + "name") for e in app.findall("uses-permission")}
    for aar in aars:
        with zipfile.ZipFile(aar) as z:
            text = z.read("AndroidManifest.xml").decode("utf-8")
            pkg = aar_package(z)
        text = text.replace("${applicationId}", PACKAGE)
        lib = ET.fromstring(text)
        for p in lib.findall("uses-permission"):
            n = p.get(A + "name")
            if n not in perms and n not in removed:
                perms.add(n)
                app.insert(0, p)
        la = lib.find("application")
        for e in (la if la is not None else []):
            n = e.get(A + "name")
            if n and n.startswith("."):
                n = pkg + n
                e.set(A + "name", n)
            if n in removed or e.get("{%s}node" % TOOLS) == "remove":
                continue
            if n in known:
                have = {m.get(A + "name") for m in known[n]}
                for m in e:
                    if m.get(A + "name") not in have and m.get(A + "name") not in removed \
                            and m.get("{%s}node" % TOOLS) != "remove":
                        known[n].append(m)
                continue
            known[n] = e
            application.append(e)
    for e in app.iter():
        for k in list(e.attrib):
            if k.startswith("{%s}" % TOOLS):
                del e.attrib[k]
            elif k.startswith(A) and f"attr/{k[len(A):]}" not in public:
                del e.attrib[k]
    out = os.path.join(T, "AndroidManifest.xml")
    ET.ElementTree(app).write(out, encoding="utf-8", xml_declaration=True)
    return out


def read_rtxt(p):
    entries = {}
    for line in open(p):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) == 4:
            entries[(parts[1], parts[2])] = (parts[0], parts[3])
    return entries


def write_r(package, entries, keys, dest):
    by_type = {}
    for k in keys:
        if k in entries:
            by_type.setdefault(k[0], []).append(k)
    lines = [f"package {package};", "", "public final class R {"]
    for t in sorted(by_type):
        lines.append(f"  public static final class {t} {{")
        for (_, n) in sorted(by_type[t], key=lambda k: k[1]):
            jt, v = entries[(t, n)]
            lines.append(f"    public static final {jt} {n} = {v};" if jt == "int"
                         else f"    public static final int[] {n} = {v};")
        lines.append("  }")
    lines.append("}")
    d = os.path.join(dest, *package.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w").write("\n".join(lines) + "\n")


def merge_assets(aars):
    """The assets an APK holds: the libraries' assets, with the app's own (src/main/assets) over them."""
    out = os.path.join(T, "merged-assets")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    for aar in aars:
        with zipfile.ZipFile(aar) as z:
            for n in z.namelist():
                if n.startswith("assets/") and not n.endswith("/"):
                    dest = os.path.join(out, n[len("assets/"):])
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    with open(dest, "wb") as f:
                        f.write(z.read(n))
    own = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(own):
        shutil.copytree(own, out, dirs_exist_ok=True)
    return out


def resources(main_aars, test_aars):
    public = framework_public()
    manifest = merge_manifest(main_aars + test_aars, public)
    shutil.rmtree(os.path.join(T, "aar-res"), ignore_errors=True)
    attrs = own_attrs()
    res_dirs = [d for d in (fix_res(a, public, attrs) for a in main_aars + test_aars) if d]
    gen = os.path.join(T, "r-gen")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
           "-I", FRAMEWORK, "-S", os.path.join(ROOT, "src", "main", "res")]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = merge_assets(main_aars)
    cmd += ["-A", assets]
    cmd += ["-J", gen, "--output-text-symbols", gen, "-F", os.path.join(T, "resources.ap_")]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr[-20000:])
        raise SystemExit("build.py: aapt failed")
    entries = read_rtxt(os.path.join(gen, "R.txt"))
    # aapt here has no navigation folder type: graphs sit in res/xml and are read as R.navigation too
    res = os.path.join(ROOT, "src", "main", "res")
    for f in glob.glob(os.path.join(res, "xml", "*.xml")):
        if "<navigation" in open(f).read(800):
            n = os.path.basename(f)[:-4]
            entries[("navigation", n)] = entries[("xml", n)]
    src = os.path.join(T, "src-in")
    keys = list(entries)
    for p in [PACKAGE] + APP_R_PACKAGES:
        write_r(p, entries, keys, src)
    done = {PACKAGE}
    libs = {}
    for aar in main_aars + test_aars:
        with zipfile.ZipFile(aar) as z:
            pkg = aar_package(z)
            if "R.txt" not in z.namelist():
                continue
            text = z.read("R.txt").decode()
        ks = []
        for line in text.splitlines():
            parts = line.split(" ", 3)
            if len(parts) == 4:
                ks.append((parts[1], parts[2]))
        libs.setdefault(pkg, set()).update(ks)
    # An android: attribute newer than the framework aapt builds against has no index in its styleable;
    # a library field for it reads the library's own attribute of that name (androidx's lStar).
    for ks in libs.values():
        for t, n in ks:
            twin = (t, n.replace("_android_", "_", 1))
            if t == "styleable" and (t, n) not in entries and "_android_" in n and twin in entries:
                entries[(t, n)] = entries[twin]
    for pkg, ks in libs.items():
        if pkg not in done:
            write_r(pkg, entries, ks, src)
    tc = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(tc, exist_ok=True)
    open(os.path.join(tc, "test_config.properties"), "w").write(
        f"android_merged_manifest={manifest}\n"
        f"android_resource_apk={os.path.join(T, 'resources.ap_')}\n"
        f"android_merged_assets={assets}\n"
        f"android_custom_package={PACKAGE}\n")


def fetched_alone():
    """The artifacts that pom.xml fetches with dependency:get, from the local repository."""
    repo = sys.argv[2] if len(sys.argv) > 2 else os.path.expanduser("~/.m2/repository")
    pom = open(os.path.join(ROOT, "pom.xml")).read()
    found = []
    for g, a, v, t in re.findall(r"<artifact>([^:<]+):([^:<]+):([^:<]+):(\w+)</artifact>", pom):
        found.append(os.path.join(repo, *g.split("."), a, v, f"{a}-{v}.{t}"))
    return found


def build_config(url):
    """com.talsabex.BuildConfig, as Android's build would generate it: the backend address from the one
    setting (README "Backend address"); a plain-http address makes it a "_local" flavor (cleartext)."""
    url = url.rstrip("/")
    flavor = "talsabex_local" if url.startswith("http://") else "talsabex"
    d = os.path.join(T, "src-in", "com", "talsabex")
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "BuildConfig.java"), "w").write(
        "package com.talsabex;\n\npublic final class BuildConfig {\n"
        f"  public static final String FLAVOR = \"{flavor}\";\n"
        f"  public static final String BACKEND_URL = \"{url}\";\n"
        "}\n")


def main():
    source_tree()
    build_config(sys.argv[1] if len(sys.argv) > 1 else "http://127.0.0.1:8088")
    alone = fetched_alone()
    for jar in [f for f in alone if f.endswith(".jar")]:
        with zipfile.ZipFile(jar) as j:
            j.extractall(os.path.join(T, "classes"), [m for m in j.namelist() if not m.startswith("META-INF/")])
    main_aars = sorted(glob.glob(os.path.join(T, "aars", "main", "*.aar")) + [f for f in alone if f.endswith(".aar")])
    names = {os.path.basename(a) for a in main_aars}
    test_aars = sorted(a for a in glob.glob(os.path.join(T, "aars", "test", "*.aar")) if os.path.basename(a) not in names)
    unpack_classes(main_aars, os.path.join(T, "classes"))
    unpack_classes(test_aars, os.path.join(T, "test-classes"))
    resources(main_aars, test_aars)


if __name__ == "__main__":
    main()
