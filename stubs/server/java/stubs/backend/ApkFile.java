// The app package the back-end stand-in serves as the latest version (/files/app-release.apk): a zip
// holding only a binary AndroidManifest.xml (package, versionCode, versionName), which is what
// Android's package parser (PackageManager.getPackageArchiveInfo, checked by the app before it hands
// the file to the installer) needs to read it.
package stubs.backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class ApkFile {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int ATTR_VERSION_CODE = 0x0101021b;
    private static final int ATTR_VERSION_NAME = 0x0101021c;
    private static final int TYPE_STRING = 0x03;
    private static final int TYPE_INT_DEC = 0x10;

    private ApkFile() {
    }

    static byte[] build(String packageName, int versionCode, String versionName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(manifest(packageName, versionCode, versionName));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Android binary XML of <manifest package versionCode versionName><application/></manifest>. */
    private static byte[] manifest(String packageName, int versionCode, String versionName) {
        // The attribute names that carry resource ids come first, in the order of the resource map.
        List<String> strings = Arrays.asList("versionCode", "versionName", "android", ANDROID_NS,
                "package", "manifest", packageName, versionName, "application");
        ByteBuffer body = le(1024);
        // start namespace android=
        node(body, 0x0100, 24, 1);
        body.putInt(2).putInt(3);
        // <manifest> with three attributes
        node(body, 0x0102, 36 + 3 * 20, 2);
        body.putInt(-1).putInt(5).putShort((short) 20).putShort((short) 20).putShort((short) 3)
                .putShort((short) 0).putShort((short) 0).putShort((short) 0);
        attribute(body, 3, 0, -1, TYPE_INT_DEC, versionCode);
        attribute(body, 3, 1, 7, TYPE_STRING, 7);
        attribute(body, -1, 4, 6, TYPE_STRING, 6);
        // <application/>
        node(body, 0x0102, 36, 3);
        body.putInt(-1).putInt(8).putShort((short) 20).putShort((short) 20).putShort((short) 0)
                .putShort((short) 0).putShort((short) 0).putShort((short) 0);
        node(body, 0x0103, 24, 3);
        body.putInt(-1).putInt(8);
        // </manifest>, end namespace
        node(body, 0x0103, 24, 4);
        body.putInt(-1).putInt(5);
        node(body, 0x0101, 24, 4);
        body.putInt(2).putInt(3);

        byte[] pool = stringPool(strings);
        ByteBuffer resourceMap = le(16);
        resourceMap.putShort((short) 0x0180).putShort((short) 8).putInt(16)
                .putInt(ATTR_VERSION_CODE).putInt(ATTR_VERSION_NAME);

        int size = 8 + pool.length + resourceMap.position() + body.position();
        ByteBuffer xml = le(size);
        xml.putShort((short) 0x0003).putShort((short) 8).putInt(size);
        xml.put(pool);
        xml.put(resourceMap.array(), 0, resourceMap.position());
        xml.put(body.array(), 0, body.position());
        return xml.array();
    }

    /** A UTF-16 string pool chunk. */
    private static byte[] stringPool(List<String> strings) {
        ByteBuffer data = le(4096);
        int[] offsets = new int[strings.size()];
        for (int i = 0; i < strings.size(); i++) {
            offsets[i] = data.position();
            String s = strings.get(i);
            data.putShort((short) s.length());
            for (char c : s.toCharArray()) {
                data.putChar(c);
            }
            data.putShort((short) 0);
        }
        while (data.position() % 4 != 0) {
            data.put((byte) 0);
        }
        int header = 28;
        int stringsStart = header + 4 * strings.size();
        int size = stringsStart + data.position();
        ByteBuffer pool = le(size);
        pool.putShort((short) 0x0001).putShort((short) header).putInt(size)
                .putInt(strings.size()).putInt(0).putInt(0).putInt(stringsStart).putInt(0);
        for (int offset : offsets) {
            pool.putInt(offset);
        }
        pool.put(data.array(), 0, data.position());
        return pool.array();
    }

    /** A tree node header: chunk type, header size 16, chunk size, line number, no comment. */
    private static void node(ByteBuffer b, int type, int size, int line) {
        b.putShort((short) type).putShort((short) 16).putInt(size).putInt(line).putInt(-1);
    }

    private static void attribute(ByteBuffer b, int ns, int name, int raw, int dataType, int data) {
        b.putInt(ns).putInt(name).putInt(raw).putShort((short) 8).put((byte) 0).put((byte) dataType).putInt(data);
    }

    private static ByteBuffer le(int capacity) {
        return ByteBuffer.allocate(capacity).order(ByteOrder.LITTLE_ENDIAN);
    }
}
