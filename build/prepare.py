#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Puts each AAR's classes.jar (and libs/*.jar) into target/classes, so that they are on the
   compile and test class paths.
2. Compiles src/main/res and each AAR's res with aapt2 and links them, with src/main/assets, into
   target/resources.ap_, writing R.java for the app and for every library package into
   target/generated-sources/r.
3. Copies the sources that are in the build (src/main/java and stubs/, less the files named in
   build/excluded.txt) into target/app-src, where kotlinc and javac read them.
"""
import glob, os, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]))


def unpack_aars():
    classes = os.path.join(T, 'classes')
    os.makedirs(classes, exist_ok=True)
    libs = []
    for aar in sorted(glob.glob(os.path.join(T, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, 'aar', name)
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if not entry.endswith('/') and not entry.startswith('META-INF/versions/'):
                            z.extract(entry, classes)
        libs.append(out)
    return libs


def extra_framework():
    """AndroidX core needs android:attr/lStar, which the Debian framework-res.apk lacks."""
    d = os.path.join(T, 'lstar')
    apk = os.path.join(d, 'lstar.apk')
    if os.path.isfile(apk):
        return apk
    os.makedirs(os.path.join(d, 'res', 'values'), exist_ok=True)
    with open(os.path.join(d, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    with open(os.path.join(d, 'res', 'values', 'attrs.xml'), 'w') as f:
        f.write('<resources>\n<attr name="lStar" format="float"/>\n'
                '<public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
    run('aapt', 'package', '-x', '-f', '-M', os.path.join(d, 'AndroidManifest.xml'),
        '-S', os.path.join(d, 'res'), '-I', FRAMEWORK, '-F', apk)
    return apk


def link_resources(libs):
    flat = os.path.join(T, 'flat')
    os.makedirs(flat, exist_ok=True)
    packages, inputs = [], []
    for lib in libs:
        manifest = os.path.join(lib, 'AndroidManifest.xml')
        if os.path.isfile(manifest):
            import re
            m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
            if m:
                packages.append(m.group(1))
        res = os.path.join(lib, 'res')
        if os.path.isdir(res) and os.listdir(res):
            z = os.path.join(flat, os.path.basename(lib) + '.zip')
            if not os.path.isfile(z):
                run('aapt2', 'compile', '--dir', res, '-o', z)
            inputs.append(z)
    app = os.path.join(flat, 'app.zip')
    if os.path.exists(app):
        os.remove(app)
    run('aapt2', 'compile', '--dir', os.path.join(BASE, 'src', 'main', 'res'), '-o', app)
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt2', 'link', '-o', os.path.join(T, 'resources.ap_'), '-I', FRAMEWORK, '-I', extra_framework(),
           '--manifest', os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'), '--java', gen,
           '--auto-add-overlay', '--no-version-vectors']
    assets = os.path.join(BASE, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    if packages:
        cmd += ['--extra-packages', ':'.join(sorted(set(packages)))]
    for z in inputs:
        cmd += ['-R', z]
    cmd += ['-R', app]
    run(*cmd)


def copy_sources():
    excluded = set()
    listing = os.path.join(BASE, 'build', 'excluded.txt')
    if os.path.isfile(listing):
        for line in open(listing, encoding='utf-8'):
            line = line.split('#')[0].strip()
            if line:
                excluded.add(line)
    out = os.path.join(T, 'app-src')
    shutil.rmtree(out, ignore_errors=True)
    for root in (os.path.join(BASE, 'src', 'main', 'java'), os.path.join(BASE, 'stubs')):
        for d, _, files in os.walk(root):
            for f in files:
                if not f.endswith(('.java', '.kt')):
                    continue
                src = os.path.join(d, f)
                rel = os.path.relpath(src, root)
                if rel in excluded:
                    continue
                dst = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy2(src, dst)


if __name__ == '__main__':
    link_resources(unpack_aars())
    copy_sources()
