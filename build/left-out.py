# Prints the README's left-out list from the pom's exclusion list: path, then the reason kept in build/left-out.txt
import re,sys
pom=open('pom.xml').read()
files=re.findall(r'<exclude>([^<]+)</exclude>',pom[pom.index('EXCLUDED BEGIN'):pom.index('EXCLUDED END')])
why=dict(l.rstrip('\n').split('\t',1) for l in open('build/left-out.txt') if '\t' in l)
for f in files: print(f'- `{f}`: {why.get(f,"does not compile yet")}')
