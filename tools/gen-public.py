#!/usr/bin/env python3
"""Generate src/main/res/values/public.xml from the hand-written numeric id holders.

usage: gen-public.py [PROJECT_DIR]            (default: the folder above tools/)
       gen-public.py [PROJECT_DIR] --check R.txt
                                              (also list pinned names that R.txt, the table of a
                                               build, does not define: they need a resource)

The holders are the Java classes under src/main/java/unnamed/ (and the hand-written
io/github/inflationx/calligraphy/R.java) that hard-code resource ids, e.g.
`public static int dialog_guide = 2131558487;` in unnamed/LayoutIds.java. Their values are the ids
of the app's original resource table, and code reads them at run time (setContentView(LayoutIds.x),
findViewById(ViewIds.x) ...), so the table aapt links now must give each name the same id.
public.xml pins every one of them: <public type=".." name=".." id="0x7f.."/>. An id needs a
definition too (aapt v1: "Public symbol id/x declared here is not defined"), so every pinned id also
gets an <item type="id" name=".."/> here; the other pinned resources are defined in res/ or by a
library.

The resource type comes from the type byte (0x7fTTEEEE) of the value. The original table numbered its
types as below: each byte is fixed by names only that type has (LayoutIds.dialog_guide is a layout,
ColorResources2.white a color, MaterialBadgeRes.mtrl_badge_content_description is Material's
plurals, AppResourceIds.app_tracker the Google Analytics xml, LengthLimits.national_code_length an
integer that the code reads with getInteger, CardViewAttrs/RecyclerViewAttrs the libraries' attrs).
aapt v1 keeps a pinned type byte and numbers the unpinned types around it.

Conflicts (reported on stderr and in the header of public.xml):
 - one name, two values (in two holders of one type): the value of the holder listed first in
   HOLDER_ORDER (the holders the app code reads most) is pinned; the other holder field then no
   longer equals R and its callers have to move (see notes/res-joins.md).
 - one value, two names: the first name (same holder order, then file order) is pinned; the other
   name gets a fresh id from aapt.
"""
import os, re, sys
from xml.sax.saxutils import quoteattr

TYPE_BY_BYTE = {
    0x04: 'attr',        # not pinnable: aapt v1 needs attr as the first type (0x01), see UNPINNABLE
    0x06: 'color',
    0x08: 'drawable',
    0x0a: 'id',
    0x0b: 'integer',
    0x0d: 'layout',
    0x12: 'plurals',
    0x14: 'string',
    0x17: 'xml',
}
# aapt v1 gives attr the first type id and stops ("First type is not attr!") when a pin moves it, so
# the library attrs that CardViewAttrs/RecyclerViewAttrs hard-code (0x7f04....) cannot keep their
# values; those fields are reported and left out (no app code reads them).
UNPINNABLE = {'attr'}
# where two holders of one type disagree, the earlier one wins
HOLDER_ORDER = ['ViewIds', 'StringResourceIds', 'LayoutIds', 'ColorResources2', 'DrawableResources',
                'DrawableIds', 'DrawableResources2', 'ResourceIds', 'LengthLimits']

FIELD = re.compile(r'^\s*(?:public|protected|private)?\s*(?:static\s+)?(?:final\s+)?int\s+(\w+)\s*=\s*'
                   r'(0x7[fF][0-9a-fA-F]{6}|21[0-9]{8})\s*;', re.M)


def holders(java):
    """(holder, path) for every .java file that hard-codes at least one resource id."""
    roots = [os.path.join(java, 'unnamed'), os.path.join(java, 'io', 'github', 'inflationx', 'calligraphy')]
    found = []
    for root in roots:
        if not os.path.isdir(root):
            continue
        for f in sorted(os.listdir(root)):
            path = os.path.join(root, f)
            if f.endswith('.java') and FIELD.search(open(path, encoding='utf-8').read()):
                rel = os.path.relpath(path, java)
                found.append((rel[:-5].replace(os.sep, '.'), path))
    return found


