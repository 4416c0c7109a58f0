#!/bin/sh -e
# Links src/main/res under the ids that R.java holds, then runs the tests.
mvn -q dependency:copy-dependencies -DincludeArtifactIds=android-all,monitor -DoutputDirectory=target
awk '/ class /{t=$5} / int /{n=$4; if(t=="style")gsub(/_/,".",n); printf "com.dalmetix.switchspider:%s/%s = 0x%x\n",t,n,$6}' src/main/java/com/dalmetix/switchspider/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/res.apk --manifest src/main/AndroidManifest.xml -I target/android-all-*.jar --stable-ids target/ids.txt target/res.zip
unzip -p target/monitor-*.aar classes.jar >target/monitor.jar
unzip -qod target/test-classes target/monitor.jar
mvn test
