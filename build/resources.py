#!/usr/bin/env python3
"""Resources with Debian's aapt (v1): R classes and the resource apk that Robolectric loads.

Runs at generate-sources, after build/aars.groovy has unpacked each AAR's res/, R.txt and manifest under
target/aar/<group_artifact>/ (target/aar/libraries.txt lists them in class-path order).

1. Readies each library's res/ for aapt (which knows the framework up to API 29 and no aapt2 tags), in
   target/res-prep/<library>/: drops qualifier folders for API 31 and later, drops framework attributes and
   references that aapt does not know (android:lStar, ...), expands material's <macro>s in place, and writes
   aapt2's inline <aapt:attr> resources out as files of their own.
2. Merges the libraries' manifests into the app's (target/AndroidManifest.xml), then packages src/main/res
   (first, so it wins) with every library's res into target/resources.ap_ and writes the merged symbol table
   (target/r/R.txt). Ids the code holds as numbers are fixed by res/values/public.xml; as aapt wants attr as the
   first type, the attr and anim type ids are swapped for it and swapped back in the apk (see SWAP).
   aapt has no navigation type: the graphs live in res/xml, and R.navigation names them too.
3. Writes R.java into target/generated-sources/r for the app's R packages and for each library package (from the
   library's own R.txt, with the merged values). Each styleable gets back the framework attributes step 1 took
   from aapt, with their framework ids (they exist at run time), sorted as aapt sorts them.
4. Writes target/test-classes/com/android/tools/test_config.properties, which points Robolectric at the apk,
   the manifest, the res and the assets (binary resources).
"""
import os
import re
import shutil
import struct
import subprocess
import sys
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
AAR = os.path.join(TARGET, 'aar')
PREP = os.path.join(TARGET, 'res-prep')
MAIN = os.path.join(ROOT, 'src', 'main')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
FRAMEWORK = os.environ.get('ANDROID_FRAMEWORK_RES', '/usr/share/android-framework-res/framework-res.apk')
APP_PACKAGE = 'com.renmetix.androidcore'
# Other R packages the app's code imports; they hold the app's whole table, like the app package's R.
APP_R_PACKAGES = [APP_PACKAGE, 'app', 'com.arcacontal.acinforma', 'app.test']
MAX_API = 30  # the last qualifier version kept: later folders hold only what aapt can't read

ANDROID_NS = 'http://schemas.android.com/apk/res/android'
AAPT_NS = 'http://schemas.android.com/aapt'
for prefix, uri in (('android', ANDROID_NS), ('app', 'http://schemas.android.com/apk/res-auto'),
                    ('tools', 'http://schemas.android.com/tools'), ('aapt', AAPT_NS),
                    ('xliff', 'urn:oasis:names:tc:xliff:document:1.2')):
    ET.register_namespace(prefix, uri)


def framework_public():
    """{type: {name}} of the public framework resources that aapt's framework-res.apk holds."""
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], check=True, capture_output=True, text=True).stdout
    known = {}
    for m in re.finditer(r'spec resource 0x0[0-9a-f]+ android:(\w+)/(\S+): flags=(0x[0-9a-f]+)', out):
        if not int(m.group(3), 16) & 0x40000000:
            continue
        known.setdefault(m.group(1), set()).add(m.group(2))
    return known


