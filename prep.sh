#!/bin/bash
# Android build steps Maven lacks; run by the pom at generate-sources with $1 = Maven local repo.
# Resolve the AARs in ivy.xml (Ivy: newest version wins, like Gradle), unpack their classes into
# target/classes, let aapt make R.java (app + libraries) and target/res.apk, compile the R classes.
set -e; shopt -s nullglob
C=target/classes A=target/aar
rm -rf $A target/r $C/META-INF/services; mkdir -p $A target/r $C/META-INF/services
java -Divy.cache.dir=$1/../ivy -jar $1/org/apache/ivy/ivy/2.5.3/ivy-2.5.3.jar -warn -ivy ivy.xml -cachepath target/cp
for f in $(tr : ' ' <target/cp); do
  if [[ $f = *.aar ]]; then d=$A/${f##*/}; unzip -qo $f -d $d; f=$(echo $d/classes*.jar $d/libs/*.jar); fi
  for j in $f; do
    unzip -qqo $j -d $C -x module-info.class 'META-INF/services/*' &>/dev/null
    for s in $(unzip -Z1 $j 'META-INF/services/?*' 2>/dev/null); do unzip -p $j $s >>$C/$s; echo >>$C/$s; done
  done
done
# framework-res.apk is API 29: drop API 30+ variants, aapt2-only <id/> tags and the API 31 attr lStar
rm -rf $A/*/res/*-v3?
sed -i 's/<id name/<item type="id" name/;/android:lStar/d' $A/*/res/values*/*.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $(printf -- '-S %s ' $A/*/res) \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F target/res.apk -J target/r --extra-packages \
  $(grep -l . $A/*/R.txt | sed 's/R.txt$/AndroidManifest.xml/' | xargs sed -n 's/.*package="\([^"]*\)".*/\1/p' | paste -sd:)
javac -nowarn -d $C $(find target/r -name R.java)
