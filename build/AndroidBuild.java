// Build helper run by maven-antrun-plugin in generate-sources (see pom.xml). Maven has no Android
// step, so this does what the Android plugin would: unpacks the AARs that maven-dependency-plugin
// copied (jetifying the ones built on the old support library), onto the class paths; rewrites
// library resources that Debian's aapt v1 can't read; merges the manifests; runs aapt against
// Debian's framework-res.apk; writes the R classes; and writes the test_config.properties
// through which Robolectric finds the merged manifest, resources and assets.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All state is held in static fields that main fills first: base and target come from the two
 * arguments, and work is target/android.
 */
public class AndroidBuild {
  /**
   * Used both to list framework attribute names and as aapt's -I include when packaging, so the
   * same platform resources decide what is kept and what gets linked.
   */
  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
  static final String APP_PACKAGE = "com.minonix.integrated";
  static Path base, target, work;
  /**
   * Bare attribute names, without the android: prefix. Rewritten library resources keep android:*
   * attributes, style items and styleable entries only when their name is in this set.
   */
  static Set<String> frameworkAttrs = new HashSet<>();

  public static void main(String[] args) throws Exception {
    base = Paths.get(args[0]);
    target = Paths.get(args[1]);
    work = target.resolve("android");
    Files.createDirectories(work);
    // Must run before unpack, because unpack rewrites library resources and that rewrite reads
    // frameworkAttrs.
    readFrameworkAttrs();
    List<Lib> libs = new ArrayList<>();
    Set<String> mainNames = new HashSet<>();
    // list sorts by file name, so the library order is the same on every run. That order decides
    // which file wins when classes, assets or overlays collide. Only main AARs take part in the
    // manifest, asset, aapt and R steps.
    for (Path aar : list(target.resolve("aar/main"))) {
      mainNames.add(aar.getFileName().toString());
      libs.add(unpack(aar, target.resolve("classes")));
    }
    for (Path aar : list(target.resolve("aar/test"))) {
      // A test AAR with the same file name as a main AAR is skipped, so it is unpacked into
      // classes only. The remaining test AARs add classes to test-classes and nothing else, since
      // their Lib is discarded.
      if (!mainNames.contains(aar.getFileName().toString())) {
        unpack(aar, target.resolve("test-classes"));
      }
    }
    // Order matters: aapt needs the merged manifest and assets, and writeR reads the R.txt that
    // aapt writes into work.
    Path manifest = mergeManifest(libs);
    Path assets = mergeAssets(libs);
    Path gen = target.resolve("generated-sources/r");
    runAapt(libs, manifest, assets);
    writeR(libs, gen);
    // Written under test-classes, so the file is on the test class path at
    // com/android/tools/test_config.properties. android_resource_apk points at the resources.ap_
    // that runAapt produced.
    Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg, "android_merged_manifest=" + manifest + "\n"
        + "android_resource_apk=" + work.resolve("resources.ap_") + "\n"
        + "android_merged_assets=" + assets + "\n"
        + "android_custom_package=" + APP_PACKAGE + "\n");
  }

  /**
   * One main AAR. name is the file name without .aar, dir is its unpacked folder, pkg is its
   * manifest package (null if none is found), and res is the rewritten resource copy (null when it
   * has no res folder).
   */
  static class Lib {
    String name;
    Path dir;
    String pkg;
    Path res;
  }

  static List<Path> list(Path dir) throws IOException {
    // A missing folder gives an empty list instead of an error, so an absent aar/test is simply
    // skipped.
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.list(dir)) {
      return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
  }

  /**
   * Reads aapt's text dump of the framework apk and keeps only spec lines for android:attr/ whose
   * id starts with 0x0101. The name is stored without its prefix: a line "spec resource 0x01010000
   * android:attr/theme: ..." adds "theme".
   */
  static void readFrameworkAttrs() throws Exception {
    Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
    Pattern attr = Pattern.compile("spec resource 0x0101\\w+ android:attr/(\\w+):");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
      for (String line; (line = r.readLine()) != null; ) {
        Matcher m = attr.matcher(line);
        if (m.find()) frameworkAttrs.add(m.group(1));
      }
    }
    p.waitFor();
  }

  /** Unzips an AAR once (jetified when its classes use android.support) and copies its jars' classes to classesDir. */
  static Lib unpack(Path aar, Path classesDir) throws Exception {
    // For example, appcompat-1.2.0.aar gives the name appcompat-1.2.0, which is also the folder
    // name under work/aar.
    String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
    Path dir = work.resolve("aar").resolve(name);
    Path done = dir.resolve(".done");
    // The .done marker is written only after the unzip finishes, so an interrupted run redoes the
    // extraction. A changed AAR that keeps the same file name is not extracted again.
    if (!Files.exists(done)) {
      Path src = aar;
      if (usesSupportLibrary(aar)) {
        // The jetified copy goes to work/jetified and is unzipped in place of the original.
        src = work.resolve("jetified").resolve(name + ".aar");
        Files.createDirectories(src.getParent());
        jetify(aar, src);
      }
      unzip(src, dir);
      Files.writeString(done, "");
    }
    // This is not guarded by a marker: the jars are copied into classesDir on every run,
    // overwriting existing files.
    Files.createDirectories(classesDir);
    List<Path> jars = new ArrayList<>();
    if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
    if (Files.isDirectory(dir.resolve("libs"))) {
      try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
        s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
      }
    }
    for (Path jar : jars) unzipClasses(jar, classesDir);
    Lib lib = new Lib();
    lib.name = name;
    lib.dir = dir;
    Path mf = dir.resolve("AndroidManifest.xml");
    if (Files.exists(mf)) {
      // Takes the first package="..." in the manifest text by regex. With no match, pkg stays null
      // and writeR writes no R class for this library.
      Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(mf));
      if (m.find()) lib.pkg = m.group(1);
    }
    if (Files.isDirectory(dir.resolve("res"))) {
      // The rewritten copy lives in work/libres/<name> with its own marker, so the rewrite also
      // runs only once. aapt is later given this copy, not the original res.
      lib.res = work.resolve("libres").resolve(name);
      Path resDone = work.resolve("libres").resolve(name + ".done");
      if (!Files.exists(resDone)) {
        Files.createDirectories(lib.res);
        rewriteResources(dir.resolve("res"), lib.res);
        Files.writeString(resDone, "");
      }
    }
    return lib;
  }

  /**
   * Scans classes.jar in memory. If any entry path starts with android/support/, it returns false
   * at once. Otherwise, any .class whose bytes contain the text Landroid/support/ marks the AAR
   * for jetifying. ISO-8859-1 maps each byte to one char, so the ASCII descriptor survives the
   * conversion.
   */
  static boolean usesSupportLibrary(Path aar) throws IOException {
    try (ZipFile z = new ZipFile(aar.toFile())) {
      ZipEntry e = z.getEntry("classes.jar");
      if (e == null) return false;
      byte[] jar = z.getInputStream(e).readAllBytes();
      boolean uses = false;
      try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(jar))) {
        for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
          if (c.getName().startsWith("android/support/")) return false; // ships the old names itself
          if (c.getName().endsWith(".class")
              && new String(in.readAllBytes(), StandardCharsets.ISO_8859_1).contains("Landroid/support/")) {
            uses = true;
          }
        }
      }
      return uses;
    }
  }

  /**
   * Drives the Jetifier library through reflection, so it only has to be on the run-time class
   * path. The default config supplies the class-name mapping, and the boolean flags are passed by
   * position.
   */
  static void jetify(Path in, Path out) throws Exception {
    Class<?> parser = Class.forName("com.android.tools.build.jetifier.core.config.ConfigParser");
    Object config = parser.getMethod("loadDefaultConfig").invoke(parser.getField("INSTANCE").get(null));
    Class<?> processor = Class.forName("com.android.tools.build.jetifier.processor.Processor");
    Object companion = processor.getField("Companion").get(null);
    Object proc = null;
    for (java.lang.reflect.Method m : companion.getClass().getMethods()) {
      if (m.getName().equals("createProcessor3")) {
        proc = m.invoke(companion, config, false, false, true, true, false, null);
      }
    }
    Class<?> mapping = Class.forName("com.android.tools.build.jetifier.processor.FileMapping");
    Object fm = mapping.getConstructor(File.class, File.class).newInstance(in.toFile(), out.toFile());
    processor.getMethod("transform2", Set.class, boolean.class, boolean.class)
        .invoke(proc, Set.of(fm), true, false);
  }

  static void unzip(Path zip, Path dir) throws IOException {
    Files.createDirectories(dir);
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        Path p = dir.resolve(e.getName()).normalize();
        // Entries whose normalized path leaves dir, such as ../x, are skipped rather than written.
        if (!p.startsWith(dir)) continue;
        if (e.isDirectory()) {
          Files.createDirectories(p);
        } else {
          Files.createDirectories(p.getParent());
          // Copies only the current entry, because ZipInputStream ends the stream at each entry
          // boundary.
          Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  static void unzipClasses(Path jar, Path dir) throws IOException {
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        // && binds tighter than ||, so the META-INF/ test applies only to the .SF, .RSA, .DSA and
        // MANIFEST.MF suffixes. module-info.class is dropped wherever it sits.
        if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/")
            && (n.endsWith(".SF") || n.endsWith(".RSA") || n.endsWith(".DSA") || n.endsWith("MANIFEST.MF"))) {
          continue;
        }
        Path p = dir.resolve(n).normalize();
        if (!p.startsWith(dir)) continue;
        Files.createDirectories(p.getParent());
        Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  // ---- Library resources that aapt v1 (API 29) rejects are rewritten into a copy. ----

  static final Pattern QUALIFIER_V = Pattern.compile("-v(\\d+)(-|$)");

  /**
   * Works in two passes. The first reads every values* XML file and collects macro names with
   * their trimmed text, plus the names of dimens whose value is a percentage. The second copies
   * each file into out and rewrites XML files using those tables. A macro defined in one values
   * file is therefore expanded in every file of the library.
   */
  static void rewriteResources(Path res, Path out) throws IOException {
    Map<String, String> macros = new HashMap<>();
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(Files::isRegularFile).collect(Collectors.toList());
    }
    Set<String> percentDimens = new HashSet<>();
    Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    Pattern percent = Pattern.compile("<dimen name=\"([^\"]+)\">[\\d.]+%</dimen>");
    for (Path f : files) {
      if (f.toString().endsWith(".xml") && f.getParent().getFileName().toString().startsWith("values")) {
        String x = Files.readString(f);
        Matcher m = macro.matcher(x);
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
        Matcher p = percent.matcher(x);
        while (p.find()) percentDimens.add(p.group(1));
      }
    }
    for (Path f : files) {
      String folder = f.getParent().getFileName().toString();
      Matcher v = QUALIFIER_V.matcher(folder);
      // Folders with an API qualifier of 30 or more are dropped: values-v31 is skipped, while
      // drawable-v24 and values-night are copied. Only the first -vN in the folder name is
      // checked.
      if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
      Path dest = out.resolve(res.relativize(f));
      Files.createDirectories(dest.getParent());
      if (!f.toString().endsWith(".xml")) {
        Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
        continue;
      }
      String x = Files.readString(f);
      // Expands @macro/ references up to five rounds, so a macro whose value names another macro
      // still resolves. A reference is replaced only when followed by < or ", so @macro/a never
      // matches inside @macro/ab.
      for (int i = 0; i < 5 && x.contains("@macro/"); i++) {
        for (Map.Entry<String, String> e : macros.entrySet()) {
          x = x.replace("@macro/" + e.getKey() + "<", e.getValue() + "<")
              .replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
        }
      }
      for (String d : percentDimens) {
        // References to percent dimens become @fraction/, matching the fraction items those dimens
        // are turned into below.
        x = x.replace("@dimen/" + d + "<", "@fraction/" + d + "<").replace("@dimen/" + d + "\"", "@fraction/" + d + "\"");
      }
      if (folder.startsWith("values")) {
        // public.xml is not written to out, so the library's public declarations never reach aapt.
        if (f.getFileName().toString().equals("public.xml")) continue;
        x = macro.matcher(x).replaceAll("");
        x = x.replaceAll("<overlayable[\\s\\S]*?</overlayable>", "");
        x = x.replaceAll("<staging-public-group[\\s\\S]*?</staging-public-group(-final)?>", "");
        x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // For example, <dimen name="w">50%</dimen> becomes <item name="w"
        // type="fraction">50%</item>.
        x = x.replaceAll("<dimen name=\"([^\"]+)\">([\\d.]+%)</dimen>", "<item name=\"$1\" type=\"fraction\">$2</item>");
        x = rewriteStyleables(x);
        x = dropNewStyleItems(x);
      } else {
        // Outside values folders, every quoted @id/ reference becomes @+id/, so aapt creates the
        // id even where no values file declares it.
        x = x.replaceAll("\"@id/", "\"@+id/");
        x = dropNewAttributes(x);
      }
      Files.writeString(dest, x);
    }
  }

  /** Inside declare-styleable: android:* attrs lose their format and duplicates; ones API 29 lacks become private placeholders. */
  static String rewriteStyleables(String x) {
    // Each declare-styleable body runs to the first closing tag. Attributes outside styleables are
    // left untouched.
    Matcher m = Pattern.compile("<declare-styleable[^>]*>([\\s\\S]*?)</declare-styleable>").matcher(x);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String body = m.group(1);
      Set<String> seen = new HashSet<>();
      Matcher a = Pattern.compile("<attr\\s[^>]*?name=\"([^\"]+)\"([^>]*?)(/>|>[\\s\\S]*?</attr>)").matcher(body);
      StringBuilder nb = new StringBuilder();
      while (a.find()) {
        String n = a.group(1);
        String rep = a.group();
        // seen.add returns false for a name already met in this styleable, so later copies are
        // removed and only the first is kept or rewritten.
        if (!seen.add(n)) {
          rep = "";
        } else if (n.startsWith("android:")) {
          String bare = n.substring(8);
          // A framework attribute such as android:textColor loses its format and becomes <attr
          // name="android:textColor"/>. An unknown android:xyz becomes a local attr android_xyz
          // with a broad format.
          rep = frameworkAttrs.contains(bare)
              ? "<attr name=\"" + n + "\"/>"
              : "<attr name=\"android_" + bare + "\" format=\"reference|float|integer|string|boolean|color|dimension\"/>";
        }
        // quoteReplacement stops a $ or \ in the XML from being read as a group reference.
        a.appendReplacement(nb, Matcher.quoteReplacement(rep));
      }
      a.appendTail(nb);
      // The rebuilt body is put back by text replacement of the original body within the whole
      // element.
      m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replace(m.group(1), nb.toString())));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static String dropNewStyleItems(String x) {
    // Matches style items with the android: prefix in both the paired and the self-closing form.
    // Unprefixed items never match and stay as they are.
    Matcher m = Pattern.compile("<item name=\"android:(\\w+)\"[^>]*>[\\s\\S]*?</item>|<item name=\"android:(\\w+)\"[^>]*/>").matcher(x);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String n = m.group(1) != null ? m.group(1) : m.group(2);
      // An item is kept only when its name is a framework attribute; otherwise it is deleted
      // together with its content.
      m.appendReplacement(sb, frameworkAttrs.contains(n) ? Matcher.quoteReplacement(m.group()) : "");
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static String dropNewAttributes(String x) {
    // Matches each android:X="..." attribute together with the whitespace before it. It is removed
    // unless X is in frameworkAttrs, so android:id stays whenever id is listed.
    Matcher m = Pattern.compile("\\sandroid:(\\w+)=\"[^\"]*\"").matcher(x);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      m.appendReplacement(sb, frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
    }
    m.appendTail(sb);
    return sb.toString();
  }

  // ---- Manifest, assets, aapt, R ----

  static Path mergeManifest(List<Lib> libs) throws Exception {
    Path out = work.resolve("AndroidManifest.xml");
    // The manifest merger is loaded and called by reflection. The app's src/main manifest is
    // merged as APPLICATION with every library manifest, in sorted library order.
    Class<?> merger = Class.forName("com.android.manifmerger.ManifestMerger2");
    Class<?> logger = Class.forName("com.android.utils.ILogger");
    Class<?> stdLogger = Class.forName("com.android.utils.StdLogger");
    Class<?> level = Class.forName("com.android.utils.StdLogger$Level");
    Class<?> mergeType = Class.forName("com.android.manifmerger.ManifestMerger2$MergeType");
    // The raw Class casts let Enum.valueOf take enum classes known only at run time.
    Object log = stdLogger.getConstructor(level).newInstance(Enum.valueOf((Class) level, "WARNING"));
    Object invoker = merger.getMethod("newMerger", File.class, logger, mergeType)
        .invoke(null, base.resolve("src/main/AndroidManifest.xml").toFile(), log,
            Enum.valueOf((Class) mergeType, "APPLICATION"));
    List<File> manifests = new ArrayList<>();
    for (Lib l : libs) {
      Path mf = l.dir.resolve("AndroidManifest.xml");
      if (Files.exists(mf)) manifests.add(mf.toFile());
    }
    invoker.getClass().getMethod("addLibraryManifests", File[].class)
        .invoke(invoker, (Object) manifests.toArray(new File[0]));
    Object report = invoker.getClass().getMethod("merge").invoke(invoker);
    Object result = report.getClass().getMethod("getResult").invoke(report);
    // An ERROR result logs the report through the WARNING-level logger and stops the build; any
    // other result writes the merged document.
    if (result.toString().equals("ERROR")) {
      report.getClass().getMethod("log", logger).invoke(report, log);
      throw new IllegalStateException("manifest merge failed");
    }
    Class<?> kind = Class.forName("com.android.manifmerger.MergingReport$MergedManifestKind");
    String merged = (String) report.getClass().getMethod("getMergedDocument", kind)
        .invoke(report, Enum.valueOf((Class) kind, "MERGED"));
    Files.writeString(out, merged);
    return out;
  }

  /**
   * Library assets are copied first, in library order, and src/main/assets last, each with
   * REPLACE_EXISTING. On a path clash the app's file wins, and among libraries the later one wins.
   * The output folder is never cleared.
   */
  static Path mergeAssets(List<Lib> libs) throws IOException {
    Path out = work.resolve("assets");
    Files.createDirectories(out);
    List<Path> dirs = new ArrayList<>();
    for (Lib l : libs) dirs.add(l.dir.resolve("assets"));
    dirs.add(base.resolve("src/main/assets"));
    for (Path d : dirs) {
      if (!Files.isDirectory(d)) continue;
      try (Stream<Path> s = Files.walk(d)) {
        for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
          Path dest = out.resolve(d.relativize(f).toString());
          Files.createDirectories(dest.getParent());
          Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
    return out;
  }

  static void runAapt(List<Lib> libs, Path manifest, Path assets) throws Exception {
    Files.createDirectories(work.resolve("aapt-gen"));
    // --output-text-symbols puts R.txt into work, which is the file writeR reads.
    // --auto-add-overlay lets later -S folders add resources that the earlier ones lack.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay",
        "--no-version-vectors", "-M", manifest.toString(), "-I", FRAMEWORK, "-A", assets.toString(),
        "-F", work.resolve("resources.ap_").toString(), "-J", work.resolve("aapt-gen").toString(),
        "--output-text-symbols", work.toString()));
    // The app's res and stubs/res are added before each library's rewritten copy.
    for (Path res : List.of(base.resolve("src/main/res"), base.resolve("stubs/res"))) {
      if (Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString()));
    }
    for (Lib l : libs) if (l.res != null) cmd.addAll(List.of("-S", l.res.toString()));
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // All output is read before waitFor, so aapt cannot stall on a full pipe. It is printed only
    // when aapt fails.
    String output = new String(p.getInputStream().readAllBytes());
    if (p.waitFor() != 0) {
      System.err.println(output);
      throw new IllegalStateException("aapt failed");
    }
  }

  /** The app's R holds every symbol, final (the code switches on ids); each library gets its own symbols with the app's values. */
  static void writeR(List<Lib> libs, Path gen) throws IOException {
    // aapt's R.txt holds every resource of the app and its libraries, with the ids that aapt
    // assigned.
    Map<String, Map<String, String>> all = readSymbols(work.resolve("R.txt"));
    writeRClass(gen, APP_PACKAGE, all, null);
    // done starts with the app package. A library sharing that package, or a second library with
    // the same package, gets no separate R. Libraries without a package or an R.txt get none
    // either.
    Set<String> done = new HashSet<>(Set.of(APP_PACKAGE));
    for (Lib l : libs) {
      Path txt = l.dir.resolve("R.txt");
      if (l.pkg == null || !done.add(l.pkg) || !Files.exists(txt)) continue;
      writeRClass(gen, l.pkg, all, readSymbols(txt));
    }
  }

  static Map<String, Map<String, String>> readSymbols(Path txt) throws IOException {
    Map<String, Map<String, String>> types = new TreeMap<>();
    for (String line : Files.readAllLines(txt)) {
      // Each line reads "javaType resType name value". For example, "int string app_name
      // 0x7f0b0001" is stored under string/app_name as "int 0x7f0b0001". The limit of 4 keeps a
      // styleable value like "{ 0x1, 0x2 }" in one piece. TreeMaps give the same sorted output on
      // every run.
      String[] parts = line.split(" ", 4);
      if (parts.length < 4) continue;
      types.computeIfAbsent(parts[1], k -> new TreeMap<>()).put(parts[2], parts[0] + " " + parts[3]);
    }
    return types;
  }

  static void writeRClass(Path gen, String pkg, Map<String, Map<String, String>> values,
      Map<String, Map<String, String>> only) throws IOException {
    StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
    for (Map.Entry<String, Map<String, String>> type : values.entrySet()) {
      // When only is null, every type and symbol is written. Otherwise only the types and names in
      // the library's own R.txt are written, each taking its value from the app table. A library
      // symbol missing from that table is skipped.
      Map<String, String> wanted = only == null ? type.getValue() : only.get(type.getKey());
      if (wanted == null) continue;
      sb.append("  public static final class ").append(type.getKey()).append(" {\n");
      for (String name : wanted.keySet()) {
        String v = type.getValue().get(name);
        if (v == null) continue;
        String[] tv = v.split(" ", 2);
        // For example, "int[] { 0x1, 0x2 }" becomes "public static final int[] name = new int[]{
        // 0x1, 0x2 };".
        sb.append("    public static final ").append(tv[0]).append(' ').append(name).append(" = ")
            .append(tv[1].replace("{", "new int[]{")).append(";\n");
      }
      sb.append("  }\n");
    }
    sb.append("}\n");
    Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, sb.toString());
  }
}