def qualifier_api(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0


class Prep:
    """Rewrites one library's res/ into a copy that aapt reads."""

    REF = re.compile(r'[?@]android:(?:(\w+)/)?([\w.]+)')

    def __init__(self, known):
        self.known = known
        self.macros = {}
        self.dropped = 0

    def unknown_ref(self, value):
        """True when value names a framework resource that aapt does not have."""
        for m in self.REF.finditer(value or ''):
            rtype = m.group(1) or 'attr'
            if m.group(2) not in self.known.get(rtype, ()):
                return True
        return False

    def expand(self, value):
        if value and value.startswith('@macro/'):
            return self.expand(self.macros.get(value[7:], value))
        return value

    def clean_attrs(self, el):
        for key in list(el.attrib):
            if key.startswith('{%s}' % ANDROID_NS) and key[len(ANDROID_NS) + 2:] not in self.known['attr']:
                del el.attrib[key]
                self.dropped += 1
                continue
            value = self.expand(el.attrib[key])
            if self.unknown_ref(value):
                del el.attrib[key]
                self.dropped += 1
            else:
                el.attrib[key] = '@+id/' + value[4:] if value.startswith('@id/') else value  # aapt wants ids defined

    def values(self, root):
        seen = {}
        for parent in list(root.iter()):
            for child in list(parent):
                tag = child.tag
                name = child.get('name', '')
                if tag == 'macro':
                    parent.remove(child)
                    continue
                if tag == 'id':                 # aapt2's short form
                    child.tag = 'item'
                    child.set('type', 'id')
                if tag == 'dimen' and (child.text or '').strip().endswith('%'):
                    child.tag = 'item'          # a fraction: aapt takes it in this form only
                    child.set('type', 'dimen')
                    child.set('format', 'fraction')
                if parent.tag == 'declare-styleable' and tag == 'attr':
                    if name in seen.setdefault(id(parent), set()):
                        parent.remove(child)    # listed twice in one styleable
                        continue
                    seen[id(parent)].add(name)
                    if name.startswith('android:'):
                        child.attrib.pop('format', None)
                if name.startswith('android:') and tag in ('item', 'attr') and \
                        name[8:] not in self.known['attr']:
                    parent.remove(child)        # a style item or styleable entry of a newer framework attribute
                    self.dropped += 1
                    continue
                if child.text and '@macro/' in child.text:
                    child.text = self.expand(child.text.strip())
                if tag in ('item', 'color', 'dimen', 'drawable', 'string', 'style', 'bool', 'integer') and \
                        (self.unknown_ref(child.text) or self.unknown_ref(child.get('parent'))):
                    parent.remove(child)
                    self.dropped += 1
                    continue
                if child.get('parent'):
                    child.set('parent', self.expand(child.get('parent')))

    def inline(self, root, folder, base, files):
        """aapt2's <aapt:attr name="X"><child/></aapt:attr>: the child becomes a file, X a reference to it."""
        count = 0
        for parent in list(root.iter()):
            for child in list(parent):
                if child.tag != '{%s}attr' % AAPT_NS:
                    continue
                inner = list(child)[0]
                attr = child.get('name')
                kind = 'drawable' if attr in ('android:drawable', 'android:src') else \
                       'animator' if attr == 'android:animation' else \
                       'interpolator' if attr == 'android:interpolator' else \
                       'color' if 'Color' in attr or attr == 'android:color' else 'drawable'
                count += 1
                name = '%s__%d' % (base, count)
                qual = folder[len(folder.split('-')[0]):]
                files.append((kind + qual, name + '.xml', inner))
                parent.remove(child)
                parent.set('{%s}%s' % (ANDROID_NS, attr.split(':')[1]), '@%s/%s' % (kind, name))

    def run(self, src, dst):
        macros = {}
        for folder in os.listdir(src):
            if folder.startswith('values'):
                for f in os.listdir(os.path.join(src, folder)):
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>',
                                         open(os.path.join(src, folder, f), encoding='utf-8').read()):
                        macros[m.group(1)] = m.group(2).strip()
        self.macros = macros
        extra = []
        for folder in sorted(os.listdir(src)):
            if qualifier_api(folder) > MAX_API:
                continue
            os.makedirs(os.path.join(dst, folder), exist_ok=True)
            for f in sorted(os.listdir(os.path.join(src, folder))):
                path = os.path.join(src, folder, f)
                out = os.path.join(dst, folder, f)
                if not f.endswith('.xml'):
                    shutil.copyfile(path, out)
                    continue
                tree = ET.parse(path)
                root = tree.getroot()
                if folder.startswith('values'):
                    self.values(root)
                else:
                    self.inline(root, folder, f[:-4], extra)
                    for el in root.iter():
                        self.clean_attrs(el)
                tree.write(out, encoding='utf-8', xml_declaration=True)
        for folder, name, el in extra:
            os.makedirs(os.path.join(dst, folder), exist_ok=True)
            for sub in el.iter():
                self.clean_attrs(sub)
            ET.ElementTree(el).write(os.path.join(dst, folder, name), encoding='utf-8', xml_declaration=True)


