#!/usr/bin/env python3
"""Turns tools/deps.txt (top-level G:A:V[:scope]) into a flat, fully typed dependency list.

Maven's own transitive resolution fails on AndroidX (exact-range pins clash; multiplatform POMs name
AAR-only artifacts without a type). This walks the POMs itself: Gradle module metadata redirects a
multiplatform root to its Android/JVM artifact, versions given in deps.txt are pinned, any other takes
the highest version requested. It prints the <dependency> elements that pom.xml keeps between its
FLAT-DEPENDENCIES markers; with --write it replaces them there.

Usage: python3 tools/flatdeps.py [--write]
"""
import concurrent.futures, json, os, re, subprocess, sys, xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"


def path(g, a, v, ext):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.{ext}")


def fetch(g, a, v, ext):
    p = path(g, a, v, ext)
    if not os.path.exists(p) and not os.path.exists(p + ".missing"):
        r = subprocess.run(["mvn", "-B", "-q", "dependency:get", "-Dtransitive=false",
                            f"-Dartifact={g}:{a}:{v}:{ext}"], capture_output=True, cwd="/tmp")
        if r.returncode != 0:
            os.makedirs(os.path.dirname(p), exist_ok=True)
            open(p + ".missing", "w").close()
    return p if os.path.exists(p) else None


