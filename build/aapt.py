#!/usr/bin/env python3
"""Build step (generate-sources): puts each AAR's classes on the class path, makes R with Debian's
aapt for com.tordeto and every library package, and the resource package that Robolectric loads.
Library res is copied to target/aar-res with the few rewrites that aapt v1 needs."""
import os, re, shutil, subprocess, sys, zipfile

T = 'target'
AARS, RES, GEN, CLASSES = T + '/aars', T + '/aar-res', T + '/generated-sources/r', T + '/classes'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Packages whose R the first commit holds itself, with fixed ids: aapt must not write them again.
OWN_R = {'co.garvalor.app.android'}


def extract_classes(aar, z):
    """Puts the AAR's classes on the class path; returns the packages whose R its classes read."""
    stamp = os.path.join(T, 'aar-stamps', os.path.basename(aar))
    if os.path.exists(stamp):
        return open(stamp).read().split()
    used = set()
    for name in z.namelist():
        if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
            with zipfile.ZipFile(z.open(name)) as jar:
                for entry in jar.namelist():
                    # META-INF keeps only Kotlin's module files, which find top-level functions.
                    if not entry.endswith('/') and (not entry.startswith('META-INF/') or entry.endswith('.kotlin_module')):
                        jar.extract(entry, CLASSES)
                        if entry.endswith('.class'):
                            used.update(m.decode().replace('/', '.') for m in
                                        re.findall(rb'([A-Za-z][A-Za-z0-9_/]*)/R\$[a-z]+', jar.read(entry)))
    os.makedirs(os.path.dirname(stamp), exist_ok=True)
    with open(stamp, 'w') as f:
        f.write('\n'.join(sorted(used)))
    return used


def rewrite_values(text):
    macros = {'@macro/' + k: v for k, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text)}
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<overlayable[\s\S]*?</overlayable>', '', text)
    text = re.sub(r'<public-group[\s\S]*?</public-group>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<font name="([^"]+)">([^<]*)</font>', r'<item type="font" name="\1">\2</item>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    for name in re.findall(r'<dimen name="([^"]+)">[0-9.]+%</dimen>', text):
        macros['@dimen/' + name] = '@fraction/' + name
    text = text.replace('<attr name="android:lStar"/>', '')
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="fraction" name="\1">\2</item>', text)

    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr [^>]*name="([^"]+)"[^>]*/>', line)
            if a and a.group(1) in seen:
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    text = re.sub(r'<declare-styleable[\s\S]*?</declare-styleable>', dedupe, text)
    return text, macros


def newer_than_framework(name):
    # Resources for API levels that the -I framework (29) lacks; the defaults beside them serve.
    v = re.search(r'-v(\d+)(-|/)', name.split('/')[1] + '/')
    return v is not None and int(v.group(1)) > 29


def copy_res(z, dest):
    macros, files = {}, {}
    for name in z.namelist():
        if name.startswith('res/') and not name.endswith('/') and not newer_than_framework(name):
            data = z.read(name)
            if name.endswith('.xml'):
                text = data.decode('utf-8')
                if name.split('/')[1].startswith('values'):
                    text, m = rewrite_values(text)
                    macros.update(m)
                elif name.split('/')[1].startswith('layout'):
                    text = re.sub(r'"@id/', '"@+id/', text)
                data = text
            files[name[4:]] = data
    for rel, data in files.items():
        if isinstance(data, str):
            for k, v in macros.items():
                data = re.sub(re.escape(k) + r'\b', v, data)
            data = data.encode('utf-8')
        path = os.path.join(dest, rel)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'wb') as f:
            f.write(data)


LSTAR = 0x01010647  # android:lStar (API 31), which the API 29 framework lacks


def add_lstar(path):
    # core's ColorStateListItem reads android:lStar: put it back in the styleable, in id order.
    text = open(path).read()
    m = re.search(r'(public static final int\[\] ColorStateListItem\s*=\s*\{)([^}]*)(\};)', text)
    if not m or 'ColorStateListItem_android_lStar' in text:
        return
    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
    pos = sum(1 for i in ids if i < LSTAR)
    ids.insert(pos, LSTAR)
    text = text[:m.start(2)] + ' ' + ', '.join('0x%08x' % i for i in ids) + ' ' + text[m.end(2):]
    text = re.sub(r'(public static final int ColorStateListItem_\w+\s*=\s*)(\d+);',
                  lambda f: f.group(1) + str(int(f.group(2)) + (int(f.group(2)) >= pos)) + ';', text)
    text = text.replace(m.group(1), 'public static final int ColorStateListItem_android_lStar = %d;\n        %s' % (pos, m.group(1)), 1)
    open(path, 'w').write(text)


def main():
    shutil.rmtree(RES, ignore_errors=True)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    res_dirs, packages, used = [], [], set()
    for aar in sorted(os.listdir(AARS)):
        with zipfile.ZipFile(os.path.join(AARS, aar)) as z:
            used.update(extract_classes(os.path.join(AARS, aar), z))
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            if package not in packages:
                packages.append(package)
            if any(n.startswith('res/') and not n.endswith('/') for n in z.namelist()):
                dest = os.path.join(RES, aar[:-4])
                copy_res(z, dest)
                res_dirs.append(dest)
    # R for each library package whose code reads its own R (aapt writes the same table in each).
    packages = [p for p in packages if p in used and p not in OWN_R]
    # The installed manifest carries the application id that BuildConfig gives; R stays com.tordeto.
    app_id = re.search(r'APPLICATION_ID = "([^"]+)"', open('src/main/java/com/tordeto/BuildConfig.java').read()).group(1)
    manifest = re.sub(r'package="[^"]+"', 'package="%s"' % app_id, open('src/main/AndroidManifest.xml').read(), count=1)
    with open(T + '/AndroidManifest.xml', 'w') as f:
        f.write(manifest)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', T + '/AndroidManifest.xml', '--custom-package', 'com.tordeto', '-S', 'src/main/res']
    for d in res_dirs:
        cmd += ['-S', d]
    cmd += ['-I', FRAMEWORK, '-J', GEN, '--extra-packages', ':'.join(packages),
            '-F', T + '/resources.ap_']
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    r = subprocess.run(cmd)
    if r.returncode:
        sys.exit(r.returncode)
    r_files = [os.path.join(d, 'R.java') for d, _, names in os.walk(GEN) if 'R.java' in names]
    for r in r_files:
        add_lstar(r)
    # R is compiled here, before Kotlin, which then reads it from the class path.
    subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-d', CLASSES] + r_files, check=True)
    cfg = os.path.join(CLASSES, 'com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(cfg), exist_ok=True)
    with open(cfg, 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.tordeto\n'
                % (os.path.abspath(T + '/resources.ap_'), os.path.abspath(T + '/AndroidManifest.xml')))


main()