# aapt (v1) insists that attr is the package's first type (0x01). The code's numbers come from aapt2, which put
# anim first and attr fourth (0x7f01.... anim, 0x7f04.... attr). So aapt is handed public.xml with those two type
# bytes swapped, and the built apk and symbols are swapped back.
SWAP = {0x01: 0x04, 0x04: 0x01}


def swap_id(v):
    if v >> 24 == 0x7f and (v >> 16) & 0xff in SWAP:
        return (v & 0xff00ffff) | (SWAP[(v >> 16) & 0xff] << 16)
    return v


def stage_app_res():
    """src/main/res as aapt gets it: public.xml with the attr and anim type bytes swapped."""
    stage = os.path.join(TARGET, 'res-app')
    shutil.rmtree(stage, ignore_errors=True)
    shutil.copytree(os.path.join(MAIN, 'res'), stage)
    public = os.path.join(stage, 'values', 'public.xml')
    if os.path.exists(public):
        text = open(public, encoding='utf-8').read()
        text = re.sub(r'id="0x([0-9a-fA-F]{8})"', lambda m: 'id="0x%08x"' % swap_id(int(m.group(1), 16)), text)
        open(public, 'w', encoding='utf-8').write(text)
    return stage


def swap_value(buf, off):
    """A Res_value at off: references and attribute references get swap_id."""
    if buf[off + 3] in (0x01, 0x02, 0x07, 0x08):
        struct.pack_into('<I', buf, off + 4, swap_id(struct.unpack_from('<I', buf, off + 4)[0]))


def swap_u32(buf, off):
    struct.pack_into('<I', buf, off, swap_id(struct.unpack_from('<I', buf, off)[0]))


def swap_arsc(buf):
    ctype, hsize, size = struct.unpack_from('<HHI', buf, 0)
    off = hsize
    while off < size:
        ctype, hsize, csize = struct.unpack_from('<HHI', buf, off)
        if ctype == 0x0200:                                     # package
            type_strings = struct.unpack_from('<I', buf, off + 8 + 4 + 256)[0]
            pool = off + type_strings
            count = struct.unpack_from('<I', buf, pool + 8)[0]
            flags_at = pool + 16
            struct.pack_into('<I', buf, flags_at, struct.unpack_from('<I', buf, flags_at)[0] & ~1)  # no longer sorted
            offsets = pool + struct.unpack_from('<H', buf, pool + 2)[0]
            names = {}
            for a, b in SWAP.items():
                if a < b and b <= count:
                    oa, ob = offsets + 4 * (a - 1), offsets + 4 * (b - 1)
                    va, vb = struct.unpack_from('<I', buf, oa)[0], struct.unpack_from('<I', buf, ob)[0]
                    struct.pack_into('<I', buf, oa, vb)
                    struct.pack_into('<I', buf, ob, va)
            inner = off + hsize
            while inner < off + csize:
                t, h, s2 = struct.unpack_from('<HHI', buf, inner)
                if t in (0x0201, 0x0202) and buf[inner + 8] in SWAP:
                    buf[inner + 8] = SWAP[buf[inner + 8]]
                if t == 0x0201:                                 # type: its entries
                    count, start = struct.unpack_from('<II', buf, inner + 12)
                    for i in range(count):
                        eo = struct.unpack_from('<I', buf, inner + h + 4 * i)[0]
                        if eo == 0xffffffff:
                            continue
                        e = inner + start + eo
                        esize, eflags = struct.unpack_from('<HH', buf, e)
                        if eflags & 0x0001:                     # a bag: parent, then (key, value) pairs
                            swap_u32(buf, e + 8)
                            n = struct.unpack_from('<I', buf, e + 12)[0]
                            m = e + esize
                            for _ in range(n):
                                swap_u32(buf, m)
                                swap_value(buf, m + 4)
                                m += 12
                        else:
                            swap_value(buf, e + esize)
                inner += s2
        off += csize


def swap_xml(buf):
    ctype, hsize, size = struct.unpack_from('<HHI', buf, 0)
    if ctype != 0x0003:
        return
    off = hsize
    while off < size:
        ctype, hsize, csize = struct.unpack_from('<HHI', buf, off)
        if ctype == 0x0180:                                     # resource map: attribute ids
            for o in range(off + hsize, off + csize, 4):
                swap_u32(buf, o)
        elif ctype == 0x0102:                                   # start element: attribute values
            ext = off + hsize
            start, asize, count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(count):
                swap_value(buf, ext + start + i * asize + 12)
        elif ctype == 0x0104:                                   # cdata
            swap_value(buf, off + hsize + 4)
        off += csize


