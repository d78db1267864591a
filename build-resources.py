#!/usr/bin/env python3
"""Run by Maven at generate-sources: unpacks the AARs that Maven copied to target/aar-files, puts their
classes into target/classes, links the app's and the libraries' resources with Debian's aapt into
target/resources.ap_ (R classes in target/generated-sources/r) and writes Robolectric's test config."""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.abspath(__file__))
TARGET = os.path.join(BASE, 'target')
AAR_FILES = os.path.join(TARGET, 'aar-files')
AAR_DIR = os.path.join(TARGET, 'aar')
CLASSES = os.path.join(TARGET, 'classes')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
PACKAGE = 'com.fenbetra.yuh.lzu'
# Built on the old support library: rewritten to AndroidX by Jetify.java before they are unpacked.
JETIFY = {'ahbottomnavigation', 'rfab', 'refresh-layout-kernel', 'refresh-header-classics',
          'refresh-footer-classics', 'refresh-drawable-paint'}


def rewrite(path, rules):
    with open(path, encoding='utf-8') as f:
        text = f.read()
    new = text
    for pattern, repl in rules:
        new = re.sub(pattern, repl, new)
    if new != text:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(new)


VALUES_RULES = [(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>'),
                (r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"'),
                (r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"')]
LAYOUT_RULES = [(r'"@id/', '"@+id/')]


def unpack(aar, out):
    if os.path.isdir(out) and os.path.getmtime(out) >= os.path.getmtime(aar):
        return
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    res = os.path.join(out, 'res')
    for root, _, files in os.walk(res):
        folder = os.path.basename(root)
        for name in files:
            if not name.endswith('.xml'):
                continue
            if folder.startswith('values'):
                rewrite(os.path.join(root, name), VALUES_RULES)
            elif folder.startswith('layout'):
                rewrite(os.path.join(root, name), LAYOUT_RULES)


def extract_classes(out):
    jars = [os.path.join(out, 'classes.jar')]
    libs = os.path.join(out, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
    for jar in jars:
        if not os.path.isfile(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for name in z.namelist():
                if name.endswith('.class') and not name.startswith('META-INF/'):
                    z.extract(name, CLASSES)


def package_of(out):
    with open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8') as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def jetify():
    """AAR name -> the path to unpack: the jetified copy for the names in JETIFY."""
    paths, todo = {}, []
    jetified = os.path.join(TARGET, 'jetified')
    os.makedirs(jetified, exist_ok=True)
    for aar in sorted(os.listdir(AAR_FILES)):
        if not aar.endswith('.aar'):
            continue
        source = os.path.join(AAR_FILES, aar)
        paths[aar[:-4]] = source
        if aar[:-4] in JETIFY:
            paths[aar[:-4]] = os.path.join(jetified, aar)
            if not os.path.isfile(paths[aar[:-4]]) or os.path.getmtime(paths[aar[:-4]]) < os.path.getmtime(source):
                todo += [source, paths[aar[:-4]]]
    if todo:
        classpath = os.pathsep.join(os.path.join(TARGET, 'jetifier', j)
                                    for j in sorted(os.listdir(os.path.join(TARGET, 'jetifier'))))
        subprocess.run(['java', '-cp', classpath, os.path.join(BASE, 'Jetify.java')] + todo, check=True)
    return paths


def main():
    os.makedirs(CLASSES, exist_ok=True)
    res_dirs, packages = [], []
    for name, aar in jetify().items():
        out = os.path.join(AAR_DIR, name)
        unpack(aar, out)
        extract_classes(out)
        res = os.path.join(out, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        res_dirs.append(res)
        pkg = package_of(out)
        if pkg not in packages:
            packages.append(pkg)
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-I', FRAMEWORK,
           '-S', os.path.join(BASE, 'src', 'main', 'res')]
    for res in res_dirs:
        cmd += ['-S', res]
    assets = os.path.join(BASE, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['--extra-packages', ':'.join(packages), '-J', gen, '-F', apk]
    subprocess.run(cmd, check=True)
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
                % (apk, MANIFEST, PACKAGE))


if __name__ == '__main__':
    sys.exit(main())
