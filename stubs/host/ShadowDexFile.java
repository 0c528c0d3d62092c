// Host stand-in (Robolectric runs no APK, so it has no dex files): a Robolectric shadow of
// dalvik.system.DexFile whose entries are the route tables that ARouter's compiler generated
// (package com.alibaba.android.arouter.routes), found on the class path. ARouter.init lists the
// APK's dex entries to find them. Named in src/test/resources/robolectric.properties.
package host;

import dalvik.system.DexFile;
import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(DexFile.class)
public class ShadowDexFile {
    private static final String ROUTES = "com/alibaba/android/arouter/routes/";

    @Implementation
    protected void __constructor__(String fileName) {}

    @Implementation
    protected Enumeration<String> entries() throws Exception {
        List<String> names = new ArrayList<>();
        for (URL url : Collections.list(ShadowDexFile.class.getClassLoader().getResources(ROUTES))) {
            if (url.getProtocol().equals("jar")) {
                for (var e : Collections.list(((JarURLConnection) url.openConnection()).getJarFile().entries()))
                    names.add(e.getName());
            } else {
                for (String f : new File(url.toURI()).list()) names.add(ROUTES + f);
            }
        }
        names.removeIf(n -> !n.startsWith(ROUTES) || !n.endsWith(".class"));
        names.replaceAll(n -> n.substring(0, n.length() - 6).replace('/', '.'));
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {}
}