def swap_apk(apk):
    import zipfile
    src = zipfile.ZipFile(apk)
    entries = [(info, src.read(info.filename)) for info in src.infolist()]
    src.close()
    with zipfile.ZipFile(apk + '.tmp', 'w') as out:
        for info, data in entries:
            if info.filename == 'resources.arsc' or info.filename.endswith('.xml'):
                data = bytearray(data)
                (swap_arsc if info.filename == 'resources.arsc' else swap_xml)(data)
                data = bytes(data)
            out.writestr(info, data)
    os.replace(apk + '.tmp', apk)


def read_rtxt(path, swap=lambda v: v):
    """[(type, name, value)] for ints; styleables as ('styleable[]', name, [ids])."""
    rows = []
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        if parts[0] == 'int[]':
            ids = [swap(int(v, 16)) for v in re.findall(r'0x[0-9a-fA-F]+', parts[3])]
            rows.append(('styleable[]', parts[2], ids))
        else:
            rows.append((parts[1], parts[2], swap(int(parts[3].strip(), 0))))
    return rows


def styleables(rows, table):
    """{name: [(child, id)]} from an R.txt, app attributes valued from the merged table, framework ones as given."""
    out = {}
    current = None
    for rtype, name, value in rows:
        if rtype == 'styleable[]':
            current = (name, value)
            out[name] = []
        elif rtype == 'styleable' and current and name.startswith(current[0] + '_'):
            child = name[len(current[0]) + 1:]
            given = current[1][value] if value < len(current[1]) else 0
            if child.startswith('android_') and given >> 24 == 1:
                out[current[0]].append((child, given))
            else:
                out[current[0]].append((child, table.get(('attr', child), 0)))
    return out


