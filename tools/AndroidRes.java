// Android resource step for a Maven (no Gradle / no Android SDK) build. JDK-only, run as a
// single-file program by exec-maven-plugin in generate-sources:
//
//   java [-Dandroid.namespace=pkg -Dandroid.minSdk=N -Dandroid.targetSdk=N] \
//        tools/AndroidRes.java <basedir> <buildDir> <android-all.jar>
//
// Sources: <basedir>/src/main/java is copied to <buildDir>/src-main (the compile set), less the files
//          named in <basedir>/tools/excluded-sources.txt (one path a line, relative to src/main/java,
//          '#' starts a comment: the reason the file stays out of the build).
// Inputs : <buildDir>/android/aars-main.txt, aars-all.txt  (path-separated AAR files in Maven
//          dependency order, written by maven-dependency-plugin:build-classpath in initialize)
//          <basedir>/src/main/{AndroidManifest.xml,res,assets}
// Outputs: <buildDir>/classes/**             classes.jar + libs/*.jar of every compile/runtime AAR
//          <buildDir>/test-classes/**        the same for test-only AARs (androidx.test:monitor, ...)
//          <buildDir>/generated-sources/r    R.java of the app + one small R.java per AAR package
//          <buildDir>/android/resources.ap_  aapt output, read by Robolectric (android_resource_apk)
//          <buildDir>/android/AndroidManifest.xml  manifest given to aapt and Robolectric
//
// Debian's aapt 1 (10.0.0+r36) against the API 29 framework rejects things that AGP's aapt2
// accepts; they are rewritten in a copy of every res dir (see fixValues / fixXml):
//  * res/*-vNN with NN > 29 dirs are dropped (material >= 1.5 values-v31 use @android:color/system_*)
//  * <id name="x"/>                                 -> <item type="id" name="x"/>
//  * <attr format="dimension" name="android:x"/>    -> <attr name="android:x"/>
//  * <dimen name="x">30%</dimen>                    -> <item type="dimen" format="fraction" ...>
//  * <macro name="m">v</macro> + @macro/m           -> inlined v (aapt2 macros, material >= 1.7)
//  * android:attrs newer than API 29 (core >= 1.7 ColorStateListItem android:lStar): removed from
//    declare-styleables / styles / XML before aapt, then put back into the styleable arrays of
//    R.java with their real ids (taken from android-all's android.R$attr)
//  * attr="@id/x" forward references                 -> attr="@+id/x"
//
// R classes: aapt generates the app's R; every AAR package gets
//   final class R { static final class attr extends <app>.R.attr {} ... }
// (static fields are inherited, so androidx.appcompat.R.attr.foo resolves to <app>.R.attr.foo at
// both compile time and run time) instead of aapt --extra-packages' full copy per package.