def text(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


def vkey(v):
    return [(0, int(x), "") if x.isdigit() else (-1, 0, x) for x in re.split(r"[.\-]", v)]


class Pom:
    def __init__(self, g, a, v):
        p = fetch(g, a, v, "pom")
        if p is None:
            print(f"no POM for {g}:{a}:{v}", file=sys.stderr)
        root = ET.parse(p).getroot() if p else ET.Element("project")
        self.packaging = text(root, "packaging") or "jar"
        self.props = {"project.version": v, "version": v, "project.groupId": g}
        self.managed = {}
        self.broken = p is None
        parent = root.find(NS + "parent")
        if parent is not None:
            pp = Pom(text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version"))
            self.props.update({k: x for k, x in pp.props.items() if k not in ("project.version", "version")})
            self.props["project.parent.version"] = text(parent, "version")
            self.managed.update(pp.managed)
            self.broken |= pp.broken
        props = root.find(NS + "properties")
        if props is not None:
            for e in props:
                self.props[e.tag.replace(NS, "")] = (e.text or "").strip()
        dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
        for d in (dm if dm is not None else []):
            dg, da, dv = (self.sub(text(d, t)) for t in ("groupId", "artifactId", "version"))
            if text(d, "scope") == "import":
                bom = Pom(dg, da, dv)
                self.managed.update(bom.managed)
                self.broken |= bom.broken
            elif dv:
                self.managed[(dg, da)] = dv
        self.deps = []
        ds = root.find(NS + "dependencies")
        for d in (ds if ds is not None else []):
            scope = text(d, "scope") or "compile"
            if scope not in ("compile", "runtime") or text(d, "optional") == "true":
                continue
            dg, da = self.sub(text(d, "groupId")), self.sub(text(d, "artifactId"))
            dv = self.sub(text(d, "version")) or self.managed.get((dg, da))
            if dv:
                self.deps.append((dg, da, re.sub(r"^[\[(]([^,\])]*).*$", r"\1", dv), text(d, "type")))

    def sub(self, s):
        for _ in range(5):
            if s and "${" in s:
                s = re.sub(r"\$\{([^}]+)\}", lambda m: self.props.get(m.group(1), m.group(0)), s)
        return s


def redirect(g, a, v):
    """The Android (else JVM) artifact that a Gradle multiplatform root stands for."""
    p = fetch(g, a, v, "module")
    if not p:
        return None
    meta = json.load(open(p))
    best = None
    for var in meta.get("variants", []):
        at = var.get("available-at")
        plat = var.get("attributes", {}).get("org.jetbrains.kotlin.platform.type")
        if at and "untime" in var.get("name", "") and plat in ("androidJvm", "jvm"):
            if best is None or plat == "androidJvm":
                best = (at["group"], at["module"], at["version"])
    return best


def main():
    top, dropped = [], set()
    for line in open(os.path.join(ROOT, "tools", "deps.txt")):
        line = line.split("#")[0].strip()
        if line.startswith("!"):
            dropped.add(tuple(line[1:].split(":")[:2]))
        elif line:
            parts = line.split(":")
            top.append((parts[0], parts[1], parts[2], parts[3] if len(parts) > 3 else "compile"))
    pins = {(g, a): v for g, a, v, _ in top}
    chosen, scope, packaging, broken = {}, {}, {}, set()
    seen = set()
    frontier = [(g, a, v, s) for g, a, v, s in top]
    with concurrent.futures.ThreadPoolExecutor(8) as pool:
        while frontier:
            todo = [x for x in frontier if x[:3] not in seen]
            for x in todo:
                seen.add(x[:3])
            results = list(pool.map(lambda x: (x, redirect(*x[:3])), todo))
            nxt = []
            for (g, a, v, s), red in results:
                if red and red[:2] != (g, a):
                    nxt.append((*red, s))
                    continue
                key = (g, a)
                v = pins.get(key, v)
                if key not in chosen or vkey(v) > vkey(chosen[key]):
                    chosen[key] = v
                if scope.get(key) != "compile":
                    scope[key] = s
            poms = list(pool.map(lambda k: (k, Pom(k[0], k[1], chosen[k])), [(g, a) for (g, a, v, s), _ in results
                                                                              if (g, a) in chosen]))
            for (g, a), pom in poms:
                packaging[(g, a)] = pom.packaging
                if pom.broken:
                    broken.add((g, a))
                for dg, da, dv, _ in pom.deps:
                    nxt.append((dg, da, pins.get((dg, da), dv), scope[(g, a)]))
            frontier = [x for x in nxt if x[:3] not in seen or scope.get(x[:2]) != "compile" and x[3] == "compile"]
            for x in frontier:
                seen.discard(x[:3])
    out, copied = [], []
    for (g, a) in sorted(chosen):
        kind = packaging.get((g, a), "jar")
        if (g, a) in dropped or (g, a + "-android") in chosen or (g, a + "-jvm") in chosen:
            continue  # a pre-multiplatform release of an artifact that is here in its platform form
        if kind == "pom" or not os.path.exists(path(g, a, chosen[(g, a)], "pom")):
            if kind != "pom":
                print(f"left out, not served: {g}:{a}:{chosen[(g, a)]}", file=sys.stderr)
            continue
        if (g, a) in broken:  # Maven can't read its POM (a parent or BOM that is not served): copied instead
            coord = f"{g}:{a}:{chosen[(g, a)]}:{'aar' if kind == 'aar' else 'jar'}"
            copied.append(f"""          <execution>
            <id>get-{a}</id>
            <phase>initialize</phase>
            <goals><goal>get</goal></goals>
            <configuration><artifact>{coord}</artifact><transitive>false</transitive></configuration>
          </execution>""")
            continue
        typ = "\n      <type>aar</type>" if kind == "aar" else ""
        sc = "\n      <scope>test</scope>" if scope[(g, a)] == "test" else ""
        out.append(f"""    <dependency>
      <groupId>{g}</groupId>
      <artifactId>{a}</artifactId>
      <version>{chosen[(g, a)]}</version>{typ}{sc}
      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>
    </dependency>""")
    block = "\n".join(out)
    if "--write" in sys.argv:
        pom = os.path.join(ROOT, "pom.xml")
        s = open(pom).read()
        s = re.sub(r"(<!-- FLAT-DEPENDENCIES -->\n).*?(\s*<!-- /FLAT-DEPENDENCIES -->)",
                   lambda m: m.group(1) + block + m.group(2), s, flags=re.S)
        s = re.sub(r"(<!-- COPIED-ARTIFACTS -->\n).*?(\s*<!-- /COPIED-ARTIFACTS -->)",
                   lambda m: m.group(1) + "\n".join(copied) + m.group(2), s, flags=re.S)
        open(pom, "w").write(s)
    else:
        print(block)
        print("\n".join(copied))
    print(f"{len(out)} dependencies", file=sys.stderr)


if __name__ == "__main__":
    main()