def order_key(holder):
    short = holder.split('.')[-1]
    return (HOLDER_ORDER.index(short) if short in HOLDER_ORDER else len(HOLDER_ORDER), holder)


def collect(java):
    fields = []                       # (holder, name, value, type)
    for holder, path in holders(java):
        for m in FIELD.finditer(open(path, encoding='utf-8').read()):
            name, text = m.group(1), m.group(2)
            value = int(text, 16) if text.lower().startswith('0x') else int(text)
            byte = (value >> 16) & 0xff
            if byte not in TYPE_BY_BYTE:
                sys.exit('gen-public: %s.%s = %s has unknown type byte 0x%02x' % (holder, name, text, byte))
            fields.append((holder, name, value, TYPE_BY_BYTE[byte]))
    return fields


def resolve(fields):
    pins, by_value, conflicts = {}, {}, []
    for holder, name, value, kind in sorted(fields, key=lambda f: order_key(f[0])):
        if kind in UNPINNABLE:
            conflicts.append('%s/%s: %s.%s = 0x%08x not pinned (aapt v1 cannot pin type %s)'
                             % (kind, name, holder, name, value, kind))
            continue
        key = (kind, name)
        if key in pins:
            if pins[key][0] != value:
                conflicts.append('%s/%s: %s.%s = 0x%08x not pinned, %s has 0x%08x'
                                 % (kind, name, holder, name, value, pins[key][1], pins[key][0]))
            continue
        if value in by_value:
            conflicts.append('0x%08x: %s.%s (%s/%s) not pinned, the id is %s/%s'
                             % (value, holder, name, kind, name, by_value[value][0], by_value[value][1]))
            continue
        pins[key] = (value, '%s.%s' % (holder.split('.')[-1], name))
        by_value[value] = key
    return pins, conflicts


# resources that libraries look up by their dotted names (R turns the dots into underscores)
DOTTED = {'com_google_firebase_crashlytics_mapping_file_id': 'com.google.firebase.crashlytics.mapping_file_id'}


def main():
    args = sys.argv[1:]
    check = None
    if '--check' in args:
        i = args.index('--check')
        check = args[i + 1]
        del args[i:i + 2]
    project = args[0] if args else os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
    java = os.path.join(project, 'src', 'main', 'java')
    fields = collect(java)
    pins, conflicts = resolve(fields)
    out = os.path.join(project, 'src', 'main', 'res', 'values', 'public.xml')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n')
        f.write('<!-- Generated by tools/gen-public.py from the id holders in src/main/java/unnamed: do not edit.\n')
        f.write('     %d ids pinned from %d holder fields.' % (len(pins), len(fields)))
        if conflicts:
            f.write(' Not pinned (conflicts):\n')
            for c in conflicts:
                f.write('       ' + c.replace('--', '- -') + '\n')
        f.write(' -->\n<resources>\n')
        for (kind, name), (value, origin) in sorted(pins.items(), key=lambda p: p[1][0]):
            f.write('    <public type="%s" name=%s id="0x%08x"/>\n' % (kind, quoteattr(DOTTED.get(name, name)), value))
        f.write('\n    <!-- aapt v1 pins an id only if it is defined -->\n')
        for (kind, name), (value, origin) in sorted(pins.items(), key=lambda p: p[1][0]):
            if kind == 'id':
                f.write('    <item type="id" name=%s/>\n' % quoteattr(name))
        f.write('</resources>\n')
    for c in conflicts:
        print('gen-public: conflict: ' + c, file=sys.stderr)
    print('gen-public: %d pins (%d holder fields) -> %s' % (len(pins), len(fields), out))
    if check:
        have = set()
        for line in open(check, encoding='utf-8'):
            parts = line.split()
            if len(parts) >= 3:
                have.add((parts[1], parts[2]))
        missing = sorted(k for k in pins if k not in have)
        for kind, name in missing:
            print('undefined %s/%s (%s)' % (kind, name, pins[(kind, name)][1]))
        print('gen-public: %d pinned names not in %s' % (len(missing), check))


if __name__ == '__main__':
    main()
