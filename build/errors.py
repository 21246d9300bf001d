#!/usr/bin/env python3
"""Compiles src/main/java together with chosen left-out files and lists the errors by file.

    python3 build/errors.py [PATTERN ...]      # patterns are paths or globs under src/left-out/java
    python3 build/errors.py -v app/chat/**      # -v prints each error, not only the count per file

Kotlin goes first (kotlinc reads the Java sources too); javac then compiles the Java files against the Kotlin
classes when Kotlin compiled, else against Java stubs of the Kotlin declarations that kapt writes.
Needs target/classpath.txt: run `mvn -q initialize` once (the AAR step writes it).
"""
import glob, os, re, subprocess, sys, tempfile
from collections import defaultdict

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
m2 = os.path.expanduser("~/.m2/repository")
KV = "2.2.10"
verbose = "-v" in sys.argv
pats = [a for a in sys.argv[1:] if a != "-v"]
os.chdir(root)
files = [f for d in ("src/main/java", "stubs/libs/java") for f in glob.glob(d + "/**/*", recursive=True) if f.endswith((".kt", ".java"))]
files += [f for f in glob.glob("target/generated-sources/r/**/*.java", recursive=True)]
for p in pats:
    base = "src/left-out/java/"
    hits = glob.glob(p if p.startswith("src/") else base + p, recursive=True)
    hits = [h for h in hits if os.path.isfile(h)] + [f for h in hits if os.path.isdir(h) for f in glob.glob(h + "/**/*", recursive=True)]
    files += [h for h in hits if h.endswith((".kt", ".java"))]
files = sorted(set(files))
cp = open("target/classpath.txt").read().strip()
def jar(g, a, v):
    return f"{m2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.jar"
def newest(g, a):
    d = f"{m2}/{g.replace('.', '/')}/{a}"
    return [jar(g, a, v) for v in sorted(os.listdir(d)) if os.path.exists(jar(g, a, v))][-1]
kcp = [jar("org.jetbrains.kotlin", x, KV) for x in ("kotlin-compiler-embeddable", "kotlin-stdlib", "kotlin-script-runtime", "kotlin-reflect", "kotlin-daemon-embeddable")]
kcp += [newest("org.jetbrains.intellij.deps", "trove4j"), newest("org.jetbrains.kotlinx", "kotlinx-coroutines-core-jvm"), newest("org.jetbrains", "annotations")]
kapt_jar = jar("org.jetbrains.kotlin", "kotlin-annotation-processing-embeddable", KV)
if not os.path.exists(kapt_jar):  # the build itself doesn't fetch kapt: without it every Kotlin class looks missing to javac
    subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact=org.jetbrains.kotlin:kotlin-annotation-processing-embeddable:{KV}"], check=True)
errs = defaultdict(list)
out = tempfile.mkdtemp()
kt = [f for f in files if f.endswith(".kt")]
java = [f for f in files if f.endswith(".java")]
kotlin_ok = True
if kt:
    args = ["java", "-Xmx" + os.environ.get("ERRORS_XMX", "6g"), "-cp", ":".join(kcp), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-no-stdlib", "-no-reflect",
            "-jvm-target", "17", "-Xjvm-default=all", "-d", out, "-cp", cp,
            f"-Xplugin={jar('org.jetbrains.kotlin', 'kotlin-compose-compiler-plugin-embeddable', KV)}",
            f"-Xplugin={jar('org.jetbrains.kotlin', 'kotlin-parcelize-compiler', KV)}", "-nowarn"] + files
    r = subprocess.run(args, capture_output=True, text=True)
    kotlin_ok = r.returncode == 0
    for line in r.stderr.splitlines():
        m = re.match(r"(?:e: )?(?:file://)?([^:\s]+\.(?:kt|java)):(\d+):(\d+):? error: (.*)", line)
        if m:
            errs[os.path.relpath(os.path.abspath(m.group(1)), root)].append(f"{m.group(2)}: {m.group(4)}")
kotlin_names = set()
for f in kt:
    for m in re.finditer(r"^\s*(?:[a-z]+\s+)*(?:class|object|interface|typealias)\s+(\w+)", open(f, errors="replace").read(), re.M):
        kotlin_names.add(m.group(1))
    kotlin_names.add(os.path.basename(f)[:-3] + "Kt")
stubs = None
if kt and not kotlin_ok:
    # Kotlin failed, so it wrote no classes: kapt's stub mode still writes Java stubs of the Kotlin declarations,
    # unresolved types kept by name, and javac reads them to judge the Java files.
    stubs = tempfile.mkdtemp()
    kapt = [f"plugin:org.jetbrains.kotlin.kapt3:{k}={v}" for k, v in (
        ("aptMode", "stubs"), ("correctErrorTypes", "true"), ("stubs", stubs), ("classes", out + "/kapt-classes"),
        ("incrementalData", out + "/kapt-inc"), ("sources", out + "/kapt-src"), ("apclasspath", kcp[-1]))]
    k = subprocess.run(["java", "-Xmx" + os.environ.get("ERRORS_XMX", "6g"), "-cp", ":".join(kcp), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-no-stdlib",
                    "-no-reflect", "-language-version", "1.9", "-jvm-target", "17", "-nowarn", "-d", out + "/kapt-out", "-cp", cp,
                    f"-Xplugin={kapt_jar}"]
                   + [a for p in kapt for a in ("-P", p)] + files, capture_output=True, text=True)
    if k.returncode != 0:
        sys.stderr.write("kapt stubs failed, Java files are judged without the Kotlin classes:\n" + k.stderr[-2000:])
if java:
    jcp = cp + (":" + out if kotlin_ok else "") + ":" + ":".join(kcp[1:2])
    with open(out + "/javac.args", "w") as a:
        a.write("\n".join(java))
    r = subprocess.run(["javac", "-J-Xmx" + os.environ.get("ERRORS_XMX", "6g"), "-proc:none", "-nowarn", "-Xmaxerrs", "1000000", "-d", out, "-cp", jcp]
                       + (["-sourcepath", stubs, "-implicit:none"] if stubs else []) + ["@" + out + "/javac.args"],
                       capture_output=True, text=True)
    lines = r.stderr.splitlines()
    for i, line in enumerate(lines):
        m = re.match(r"(.+\.java):(\d+): error: (.*)", line)
        if not m:
            continue
        msg = m.group(3)
        detail = " ".join(l.strip() for l in lines[i + 1:i + 4] if "symbol:" in l or "location:" in l)
        sym = re.search(r"symbol:\s+(?:class|variable|method)\s+(\w+)", detail)
        if not kotlin_ok and not stubs and sym and sym.group(1) in kotlin_names:
            continue
        if stubs and os.path.abspath(m.group(1)).startswith(stubs):
            continue
        errs[os.path.relpath(os.path.abspath(m.group(1)), root)].append(f"{m.group(2)}: {msg} {detail}".strip())
clean = [f for f in files if f not in errs]
print(f"{len(files)} files, {len(clean)} without errors of their own, {len(errs)} with errors (kotlin {'compiled' if kotlin_ok else 'failed'})")
for f in sorted(errs, key=lambda f: -len(errs[f])):
    print(f"{len(errs[f]):5d}  {f}")
    if verbose:
        for e in errs[f]:
            print("        " + e)
with open("target/errors-clean.txt", "w") as c:
    c.write("\n".join(clean) + "\n")