import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidRes {
  static final String AAPT = env("AAPT", "aapt");
  static final String FRAMEWORK =
      env("ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk");
  static final int MAX_API = Integer.parseInt(env("AAPT_MAX_API", "29"));

  static Set<String> fwAttrs;                 // public android:attr names known to framework-res.apk
  static Map<String, Integer> newAttrIds;     // android.R.attr of android-all (name -> id)
  static final Map<String, String> macros = new HashMap<>();
  static final Map<String, Set<String>> removedStyleableAttrs = new TreeMap<>(); // styleable -> attrs
  static final Set<String> droppedAttrs = new TreeSet<>();

  public static void main(String[] args) throws Exception {
    Path base = Path.of(args[0]).toAbsolutePath();
    Path out = Path.of(args[1]).toAbsolutePath();
    Path androidAll = args.length > 2 ? Path.of(args[2]) : null;
    Path work = out.resolve("android");
    Path gen = out.resolve("generated-sources/r");
    for (Path p : List.of(work.resolve("aars"), work.resolve("res-app"), gen)) deleteTree(p);
    Files.createDirectories(gen);
    copySources(base, out.resolve("src-main"));

    List<String> mainAars = readList(work.resolve("aars-main.txt"));
    List<String> allAars = readList(work.resolve("aars-all.txt"));
    Set<String> main = new HashSet<>(mainAars);

    List<Path> resDirs = new ArrayList<>();
    Set<String> pkgs = new LinkedHashSet<>();
    for (String aar : allAars) {
      String name = Path.of(aar).getFileName().toString().replaceFirst("\\.aar$", "");
      Path dir = work.resolve("aars").resolve(name);
      unzip(Path.of(aar), dir);
      Path dest = out.resolve(main.contains(aar) ? "classes" : "test-classes");
      List<Path> jars = new ArrayList<>(List.of(dir.resolve("classes.jar")));
      if (Files.isDirectory(dir.resolve("libs")))
        try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
          s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
      for (Path jar : jars) if (Files.isRegularFile(jar)) unzipClasses(jar, dest);
      if (!main.contains(aar)) continue;
      Path res = dir.resolve("res");
      String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
      if (pkg != null) pkgs.add(pkg);
      // -Dandroid.skipRes=a,b: AARs whose resources stay out (zxing-lite's only layout needs camera-scan's)
      boolean skip = Arrays.asList(System.getProperty("android.skipRes", "").split(",")).stream()
          .anyMatch(x -> !x.isEmpty() && name.startsWith(x));
      if (Files.isDirectory(res) && !skip) resDirs.add(res);
    }
    Path appRes = work.resolve("res-app");
    copyTree(base.resolve("src/main/res"), appRes);
    resDirs.add(0, appRes);

    fwAttrs = frameworkAttrs();
    newAttrIds = androidAll != null && Files.isRegularFile(androidAll) ? androidRAttr(androidAll) : Map.of();
    for (Path d : resDirs) dropNewApiDirs(d);
    for (Path d : resDirs) collectMacros(d);
    resolveMacros();
    for (Path d : resDirs) fixDir(d);

    // manifest copy for aapt: android:attrs newer than API 29 (dataExtractionRules, ...) removed
    // AGP-style manifests have no package= / <uses-sdk>: take them from -Dandroid.namespace,
    // -Dandroid.minSdk, -Dandroid.targetSdk (Robolectric reads this copy too, via test_config)
    Path manifest = work.resolve("AndroidManifest.xml");
    String mf = fixXml(Files.readString(base.resolve("src/main/AndroidManifest.xml")))
        .replaceAll("(?s)<!--.*?-->", "");
    String ns = System.getProperty("android.namespace", "");
    if (!ns.isEmpty() && !Pattern.compile("<manifest\\b[^>]*\\bpackage=", Pattern.DOTALL).matcher(mf).find())
      mf = mf.replaceFirst("<manifest\\b", "<manifest package=\"" + ns + "\"");
    String minSdk = System.getProperty("android.minSdk", ""), targetSdk = System.getProperty("android.targetSdk", "");
    if (!mf.contains("<uses-sdk") && !(minSdk + targetSdk).isEmpty()) // (no AGP-style merge of both)
      mf = mf.replaceFirst("(<manifest\\b[^>]*>)", "$1\n    <uses-sdk"
          + (minSdk.isEmpty() ? "" : " android:minSdkVersion=\"" + minSdk + "\"")
          + (targetSdk.isEmpty() ? "" : " android:targetSdkVersion=\"" + targetSdk + "\"") + " />");
    Files.writeString(manifest, mf);
    String appPkg = manifestPackage(manifest);
    if (appPkg == null) throw new IllegalStateException("no package in manifest and no -Dandroid.namespace");
    List<String> cmd = new ArrayList<>(List.of(AAPT, "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", manifest.toString(), "-I", FRAMEWORK,
        "-J", gen.toString(), "-F", work.resolve("resources.ap_").toString()));
    for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    Path log = work.resolve("aapt.log");
    Files.writeString(work.resolve("aapt.cmd"), String.join(" ", cmd) + "\n");
    int rc = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start().waitFor();
    if (rc != 0) {
      for (String l : Files.readAllLines(log))
        if (!l.toLowerCase().contains("warning") && !l.isBlank()) System.err.println(l);
      System.err.println("AndroidRes: aapt failed (rc " + rc + "), full log: " + log);
      System.exit(1);
    }

    Path appR = gen.resolve(appPkg.replace('.', '/')).resolve("R.java");
    String r = Files.readString(appR);
    r = patchStyleables(r);
    r = r.replaceAll("public static final class (\\w+) \\{", "public static class $1 {");
    Files.writeString(appR, r);
    List<String> inner = new ArrayList<>();
    Matcher m = Pattern.compile("public static class (\\w+) \\{").matcher(r);
    while (m.find()) inner.add(m.group(1));
    // -Dandroid.rPackages=a,b: the app's own packages that import their own R
    for (String x : System.getProperty("android.rPackages", "").split(",")) if (!x.isEmpty()) pkgs.add(x);
    pkgs.remove(appPkg);
    for (String pkg : pkgs) {
      StringBuilder sb = new StringBuilder("/* Generated by tools/AndroidRes.java */\npackage " + pkg
          + ";\n\npublic final class R {\n  private R() {}\n");
      for (String c : inner)
        sb.append("  public static final class ").append(c).append(" extends ").append(appPkg)
            .append(".R.").append(c).append(" { private ").append(c).append("() {} }\n");
      sb.append("}\n");
      Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, sb);
    }
    System.out.println("AndroidRes: " + (resDirs.size() - 1) + " AAR res dirs, R for " + appPkg
        + " + " + pkgs.size() + " library packages"
        + (macros.isEmpty() ? "" : ", " + macros.size() + " macros inlined")
        + (droppedAttrs.isEmpty() ? "" : ", android attrs > API " + MAX_API + " handled: " + droppedAttrs));
  }

  // ---------------------------------------------------------------- resource rewriting
  static final Pattern API_DIR = Pattern.compile(".*-v(\\d+)(-.*)?");

  static void dropNewApiDirs(Path res) throws IOException {
    try (Stream<Path> s = Files.list(res)) {
      for (Path d : s.collect(Collectors.toList())) {
        Matcher m = API_DIR.matcher(d.getFileName().toString());
        if (Files.isDirectory(d) && m.matches() && Integer.parseInt(m.group(1)) > MAX_API) deleteTree(d);
      }
    }
  }

  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

  static void collectMacros(Path res) throws IOException {
    for (Path f : xmlFiles(res, true)) {
      Matcher m = MACRO.matcher(Files.readString(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
  }

  static void resolveMacros() {
    for (int i = 0; i < 10; i++)
      for (Map.Entry<String, String> e : macros.entrySet()) e.setValue(inlineMacros(e.getValue()));
  }

  static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");

  static String inlineMacros(String s) {
    if (!s.contains("@macro/")) return s;
    Matcher m = MACRO_REF.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String v = macros.get(m.group(1));
      m.appendReplacement(sb, Matcher.quoteReplacement(v == null ? m.group() : v.replace("\"", "&quot;")));
    }
    return m.appendTail(sb).toString();
  }

  static void fixDir(Path res) throws IOException {
    for (Path f : xmlFiles(res, true)) rewrite(f, AndroidRes::fixValues);
    for (Path f : xmlFiles(res, false)) rewrite(f, AndroidRes::fixXml);
  }

  static final Pattern STYLEABLE = Pattern.compile(
      "(<declare-styleable\\s+name=\"([^\"]+)\"[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
  static final Pattern ANDROID_ATTR_DECL = Pattern.compile(
      "\\s*<attr\\s+(?:format=\"[^\"]*\"\\s+)?name=\"android:(\\w+)\"[^>]*?(?:/>|>.*?</attr>)", Pattern.DOTALL);
  static final Pattern ANDROID_STYLE_ITEM = Pattern.compile(
      "\\s*<item\\s+name=\"android:(\\w+)\"\\s*>[^<]*</item>");

  static String fixValues(String s) {
    s = s.replaceAll("<id\\s+name=\"([^\"]*)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
    s = s.replaceAll("<id\\s+name=\"([^\"]*)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
    s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]*)\"", "<attr name=\"$1\"");
    s = s.replaceAll("<attr\\s+name=\"(android:[^\"]*)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
    s = s.replaceAll("<dimen\\s+name=\"([^\"]*)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>",
        "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
    s = MACRO.matcher(s).replaceAll("");
    s = inlineMacros(s);
    // framework attrs the API 29 framework lacks
    Matcher m = STYLEABLE.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String styleable = m.group(2);
      Matcher a = ANDROID_ATTR_DECL.matcher(m.group(3));
      StringBuilder body = new StringBuilder();
      while (a.find()) {
        if (fwAttrs.contains(a.group(1))) { a.appendReplacement(body, Matcher.quoteReplacement(a.group())); continue; }
        removedStyleableAttrs.computeIfAbsent(styleable, k -> new TreeSet<>()).add(a.group(1));
        droppedAttrs.add(a.group(1));
        a.appendReplacement(body, "");
      }
      a.appendTail(body);
      m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(4)));
    }
    s = m.appendTail(sb).toString();
    m = ANDROID_STYLE_ITEM.matcher(s);
    sb = new StringBuilder();
    while (m.find()) {
      boolean known = fwAttrs.contains(m.group(1));
      if (!known) droppedAttrs.add(m.group(1));
      m.appendReplacement(sb, known ? Matcher.quoteReplacement(m.group()) : "");
    }
    return m.appendTail(sb).toString();
  }

  static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");

  static String fixXml(String s) {
    s = s.replace("=\"@id/", "=\"@+id/");
    s = inlineMacros(s);
    Matcher m = ANDROID_XML_ATTR.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      boolean known = fwAttrs.contains(m.group(1));
      if (!known) droppedAttrs.add(m.group(1));
      m.appendReplacement(sb, known ? Matcher.quoteReplacement(m.group()) : "");
    }
    return m.appendTail(sb).toString();
  }

  // ---------------------------------------------------------------- R.java patching
  /** Re-adds the removed android:attrs (with their real ids) to the aapt-generated styleables. */
  static String patchStyleables(String r) {
    for (Map.Entry<String, Set<String>> e : removedStyleableAttrs.entrySet()) {
      String st = e.getKey().replace('.', '_');
      Matcher arr = Pattern.compile("(public static final int\\[\\] " + Pattern.quote(st)
          + " = \\{)([^}]*)(\\};)").matcher(r);
      if (!arr.find()) continue;
      List<Integer> old = new ArrayList<>();
      for (String t : arr.group(2).split(",")) if (!t.isBlank()) old.add(Integer.decode(t.trim()));
      List<Integer> ids = new ArrayList<>(old);
      Map<String, Integer> added = new LinkedHashMap<>();
      for (String attr : e.getValue()) {
        Integer id = newAttrIds.get(attr);
        if (id == null) { System.err.println("AndroidRes: no id for android:" + attr + " (android-all?)"); continue; }
        ids.add(id);
        added.put(attr, id);
      }
      Collections.sort(ids);
      String list = ids.stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", "));
      r = r.substring(0, arr.start()) + arr.group(1) + "\n            " + list + "\n        " + arr.group(3)
          + r.substring(arr.end());
      int from = r.indexOf("};", arr.start()) + 2, to = r.indexOf("public static final int[] ", from);
      Matcher idx = Pattern.compile("(public static final int " + Pattern.quote(st) + "_(\\w+) = )(\\d+);").matcher(r)
          .region(from, to < 0 ? r.length() : to);
      StringBuilder sb = new StringBuilder();
      while (idx.find()) {
        int i = Integer.parseInt(idx.group(3));
        String repl = i < old.size() ? idx.group(1) + ids.indexOf(old.get(i)) + ";" : idx.group();
        idx.appendReplacement(sb, Matcher.quoteReplacement(repl));
      }
      r = idx.appendTail(sb).toString();
      StringBuilder fields = new StringBuilder();
      for (Map.Entry<String, Integer> a : added.entrySet())
        fields.append("        public static final int ").append(st).append("_android_").append(a.getKey())
            .append(" = ").append(ids.indexOf(a.getValue())).append(";\n");
      int at = r.indexOf(arr.group(1));
      int eol = r.indexOf("};", at) + 3;
      r = r.substring(0, eol) + fields + r.substring(eol);
    }
    return r;
  }

  // ---------------------------------------------------------------- framework attrs
  static Set<String> frameworkAttrs() throws Exception {
    Process p = new ProcessBuilder(AAPT, "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
    Set<String> attrs = new HashSet<>();
    Pattern spec = Pattern.compile("spec resource 0x0101[0-9a-f]{4} android:attr/(\\w+): flags=0x40000000");
    try (BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String l; (l = br.readLine()) != null; ) {
        Matcher m = spec.matcher(l);
        if (m.find()) attrs.add(m.group(1));
      }
    }
    if (p.waitFor() != 0 || attrs.isEmpty()) throw new IllegalStateException("aapt dump resources " + FRAMEWORK + " failed");
    return attrs;
  }

  static Map<String, Integer> androidRAttr(Path androidAll) throws Exception {
    Map<String, Integer> ids = new HashMap<>();
    try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
      for (java.lang.reflect.Field f : Class.forName("android.R$attr", true, cl).getFields())
        if (f.getType() == int.class) ids.put(f.getName(), f.getInt(null));
    }
    return ids;
  }

  // ---------------------------------------------------------------- compile set
  static void copySources(Path base, Path dest) throws IOException {
    deleteTree(dest);
    Set<String> excluded = new HashSet<>();
    Path list = base.resolve("tools/excluded-sources.txt");
    if (Files.isRegularFile(list))
      for (String l : Files.readAllLines(list)) {
        String p = l.replaceFirst("#.*", "").trim();
        if (!p.isEmpty()) excluded.add(p);
      }
    Path src = base.resolve("src/main/java");
    try (Stream<Path> s = Files.walk(src)) {
      for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String rel = src.relativize(p).toString().replace(File.separatorChar, '/');
        if (excluded.contains(rel)) continue;
        Path t = dest.resolve(rel);
        Files.createDirectories(t.getParent());
        Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  // ---------------------------------------------------------------- helpers
  static String env(String k, String d) { String v = System.getenv(k); return v == null || v.isEmpty() ? d : v; }

  static List<String> readList(Path p) throws IOException {
    return Arrays.stream(Files.readString(p).trim().split(Pattern.quote(File.pathSeparator)))
        .filter(x -> !x.isBlank()).collect(Collectors.toList());
  }

  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.isRegularFile(manifest)) return null;
    Matcher m = Pattern.compile("<manifest\\b[^>]*?\\bpackage=\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  static List<Path> xmlFiles(Path res, boolean values) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      return s.filter(p -> p.toString().endsWith(".xml") && Files.isRegularFile(p))
          .filter(p -> p.getParent().getFileName().toString().startsWith("values") == values)
          .collect(Collectors.toList());
    }
  }

  interface Fix { String apply(String s); }

  static void rewrite(Path f, Fix fix) throws IOException {
    String s = Files.readString(f);
    String t = fix.apply(s);
    if (!t.equals(s)) Files.writeString(f, t);
  }

  static void unzip(Path zip, Path dest) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        Path t = dest.resolve(e.getName()).normalize();
        if (!t.startsWith(dest)) continue;
        if (e.isDirectory()) { Files.createDirectories(t); continue; }
        Files.createDirectories(t.getParent());
        Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void unzipClasses(Path jar, Path dest) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory() || n.equals("module-info.class") || n.startsWith("META-INF/versions/")
            || n.equals("META-INF/MANIFEST.MF")) continue;
        Path t = dest.resolve(n).normalize();
        if (!t.startsWith(dest)) continue;
        Files.createDirectories(t.getParent());
        Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void copyTree(Path from, Path to) throws IOException {
    if (!Files.isDirectory(from)) { Files.createDirectories(to); return; }
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : s.collect(Collectors.toList())) {
        Path t = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(t);
        else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
