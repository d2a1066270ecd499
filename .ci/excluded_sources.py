#!/usr/bin/env python3
"""Recomputes excluded-sources.txt: the files of src/main/java that don't compile yet.
usage: python3 .ci/excluded_sources.py [CHECKOUT] [--keep]
Without --keep it starts from nothing excluded (this breaks the cascades of files left out only because of one
another); with --keep it starts from the current list and only adds. It runs kotlinc (with the pom's arguments)
and javac on target/src-filtered again and again, each time leaving out the files that fail and the files that
import them, until both pass. Lines naming tests (paths under src/test/java) are kept as they are.
Run `mvn -q compile` once before (it fetches the Kotlin compiler into ~/.m2), then `mvn clean`, so that no class
of an excluded file is left in target/classes."""
import os, re, subprocess, sys, glob, shutil, zipfile, time
args = [a for a in sys.argv[1:] if a != '--keep']
wt = os.path.abspath(args[0] if args else '.'); keep = '--keep' in sys.argv
src = os.path.join(wt, 'src/main/java'); tgt = os.path.join(wt, 'target'); stubs = os.path.join(wt, 'stubs')
exfile = os.path.join(wt, 'excluded-sources.txt')
def log(*a): print(time.strftime('%H:%M:%S'), *a, flush=True)
os.chdir(wt)
subprocess.run(['mvn', '-o', '-q', 'generate-sources'], check=True)
cpfile = os.path.join(tgt, 'compile-classpath.txt')
if not os.path.exists(cpfile) or os.path.getmtime(cpfile) < os.path.getmtime(os.path.join(wt,'pom.xml')):
    subprocess.run(['mvn', '-o', '-q', 'dependency:build-classpath', '-Dmdep.includeScope=compile', '-Dmdep.outputFile=' + cpfile], check=True)
cp = os.path.join(tgt, 'classes') + ':' + ':'.join(j for j in open(cpfile).read().strip().split(':') if 'testparameterinjector' not in j)
m2 = os.path.expanduser('~/.m2/repository')
m2 = os.path.expanduser('~/.m2/repository')
kc = [os.path.join(m2, p) for p in [
    'org/jetbrains/kotlin/kotlin-compiler-embeddable/1.7.22/kotlin-compiler-embeddable-1.7.22.jar',
    'org/jetbrains/kotlin/kotlin-stdlib/1.7.22/kotlin-stdlib-1.7.22.jar',
    'org/jetbrains/kotlin/kotlin-stdlib-common/1.7.22/kotlin-stdlib-common-1.7.22.jar',
    'org/jetbrains/annotations/13.0/annotations-13.0.jar',
    'org/jetbrains/kotlin/kotlin-script-runtime/1.7.22/kotlin-script-runtime-1.7.22.jar',
    'org/jetbrains/kotlin/kotlin-reflect/1.7.22/kotlin-reflect-1.7.22.jar',
    'org/jetbrains/kotlin/kotlin-daemon-embeddable/1.7.22/kotlin-daemon-embeddable-1.7.22.jar',
    'org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',
    'net/java/dev/jna/jna/5.6.0/jna-5.6.0.jar']]
kext = os.path.join(m2, 'org/jetbrains/kotlin/kotlin-android-extensions/1.7.22/kotlin-android-extensions-1.7.22.jar')
for k in kc + [kext]:
    if not os.path.exists(k): log('missing', k)
allfiles = sorted(os.path.relpath(p, src) for p in glob.glob(src + '/**/*.*', recursive=True))
excl = set()
KC_CACHE = None
tests = set()
if os.path.exists(exfile):
    lines = set(l.strip() for l in open(exfile) if l.strip() and not l.startswith('#'))
    tests = set(l for l in lines if not os.path.exists(os.path.join(src, l)))
    if keep: excl = lines - tests
import collections
PKG = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMP = re.compile(r'^\s*import\s+(?:static\s+)?([\w.]+)(?:\s+as\s+\w+)?\s*;?\s*$', re.M)
KTOP = re.compile(r'^(?:(?:public|internal|private|abstract|open|sealed|data|enum|inner|annotation|final)\s+)*(?:class|interface|object|fun|val|var|typealias)\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)', re.M)
owner = {}; imports = {}
for f in allfiles:
    try: txt = open(os.path.join(src, f), encoding='utf-8', errors='replace').read()
    except Exception: continue
    m = PKG.search(txt); pkg = m.group(1) if m else ''
    base = os.path.splitext(os.path.basename(f))[0]
    names = {base} if f.endswith('.java') else set(KTOP.findall(txt)) | {base}
    for n in names: owner.setdefault(pkg + '.' + n, set()).add(f)
    imports[f] = IMP.findall(txt)
