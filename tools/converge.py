#!/usr/bin/env python3
"""Finds the sources that compile together: compiles src/main/java less the exclusion list, adds
every file that the Kotlin compiler or javac reports an error in to the list, and repeats until the
build passes. Writes the list back (one path a line, relative to src/main/java).

Usage: tools/converge.py [build-excludes.txt]   (start from an empty list with --from-empty)
"""
import os, re, shutil, subprocess, sys

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(top)
args = [a for a in sys.argv[1:] if not a.startswith('--')]
path = args[0] if args else 'build-excludes.txt'
excl = set() if '--from-empty' in sys.argv else {l.strip() for l in open(path) if l.strip()}
filtered = 'target/generated-sources/filtered-main/'
err = re.compile(r'^\[ERROR\] (?:e: )?(?:file://)?\S*?' + re.escape(filtered) + r'(\S+?\.(?:kt|java))[:\s]')
os.makedirs('target', exist_ok=True)
for round_ in range(1, 40):
    with open('target/converge-excludes.txt', 'w') as f:
        f.write(''.join(p + '\n' for p in sorted(excl)))
    for d in ('com/cylezo', 'com/microsoft/clarity'):
        shutil.rmtree('target/classes/' + d, ignore_errors=True)
    r = subprocess.run(['mvn', '-B', '-o', 'compile', '-Dbuild.excludes=' + os.path.abspath('target/converge-excludes.txt')],
                       capture_output=True, text=True)
    bad = {m.group(1) for m in map(err.match, r.stdout.splitlines()) if m} - excl
    print(f'round {round_}: {len(bad)} more files with errors', flush=True)
    if r.returncode == 0:
        break
    if not bad:
        sys.exit(r.stdout[-6000:] + '\nconverge: the build fails with no file to exclude')
    excl |= bad
with open(path, 'w') as f:
    f.write(''.join(p + '\n' for p in sorted(excl)))
print(f'{len(excl)} files excluded')
