#!/usr/bin/env python3
"""Run by `mvn` (exec-maven-plugin, generate-sources). Gathers the main sources into one tree:
src/main/java and stubs/libs, less every file or folder that README.md lists in its section
"Left out of the build" (lines of the form "- `path`: reason"). That section is the one place
where the exclusions are kept.
usage: sources.py BASEDIR OUT_DIR
"""
import os, re, shutil, sys

BASE, OUT = sys.argv[1], sys.argv[2]
ROOTS = ['src/main/java', 'stubs/libs']

def excluded():
    text = open(os.path.join(BASE, 'README.md'), encoding='utf-8').read()
    m = re.search(r'^## Left out of the build\n(.*?)(?=^## |\Z)', text, re.S | re.M)
    return [p.rstrip('/') for p in re.findall(r'^- `([^`]+)`', m.group(1) if m else '', re.M)]

def main():
    skip = excluded()
    shutil.rmtree(OUT, ignore_errors=True)
    count = 0
    for root in ROOTS:
        top = os.path.join(BASE, root)
        for dirpath, _, files in os.walk(top):
            for f in files:
                src = os.path.join(dirpath, f)
                rel = os.path.relpath(src, BASE)
                if not f.endswith(('.kt', '.java')) or any(rel == s or rel.startswith(s + '/') for s in skip):
                    continue
                dst = os.path.join(OUT, os.path.relpath(src, top))
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy2(src, dst)
                count += 1
    print(f'[sources] {count} files, {len(skip)} exclusions', flush=True)

main()
