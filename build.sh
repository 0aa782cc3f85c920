set -e
mkdir -p target/classes
for a in org.robolectric:android-all:15-robolectric-14663667-2 com.facebook.android:facebook-core:4.34.0:aar \
    com.android.support:support-core-utils:27.0.2:aar com.android.support:support-compat:27.0.2:aar; do
  mvn -q dependency:copy -Dartifact=$a -DoutputDirectory=target
done
for a in target/*.aar; do
  unzip -p $a classes.jar > target/classes.jar
  unzip -oq target/classes.jar -d target/classes
done
aapt package -f -m -J target -F target/res.apk -M AndroidManifest.xml -S res -I /usr/share/android-framework-res/framework-res.apk
javac -cp 'target/classes:target/*' -d target/classes target/com/telvano/R.java $(find src -name '*.java')