def closure():
    added = 0
    while True:
        new = set()
        for f, imps in imports.items():
            if f in excl: continue
            for i in imps:
                parts = i.split('.')
                for k in range(len(parts), 1, -1):
                    o = owner.get('.'.join(parts[:k]))
                    if o:
                        if o <= excl: new.add(f)
                        break
                if f in new: break
        if not new: return added
        excl.update(new); added += len(new)
def write():
    open(exfile, 'w').write(''.join(f + '\n' for f in sorted(excl | tests)))
def sync():
    d = os.path.join(tgt, 'src-filtered')
    shutil.rmtree(d, ignore_errors=True)
    for f in allfiles:
        if f in excl: continue
        o = os.path.join(d, f); os.makedirs(os.path.dirname(o), exist_ok=True)
        os.link(os.path.join(src, f), o)
    return d
def rel(path):
    path = os.path.abspath(os.path.join(wt, path))
    for base in (os.path.join(tgt, 'src-filtered'), src):
        if path.startswith(base + '/'): return os.path.relpath(path, base)
    return None
def failing(tool, r, error, loose=lambda line: False):
    """The files of src that the compiler's output r names in an error line (error: a pattern whose group 1
    is the path); errors elsewhere (or lines loose picks) are logged; a failure naming no file of src ends."""
    bad = set(); other = []
    for line in (r.stdout + r.stderr).splitlines():
        m = re.match(error, line)
        if m:
            f = rel(m.group(1))
            if f: bad.add(f)
            else: other.append(line)
        elif loose(line): other.append(line)
    if other: log(tool + ' errors outside src:', *other[:20])
    if r.returncode != 0 and not bad:
        log(tool + ' failed without src errors'); print(r.stdout[-3000:], r.stderr[-3000:]); sys.exit(1)
    return bad
rnd = 0
while True:
    rnd += 1
    d = sync()
    kout = os.path.join(tgt, 'kotlin-classes'); shutil.rmtree(kout, ignore_errors=True)
    kfiles = [f for f in allfiles if f.endswith('.kt') and f not in excl]
    log('round', rnd, 'excluded', len(excl), 'kotlin files', len(kfiles))
    r = subprocess.run(['java', '-Xmx4g', '-cp', ':'.join(kc), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
        '-d', kout, '-classpath', cp, '-no-stdlib', '-no-reflect', '-jvm-target', '11', '-module-name', 'teacher-app',
        '-Xskip-metadata-version-check', '-Xnullability-annotations=@android.annotation:warn', '-nowarn', '-Xplugin=' + kext,
        '-P', 'plugin:org.jetbrains.kotlin.android:package=com.wangqing.huipai',
        '-P', 'plugin:org.jetbrains.kotlin.android:variant=main;' + os.path.join(wt, 'src/main/res'),
        d, stubs, os.path.join(tgt, 'generated-sources/r')], capture_output=True, text=True)
    bad = failing('kotlinc', r, r'(?:e: (?:file://)?)?([^ :]+\.(?:kt|java)):\d+:\d+: error:',
                  lambda line: line.startswith('e: ') or line.startswith('error:'))
    if bad:
        excl |= bad; c = closure(); log('kotlinc: excluding', len(bad), '+ importers', c); write(); continue
    jfiles = [os.path.join(d, f) for f in allfiles if f.endswith('.java') and f not in excl]
    jfiles += glob.glob(stubs + '/**/*.java', recursive=True) + glob.glob(tgt + '/generated-sources/r/**/*.java', recursive=True)
    open('/tmp/jfiles-%d.txt' % os.getpid(), 'w').write('\n'.join(jfiles))
    jout = '/tmp/jout-%d' % os.getpid(); shutil.rmtree(jout, ignore_errors=True); os.makedirs(jout)
    r = subprocess.run(['javac', '-J-Xmx4g', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '100000', '-XDshould-stop.ifError=FLOW',
        '-proc:none', '-d', jout, '-cp', kout + ':' + cp, '@/tmp/jfiles-%d.txt' % os.getpid()], capture_output=True, text=True)
    bad = failing('javac', r, r'(/[^:]+\.java):\d+: error:')
    if bad:
        excl |= bad; c = closure(); log('javac: excluding', len(bad), '+ importers', c); write(); continue
    log('clean: excluded', len(excl), 'of', len(allfiles)); write(); break
