// Host build step (what AGP's jetifier does on a device build): rewrites the support-library class
// names that arouter-api, arouter-compiler 1.5.2 and refresh-header-material 2.1.0 still name to their
// AndroidX names, in every
// .class of a jar (written to a new jar) or of a folder (rewritten in place).
// Usage: java tools/Jetify.java <classes dir (rewritten in place)> [<in.jar> <out.jar>]
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.zip.*;

public class Jetify {
    static final String[][] MAP = {
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/animation/", "androidx/interpolator/view/animation/"},
        {"android/support/annotation/", "androidx/annotation/"}};

    public static void main(String[] a) throws IOException {
        try (var files = Files.walk(Path.of(a[0]))) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator)
                Files.write(p, rewrite(Files.readAllBytes(p)));
        }
        if (a.length < 3) return;
        try (var in = new ZipInputStream(new FileInputStream(a[1]));
             var out = new ZipOutputStream(new FileOutputStream(a[2]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] b = in.readAllBytes();
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(e.getName().endsWith(".class") ? rewrite(b) : b);
            }
        }
    }

    /** Copies a class file, replacing the names in its constant pool's UTF-8 entries. */
    static byte[] rewrite(byte[] b) throws IOException {
        var in = new DataInputStream(new ByteArrayInputStream(b));
        var bytes = new ByteArrayOutputStream();
        var out = new DataOutputStream(bytes);
        out.write(in.readNBytes(8));
        int n = in.readUnsignedShort();
        out.writeShort(n);
        for (int i = 1; i < n; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1 -> {
                    String s = new String(in.readNBytes(in.readUnsignedShort()), StandardCharsets.ISO_8859_1);
                    for (String[] m : MAP) s = s.replace(m[0], m[1]).replace(m[0].replace('/', '.'), m[1].replace('/', '.'));
                    out.writeShort(s.length());
                    out.write(s.getBytes(StandardCharsets.ISO_8859_1));
                }
                case 5, 6 -> { out.write(in.readNBytes(8)); i++; }
                case 7, 8, 16, 19, 20 -> out.write(in.readNBytes(2));
                case 15 -> out.write(in.readNBytes(3));
                default -> out.write(in.readNBytes(4));
            }
        }
        out.write(in.readAllBytes());
        return bytes.toByteArray();
    }
}