def java_r(package, ints, styles):
    lines = ['/* Written by build/resources.py from the aapt table. */', 'package %s;' % package, '',
             'public final class R {']
    for rtype in sorted(ints):
        lines.append('  public static final class %s {' % rtype)
        for name, value in sorted(ints[rtype].items()):
            lines.append('    public static final int %s = 0x%08x;' % (name, value))
        lines.append('  }')
    lines.append('  public static final class styleable {')
    for name in sorted(styles):
        entries = sorted(styles[name], key=lambda e: (e[1] & 0xffffffff, e[0]))
        lines.append('    public static final int[] %s = { %s };' % (
            name, ', '.join('0x%08x' % v for _, v in entries)))
        for i, (child, _) in enumerate(entries):
            lines.append('    public static final int %s_%s = %d;' % (name, child, i))
    lines.append('  }')
    lines.append('}')
    path = os.path.join(GEN, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')


def merge_manifest(libraries):
    """The app's manifest with each library's permissions and components (what the Android build's manifest
    merger does, in its plainest form): an element the app already has gains the library's other attributes and
    children."""
    tools = '{http://schemas.android.com/tools}'
    name_key = '{%s}name' % ANDROID_NS
    app_tree = ET.parse(os.path.join(MAIN, 'AndroidManifest.xml'))
    root = app_tree.getroot()
    application = root.find('application')

    def index(parent):
        return {(c.tag, c.get(name_key)): c for c in parent}

    def merge_into(parent, child):
        if child.get(tools + 'node') == 'remove':
            return
        for key in [k for k in child.attrib if k.startswith(tools)]:
            del child.attrib[key]
        have = index(parent).get((child.tag, child.get(name_key)))
        if have is None or child.get(name_key) is None and child.tag not in ('uses-permission', 'permission'):
            if have is None:
                parent.append(child)
            return
        for key, value in child.attrib.items():
            have.attrib.setdefault(key, value)
        for grand in list(child):
            merge_into(have, grand)

    for lib in libraries:
        path = os.path.join(AAR, lib, 'AndroidManifest.xml')
        if not os.path.exists(path):
            continue
        text = open(path, encoding='utf-8').read().replace('${applicationId}', APP_PACKAGE)
        lib_root = ET.fromstring(text)
        for child in lib_root:
            if child.tag in ('uses-permission', 'permission'):
                merge_into(root, child)
            elif child.tag == 'application':
                for comp in child:
                    merge_into(application, comp)
    out = os.path.join(TARGET, 'AndroidManifest.xml')
    app_tree.write(out, encoding='utf-8', xml_declaration=True)
    return out


def main():
    if not os.path.exists(os.path.join(AAR, 'libraries.txt')):
        sys.exit('target/aar/libraries.txt is missing: run `mvn -q initialize` first (build/aars.groovy writes it)')
    libraries = [l.strip() for l in open(os.path.join(AAR, 'libraries.txt')) if l.strip()]
    known = framework_public()
    res_dirs = [stage_app_res()]
    lib_packages = []
    dropped = 0
    shutil.rmtree(PREP, ignore_errors=True)
    for lib in libraries:
        manifest = os.path.join(AAR, lib, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            package = ET.parse(manifest).getroot().get('package')
            if package and os.path.exists(os.path.join(AAR, lib, 'R.txt')):
                lib_packages.append((package, os.path.join(AAR, lib, 'R.txt')))
        src = os.path.join(AAR, lib, 'res')
        if os.path.isdir(src) and os.listdir(src):
            prep = Prep(known)
            prep.run(src, os.path.join(PREP, lib))
            res_dirs.append(os.path.join(PREP, lib))
            dropped += prep.dropped

    manifest = merge_manifest(libraries)
    # The libraries' assets (Time4A's calendar data) under the app's own, as an Android build merges them.
    assets = os.path.join(TARGET, 'assets')
    shutil.rmtree(assets, ignore_errors=True)
    for lib in libraries + [None]:
        src = os.path.join(AAR, lib, 'assets') if lib else os.path.join(MAIN, 'assets')
        if os.path.isdir(src):
            shutil.copytree(src, assets, dirs_exist_ok=True)
    symbols = os.path.join(TARGET, 'r')
    os.makedirs(symbols, exist_ok=True)
    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '--min-sdk-version', '23',
           '--target-sdk-version', '35', '-M', manifest,
           '-A', assets, '-I', FRAMEWORK, '-F', apk, '-J', symbols, '--output-text-symbols', symbols]
    for d in res_dirs:
        cmd += ['-S', d]
    run = subprocess.run(cmd, capture_output=True, text=True)
    if run.returncode != 0:
        sys.stderr.write(run.stdout + run.stderr)
        sys.exit('aapt failed')
    swap_apk(apk)

    rows = read_rtxt(os.path.join(symbols, 'R.txt'), swap_id)
    table = {(t, n): v for t, n, v in rows if t not in ('styleable', 'styleable[]')}
    all_ints = {}
    for (t, n), v in table.items():
        all_ints.setdefault(t, {})[n] = v
    all_styles = styleables(rows, table)
    shutil.rmtree(GEN, ignore_errors=True)
    missing = 0
    lib_styles = {}     # the libraries' styleables, with the framework attributes aapt was not given
    done = set(APP_R_PACKAGES)
    for package, rtxt in lib_packages:
        lib_rows = read_rtxt(rtxt)
        ints = {}
        for t, n, v in lib_rows:
            if t in ('styleable', 'styleable[]'):
                continue
            value = table.get((t, n))
            if value is None:
                missing += 1
                value = 0
            ints.setdefault(t, {})[n] = value
        styles = styleables(lib_rows, table)
        for name, entries in styles.items():    # an older copy in another library's R.txt may lack some
            if len(entries) > len(lib_styles.get(name, ())):
                lib_styles[name] = entries
        if package not in done:
            done.add(package)
            java_r(package, ints, styles)
    all_styles.update(lib_styles)
    all_ints['navigation'] = {n: v for n, v in all_ints.get('xml', {}).items() if n.startswith('navigation_')}
    for package in APP_R_PACKAGES:
        java_r(package, all_ints, all_styles)

    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_merged_resources=%s\n' % os.path.join(MAIN, 'res'))
        f.write('android_merged_assets=%s\n' % assets)
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)
    print('resources: %d libraries, %d framework attributes/references aapt lacks dropped, %d R packages, '
          '%d library symbols not in the table (left 0)' % (len(res_dirs) - 1, dropped, len(done), missing))


if __name__ == '__main__':
    main()
