# Prints the README's left-out list from the pom's exclusion list; reasons come from build/left-out.txt
# (lines "path-or-folder/<TAB>reason"; the longest matching entry wins).
import re
pom=open('pom.xml').read()
files=re.findall(r'<exclude>([^<]+)</exclude>',pom[pom.index('EXCLUDED BEGIN'):pom.index('EXCLUDED END')])
why=dict(l.rstrip('\n').split('\t',1) for l in open('build/left-out.txt') if '\t' in l)
for f in files:
    keys=[k for k in why if f==k or (k.endswith('/') and f.startswith(k))]
    print(f'- `{f}`: {why[max(keys,key=len)] if keys else "does not compile yet (in progress)"}')
