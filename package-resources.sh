#!/usr/bin/env bash
# Packages src/main/res into target/app.apk with Debian's aapt2, each resource under the id that R.java
# gives it, and takes the classes of androidx.test:monitor out of its AAR into target/classes.jar, since
# Maven leaves an AAR off the test class path. Maven runs it after compiling; $1 is the local repository,
# $2 the version of android-all that the app compiles against.
set -e
repo=$1
all=$2
mkdir -p target
awk '/static final class/ { type = $5 }
  / = 0x7f/ { name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6)
    print "com.calvilin.xanglobal:" type "/" name " = " $6 }' \
  src/main/java/com/calvilin/xanglobal/R.java >target/stable-ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I "$repo/org/robolectric/android-all/$all/android-all-$all.jar" \
  --manifest src/main/AndroidManifest.xml --stable-ids target/stable-ids.txt -o target/app.apk target/res.zip
cd target && jar xf "$repo/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar
