"""Unpacks the AARs that Maven copied, makes their resources readable by Debian's aapt, and runs
aapt once over the app's and the libraries' resources: R classes for the app and for each library
package whose code reads its own R, plus the resource package that Robolectric loads."""
import os, re, shutil, subprocess, sys, zipfile

target, app_dir = sys.argv[1], sys.argv[2]
aars, out = os.path.join(target, 'aars'), os.path.join(target, 'aar')
classes, gen = os.path.join(target, 'classes'), os.path.join(target, 'generated-sources', 'r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.norvivik.sticker.keyboardfonts'
COMMITTED_R = {'com.google.android.play.core.client'}

def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:)', r'<attr \1', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    return text

def fix_res(res):
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)', d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    for root, _, files in os.walk(res):
        for f in files:
            if f.endswith('.xml'):
                text = open(os.path.join(root, f), encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2)
    for root, _, files in os.walk(res):
        folder = os.path.basename(root)
        for f in files:
            if not f.endswith('.xml'):
                continue
            path = os.path.join(root, f)
            text = open(path, encoding='utf-8').read()
            new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
            if folder.startswith('values'):
                new = fix_values(new)
            if folder.startswith(('layout', 'xml')):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)

res_dirs, blobs, manifests = [], [], set()
shutil.rmtree(out, ignore_errors=True)
for aar in sorted(os.listdir(aars)):
    dest = os.path.join(out, aar[:-4])
    zipfile.ZipFile(os.path.join(aars, aar)).extractall(dest)
    manifest = open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8').read()
    manifests.add(re.search(r'package="([^"]+)"', manifest).group(1))
    jars = [os.path.join(dest, 'classes.jar')]
    libs = os.path.join(dest, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
    for jar in filter(os.path.exists, jars):
        with zipfile.ZipFile(jar) as z:
            blobs += [z.read(n) for n in z.namelist() if n.endswith('.class') and b'/R$' in z.read(n)]
            z.extractall(classes, [n for n in z.namelist() if not n.endswith('MANIFEST.MF')])
    res = os.path.join(dest, 'res')
    if os.path.isdir(res) and os.listdir(res):
        fix_res(res)
        res_dirs.append(res)

# Only the packages whose R some library class reads get an R of their own.
packages = {p for p in manifests if any(p.replace('.', '/').encode() + b'/R$' in b for b in blobs)}
packages -= COMMITTED_R | {APP_PACKAGE, 'android'}
os.makedirs(gen, exist_ok=True)
apk = os.path.join(target, 'resources.ap_')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--extra-packages', ':'.join(sorted(packages)),
       '-M', os.path.join(app_dir, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK, '-J', gen, '-F', apk,
       '-S', os.path.join(app_dir, 'src/main/res')]
for res in res_dirs:
    cmd += ['-S', res]
cmd += ['-A', os.path.join(app_dir, 'src/main/assets')]
subprocess.run(cmd, check=True)
config = os.path.join(classes, 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_resource_apk=%s\n' % os.path.abspath(apk))
