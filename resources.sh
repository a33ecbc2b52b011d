# Packages the app's resources at R's ids into target/app.ap_ ($1: Maven's local repository, $2: android-all's version)
set -e
r=target/res
rm -rf $r target/npm; mkdir -p target/npm; cp -r src/main/res $r; mkdir $r/raw
cd target
# androidx.test:monitor comes as an AAR: its classes go on the test class path (pom.xml)
jar xf "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar
cd npm
npm pack -s @expo/vector-icons@14.1.0 @react-navigation/elements@1.3.31 >/dev/null
tar xzf expo-vector-icons-14.1.0.tgz package/build/vendor/react-native-vector-icons/Fonts
tar xzf react-navigation-elements-1.3.31.tgz package/src/assets
for f in package/build/vendor/react-native-vector-icons/Fonts/*.ttf; do
  cp $f ../res/raw/node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_$(basename $f | tr A-Z a-z)
done
d=../res/drawable/node_modules_reactnavigation_elements_src_assets_backicon
cp package/src/assets/back-icon.png $d.png
cp package/src/assets/back-icon-mask.png ${d}mask.png
cd ../..
# public.xml fixes each resource at the id that R gives it
awk 'BEGIN { print "<resources>" }
  /static final class/ { t = $5 }
  /public static int/ { n = $4; if (t == "style") gsub(/_/, ".", n); sub(/;/, "", $6)
    printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", t, n, $6 }
  END { print "</resources>" }' src/main/java/im/botland/app/R.java > $r/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S $r -I "$1/org/robolectric/android-all/$2/android-all-$2.jar" -F target/app.ap_
