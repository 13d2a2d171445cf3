#!/bin/bash
# Run by the pom: AARs into target/classes, SmartRefreshLayout onto androidx (jarjar), R and app.apk by aapt.
set -e
cp=$1; shift
t=target; rm -rf $t/aar $t/gen $t/test-classes; mkdir -p $t/aar $t/gen $t/classes/com/android/tools
cat > $t/rules <<R
rule android.support.v4.view.ViewPager androidx.viewpager.widget.ViewPager
rule android.support.v4.app.** androidx.fragment.app.@1
rule android.support.v4.** androidx.core.@1
rule android.support.v7.widget.** androidx.recyclerview.widget.@1
rule android.support.design.widget.CoordinatorLayout** androidx.coordinatorlayout.widget.CoordinatorLayout@1
rule android.support.design.widget.** com.google.android.material.appbar.@1
R
for a in "$@"; do
  d=$t/aar/$(basename $a); unzip -qo $a -d $d
  [[ $a == *scwang* ]] && java -cp $cp com.tonicsystems.jarjar.Main process $t/rules $d/classes.jar $d/x.jar && mv $d/x.jar $d/classes.jar
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/classes
  if [ -d $d/res ] && [[ $a != *material* ]]; then
    sed -i 's/<id name=/<item type="id" name=/' $d/res/values*/*.xml 2>/dev/null || true
    res+=(-S $d/res); pk+=$(sed -n 's/.*package="\([^"]*\)".*/:\1/p' $d/AndroidManifest.xml)
  fi
done
aapt package -f -m -J $t/gen -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" --auto-add-overlay --extra-packages ${pk#:} \
  -I /usr/share/android-framework-res/framework-res.apk -F $t/app.apk
echo android_resource_apk=$t/app.apk > $t/classes/com/android/tools/test_config.properties
