#!/bin/sh -e
mvn -q dependency:copy-dependencies
mkdir -p target/res/values target/test-classes
awk -F '[ ;]+' '/class/{t=$6} /static int/{print "<public type=\""t"\" name=\""$5"\" id=\""$7"\"/>"}
BEGIN{print "<resources>"} END{print "</resources>"}' src/main/java/com/sellerex/books7802/R.java >target/res/values/public.xml
aapt package -f --target-sdk-version 33 -M src/main/AndroidManifest.xml -S target/res -S src/main/res -I target/dependency/android-all-*.jar -F target/app.apk
unzip -p target/dependency/monitor-*.aar classes.jar | (cd target/test-classes && jar x)
mvn test
