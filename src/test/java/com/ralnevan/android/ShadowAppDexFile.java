package com.ralnevan.android;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDexFile;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import dalvik.system.DexFile;

/**
 * The host's part of the APK's dex file: on a device ARouter finds its generated route tables
 * (com.alibaba.android.arouter.routes.*) by listing the class names of the APK's dex. On the JVM
 * the app's classes (with the AARs' classes) lie in one folder of the class path, so that folder's
 * class list stands for the dex. Named in robolectric.properties.
 */
@Implements(DexFile.class)
public class ShadowAppDexFile extends ShadowDexFile {

    @Implementation
    protected static String[] getClassNameList(Object cookie) throws Exception {
        String self = App.class.getName().replace('.', '/') + ".class";
        String url = App.class.getClassLoader().getResource(self).toString();
        Path root = Paths.get(new URI(url.substring(0, url.length() - self.length())));
        try (Stream<Path> files = Files.walk(root)) {
            return files.map(p -> root.relativize(p).toString())
                    .filter(name -> name.endsWith(".class"))
                    .map(name -> name.substring(0, name.length() - 6).replace('/', '.'))
                    .toArray(String[]::new);
        }
    }
}
