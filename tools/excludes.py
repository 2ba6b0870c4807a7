#!/usr/bin/env python3
"""Rewrites the pom's one exclude list: the sources under src/main/java that don't compile yet.

Compiles every source (with stubs/ and the R classes that `mvn generate-sources` wrote) with javac,
leaves out each file that has an error, and repeats until the rest compiles; the R$*.java files
always stay out. Run after `mvn -q generate-sources` from the project's root:
    python3 tools/excludes.py
"""
import glob
import os
import re
import subprocess
import sys
import tempfile

ROOT = os.getcwd()
# Left out on purpose (README says why): the decompiled R tables, a vendor SDK fragment, and the second
# copy of classes that stand twice.
ALWAYS = ["com/obbedex/app/R$*.java", "q/rorbin/badgeview/R$*.java", "com/huawei/hms/stats/a_2.java",
          "app/ui/meet/home/HomeListCallback.java", "app/ui/meet/home/HomePresenter.java",
          "app/ui/meet/home/HomePresenterImpl.java", "app/ui/meet/home/HomeTabCallback.java",
          "app/ui/meet/home/HomeView.java", "app/verifycode/login/InviteCodePresenter.java",
          "app/verifycode/login/InviteCodePresenterImpl.java", "app/verifycode/login/InviteCodeView.java",
          "app/verifycode/login/InviteJoinCallback.java"]


def sources(folder):
    found = []
    for base, _, names in os.walk(folder):
        found += [os.path.join(base, n) for n in names if n.endswith(".java")]
    return sorted(found)


def main():
    cp = subprocess.run(["mvn", "-q", "-B", "dependency:build-classpath", "-Dmdep.outputFile=/dev/stdout"],
                        capture_output=True, text=True, check=True).stdout.strip()
    jars = glob.glob("target/aar/*/classes.jar") + glob.glob("target/aar/*/libs/*.jar")
    cp = ":".join([p for p in cp.split(":") if not p.endswith(".aar")] + jars)
    main_src = [s for s in sources("src/main/java")
                if "/R$" not in s and s[len("src/main/java/"):] not in ALWAYS]
    fixed = sources("stubs") + sources("target/generated-sources/aapt")
    left_out = set()
    with tempfile.TemporaryDirectory() as out:
        while True:
            todo = [s for s in main_src if s not in left_out]
            args = os.path.join(out, "srcs")
            with open(args, "w") as f:
                f.write("\n".join(todo + fixed))
            run = subprocess.run(["javac", "-J-Xmx4g", "-nowarn", "-proc:none", "-encoding", "UTF-8", "--release", "8",
                                  "-Xmaxerrs", "100000", "-cp", cp, "-d", os.path.join(out, "classes"), "@" + args],
                                 capture_output=True, text=True)
            bad = {m.group(1) for m in re.finditer(r"^(\S+\.java):\d+: error:", run.stderr, re.M)}
            if run.returncode == 0:
                break
            if not bad & set(todo):
                sys.exit("errors outside src/main/java:\n" + run.stderr[-4000:])
            left_out |= bad & set(todo)
            print(f"left out {len(left_out)} files", file=sys.stderr)
    rel = sorted(s[len("src/main/java/"):] for s in left_out)
    lines = "".join(f"            <exclude>{p}</exclude>\n" for p in ALWAYS + rel)
    pom = open("pom.xml").read()
    pom = re.sub(r"(<excludes>\n).*?(\s*</excludes>)", lambda m: m.group(1) + lines.rstrip("\n") + m.group(2), pom,
                 count=1, flags=re.S)
    open("pom.xml", "w").write(pom)
    print(f"{len(rel)} sources left out, {len(main_src) - len(rel)} compiled")


if __name__ == "__main__":
    main()
