# Packs res with R.java's ids, adds androidx's test monitor and tests under Robolectric.
set -e
mvn -q dependency:copy-dependencies
cd target
cp -r ../src/main/res .
(echo '<resources>'; sed -n '/class/h;/ int /{G;s/.*int \(.*\) = \(.*\);\n.* \(.*\) {/<public type="\3" name="\1" id="\2"\/>/;/"style"/s/_/./g;p}' ../src/main/java/com/alleren/app/R.java; echo '</resources>') >res/values/public.xml
aapt package -f -M ../src/main/AndroidManifest.xml -S res -I dependency/android-all-14-robolectric-10818077.jar -F app.ap_
mkdir -p test-classes
unzip -p dependency/monitor-1.8.0.aar classes.jar | (cd test-classes && jar x)
cd ..
mvn test
