#!/usr/bin/env python3
"""Keeps build/excluded.txt to the files that don't compile yet.

  python3 build/exclusions.py [--fresh] [--build-dir DIR]

Compiles (mvn compile, then test-compile), adds each file the compilers name in an error to the list with its
first error as the reason, and repeats until the build passes. --fresh starts from the entries marked `keep`
alone (so that files which compile now leave the list).
"""
import os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'build', 'excluded.txt')
ERR = re.compile(r'^\[ERROR\] (?:file://)?(/\S+?\.(?:kt|java))(?::\s*\(\d+, \d+\)|:\[\d+,\d+\])\s*(.*)$')


def read():
    rows = {}
    for line in open(LIST):
        line = line.rstrip('\n')
        if line.strip() and not line.startswith('#'):
            path, _, reason = line.partition(' ')
            rows[path] = reason.strip()
    return rows


def write(rows):
    head = [l for l in open(LIST) if l.startswith('#')]
    with open(LIST, 'w') as f:
        f.writelines(head)
        for path in sorted(rows):
            f.write(f'{path} {rows[path]}\n')


def source_path(built, build_dir):
    for prefix, real in (('sources/java/', 'src/main/java/'), ('sources/stubs/', 'stubs/')):
        marker = os.path.join(build_dir, prefix)
        if built.startswith(marker):
            return real + built[len(marker):]
    return os.path.relpath(built, ROOT)


def main():
    args = sys.argv[1:]
    build_dir = os.path.join(ROOT, 'target')
    if '--build-dir' in args:
        build_dir = os.path.abspath(args[args.index('--build-dir') + 1])
    rows = read()
    if '--fresh' in args:
        rows = {p: r for p, r in rows.items() if r.startswith('keep')}
        write(rows)
    for round_ in range(1, 40):
        # Classes left from an earlier round would stand in for files excluded since: start each round without them.
        for out in ('classes', 'test-classes'):
            shutil.rmtree(os.path.join(build_dir, out), ignore_errors=True)
        log = subprocess.run(['mvn', '-B', f'-DbuildDir={build_dir}', 'test-compile'], cwd=ROOT,
                             capture_output=True, text=True).stdout
        open(os.path.join('/tmp', 'exclusions-last.log'), 'w').write(log)
        if 'BUILD SUCCESS' in log:
            print(f'round {round_}: build passes; {len(rows)} excluded')
            return 0
        new = {}
        for line in log.splitlines():
            m = ERR.match(line)
            if m:
                path = source_path(m.group(1), build_dir)
                if path.startswith('src/test/'):
                    continue
                new.setdefault(path, m.group(2)[:120])
        new = {p: r for p, r in new.items() if p not in rows}
        if not new:
            print('build fails with no new file to exclude; see /tmp/exclusions-last.log')
            return 1
        rows.update(new)
        write(rows)
        print(f'round {round_}: +{len(new)} excluded ({len(rows)} in all)', flush=True)
    return 1


sys.exit(main())
