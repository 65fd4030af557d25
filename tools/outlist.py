#!/usr/bin/env python3
"""Keeps pom.xml's out-list (files of src/main/java not yet in the build) and README.md's copy of it.

  python3 tools/outlist.py settle [N] [--bring GLOB...]
      --bring: first take the entries matching these globs off the out-list; then up to N rounds of
      `mvn -o compile`, each putting every file with a compile error back on it, until the build is green.
  python3 tools/outlist.py compact   whole folders that are out become one `dir/**` entry
  python3 tools/outlist.py readme    rewrites README.md's OUT-LIST section from pom.xml, grouped with reasons
"""
import fnmatch, os, re, subprocess, sys

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from build import is_out, out_list as read  # the build's own reading of the out-list

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src", "main", "java")
POM = os.path.join(ROOT, "pom.xml")

REASONS = [
    ("network", "Services under `com.talsabex.services` that do not compile yet, or fail through a file that "
                "does not."),
    ("core", "The rest of the core: models, managers and helpers that the start chain does not use and "
             "that do not compile yet, or fail through a file that does not."),
    ("screens-talsabex", "Screens under `com.talsabex`: they need the core above, the app shell "
                         "(`MainActivity`, `TalsabexTheme`), or a file that fails through them."),
    ("screens-other", "Screens, view models and destinations in the other top-level packages: same reasons "
                      "as the screens above; the destinations also call drifted screen function names."),
    ("navgraphs", "Project files in a library package: compose-destinations graphs written against the 2.x API (the "
                  "build has 1.10.2, which the hand-written host and every destination use); nothing imports them and "
                  "they repeat `app/fixtures/ScreenTree.java`, so they stay out."),
    ("libinternals", "Files in library packages or copied SDK internals (Glide, AndroidSVG, Firebase component "
                     "factories, Glide targets, Apollo's interceptor chain under `app/network/interceptor`) that call obfuscated internals of the real libraries; they stay out "
                     "unless a caller needs them."),
    ("graphql", "`com/pos/SourceForStore.kt`: an Apollo 2 reader that fills the Apollo 3 `StoreSource` model, whose "
                "required fields its query does not select; nothing calls it."),
]


def group(entry):
    if entry.startswith(("com/talsabex/services", "network/", "graphql/", "app/data/GsonProvider", "services/")):
        return "network"
    if entry.startswith(("app/data/", "app/media/", "app/di2", "startup/", "tracking/", "logging/")):
        return "core"
    if entry.startswith("com/talsabex/"):
        part = entry.split("/")[2] if entry.count("/") > 2 else ""
        core = ("managers", "models", "util", "extensions", "events", "payment", "flavor", "network", "")
        return "core" if part in core else "screens-talsabex"
    if entry.startswith("com/ramcosta"):
        return "navgraphs"
    if entry.startswith(("com/bumptech", "com/caverock", "component/", "target/", "app/network/interceptor")):
        return "libinternals"
    if entry.startswith("com/pos/"):
        return "graphql"
    return "screens-other"


def write(entries):
    body = "\n" + "".join(f"      {e}\n" for e in sorted(set(entries))) + "    "
    s = re.sub(r"<out.list>.*?</out.list>", lambda m: "<out.list>" + body + "</out.list>", open(POM).read(), flags=re.S)
    open(POM, "w").write(s)


def all_files():
    return [os.path.relpath(os.path.join(d, f), SRC) for d, _, fs in os.walk(SRC) for f in fs]


def expand(entries):
    return {f for f in all_files() if is_out(f, entries)}


def settle(args):
    rounds = int(args[0]) if args and args[0].isdigit() else 10
    if "--bring" in args:
        globs = args[args.index("--bring") + 1:]
        out = expand(read())
        write(f for f in out if not any(fnmatch.fnmatchcase(f, g) or f.startswith(g.rstrip("*/") + "/") for g in globs))
    for n in range(rounds):
        log_path = os.path.join(ROOT, "target", "outlist.log")
        os.makedirs(os.path.dirname(log_path), exist_ok=True)
        with open(log_path, "w") as log:
            rc = subprocess.run(["mvn", "-B", "-o", "compile"], cwd=ROOT, stdout=log, stderr=subprocess.STDOUT).returncode
        bad = set()
        for line in open(log_path):
            if line.startswith("[ERROR]"):
                bad.update(re.findall(r"target/src-in/([^\s:]+\.(?:kt|java))", line))
        print(f"round {n}: mvn exit {rc}, {len(bad)} files with errors", flush=True)
        if rc == 0 or not bad:
            return
        write(read() + sorted(bad))


def compact():
    out, files = expand(read()), all_files()
    counts = {}
    for f in files:
        parts = f.split("/")
        for i in range(1, len(parts)):
            d = "/".join(parts[:i])
            n, k = counts.get(d, (0, 0))
            counts[d] = (n + 1, k + (f in out))
    full = {d for d, (n, k) in counts.items() if n == k}
    top = {d for d in full if not any(d.startswith(p + "/") for p in full)}
    write([d + "/**" for d in top] + [f for f in out if not any(f.startswith(d + "/") for d in top)])


def readme():
    entries = read()
    groups = {}
    for e in entries:
        groups.setdefault(group(e), []).append(e)
    lines = ["<!-- OUT-LIST: made by tools/outlist.py readme from pom.xml's out.list -->", "",
             f"{len(entries)} entries (relative to `src/main/java`; `dir/**` is a whole folder) are out of the build:", ""]
    for key, why in REASONS:
        if key in groups:
            lines += [f"### {why}", "", "```"] + groups[key] + ["```", ""]
    lines.append("<!-- /OUT-LIST -->")
    path = os.path.join(ROOT, "README.md")
    s = re.sub(r"<!-- OUT-LIST.*?<!-- /OUT-LIST -->", lambda m: "\n".join(lines), open(path).read(), flags=re.S)
    open(path, "w").write(s)


if __name__ == "__main__":
    {"settle": settle, "compact": lambda a: compact(), "readme": lambda a: readme()}[sys.argv[1]](sys.argv[2:])
