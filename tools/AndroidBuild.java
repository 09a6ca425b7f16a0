/*
 * Turns the project's sources and resources into what the Java compiler and Robolectric tests
 * need, all under target/. main runs the steps in a fixed order: sources are copied to
 * target/app-src first, because the data-binding, synthetic-view and route generators all read
 * that copy. Layouts are rewritten into target/res before the synthetic views read their ids, and
 * AARs are unpacked into target/classes before LogisticsCenter is patched there. Linking comes
 * last, once the packages that need an R class have been gathered from both the sources and the
 * AAR manifests. DataBindingLayouts keeps per-run state (layout packages and the set of binding
 * layouts), which its top-level process fills before it handles each layout.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.*;
import javax.xml.transform.stream.*;
import org.w3c.dom.*;

/**
 * The Android part of the Maven build (what Gradle's Android plugin did), run by exec-maven-plugin in
 * generate-sources with the framework-res.apk path as its argument:
 * 1. copies src/main/java into target/app-src, less the paths that build-excludes.txt lists;
 * 2. unpacks each AAR of target/aars: its classes into target/classes, its res/ into target/aar-res
 *    with the rewrites that Debian's aapt (API 29) needs to link them;
 * 3. links src/main/res and the AARs' res with aapt into target/resources.ap_ and one full R class,
 *    and writes for every other package that code or a library reads R from a small R whose inner
 *    classes extend the full one's;
 * 4. writes Robolectric's com/android/tools/test_config.properties.
 * Before linking, data-binding layouts (root <layout>) are processed as the data-binding compiler
 * does: the <layout>/<data> wrapper goes, the root is tagged "layout/NAME_0", and the Binding and
 * BindingImpl classes that the sources lack are generated from the layout's ids, includes and
 * variables (see DataBindingLayouts).
 */
public class AndroidBuild {
    /**
     * Every path is relative to the working directory, so the tool must run from the project root,
     * where src/main and build-excludes.txt sit.
     */
    static final Path TARGET = Paths.get("target");
    /**
     * Package of the full R that aapt generates; every other package's R extends its inner
     * classes, and generated code reaches ids through it.
     */
    static final String APP_PACKAGE = "com.welvetro.pinhn";
    /**
     * Inner class names of R, used to recognise fully qualified references such as
     * com.example.R.string.title in the sources.
     */
    static final String[] R_TYPES = {"anim", "animator", "array", "attr", "bool", "color", "dimen", "drawable",
            "font", "fraction", "id", "integer", "interpolator", "layout", "menu", "mipmap", "plurals", "raw",
            "string", "style", "styleable", "transition", "xml"};

    public static void main(String[] args) throws Exception {
        // The only argument is the framework-res.apk that aapt links against; with no argument
        // this throws an index error.
        String frameworkRes = args[0];
        // A sorted mutable copy, so AAR packages can be added and the R classes come out in a
        // stable order.
        Set<String> rPackages = new TreeSet<>(copySources());
        List<Path> resDirs = new ArrayList<>();
        Path res = TARGET.resolve("res");
        // Must run after copySources: it looks up Binding packages in target/app-src and writes a
        // Binding class only where app-src lacks one.
        new DataBindingLayouts(TARGET.resolve("app-src"), TARGET.resolve("generated-sources/binding"))
                .process(Paths.get("src/main/res"), res);
        // Reads the rewritten target/res layouts, whose data-binding wrapper is already gone, so
        // ids are found under the real root.
        syntheticViews(res.resolve("layout"), TARGET.resolve("generated-sources/synthetic"));
        routeTables(TARGET.resolve("generated-sources/routes"));
        // The app's res goes first in resDirs; unpackAars relies on index 0 being this directory
        // and leaves it out of rewriteRes.
        resDirs.add(res);
        rPackages.addAll(unpackAars(resDirs));
        // Needs the arouter-api classes that unpackAars has put into target/classes.
        registerRoutes(TARGET.resolve("classes"));
        link(frameworkRes, resDirs, rPackages);
        writeTestConfig();
    }

    /** Copies the built sources and returns the packages whose R class they use. */
    static Set<String> copySources() throws IOException {
        List<String> excluded = new ArrayList<>();
        // Each non-blank, non-comment line names a path relative to src/main/java; only its first
        // whitespace-separated token counts, so any text after it is ignored.
        for (String line : Files.readAllLines(Paths.get("build-excludes.txt"))) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            excluded.add(line.split("\\s+")[0]);
        }
        Path src = Paths.get("src/main/java");
        Path out = TARGET.resolve("app-src");
        // The copy starts empty, because Files.copy without options fails when the target exists,
        // and files excluded since an earlier run must not linger.
        deleteTree(out);
        Set<String> used = new TreeSet<>();
        Set<String> own = new HashSet<>();
        // Matches whole import lines such as import com.example.R; and captures com.example.
        Pattern imports = Pattern.compile("^import\\s+([\\w.]+)\\.R;?\\s*$", Pattern.MULTILINE);
        // Matches inline references like com.example.R.string.title and captures com.example;
        // every segment must start lower-case, so a nested reference such as Outer.R.id. is not
        // taken as a package.
        Pattern qualified = Pattern.compile("\\b((?:[a-z]\\w*\\.)+[a-z]\\w*)\\.R\\.(?:" + String.join("|", R_TYPES) + ")\\.");
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path file : files) {
            String rel = src.relativize(file).toString().replace('\\', '/');
            // A path is excluded when it equals an entry or lies under it as a directory: with
            // entry com/foo, both com/foo and com/foo/A.java are excluded but com/foobar/A.java is
            // kept, because a slash is appended before the prefix test.
            if (excluded.stream().anyMatch(e -> rel.equals(e) || rel.startsWith(e.endsWith("/") ? e : e + "/"))) {
                continue;
            }
            Path dest = out.resolve(rel);
            Files.createDirectories(dest.getParent());
            Files.copy(file, dest);
            // A tree that ships its own R.java, e.g. com/x/R.java giving com.x (7 being the length
            // of /R.java), needs no generated R, so its package is removed from the result below.
            if (rel.endsWith("/R.java")) own.add(rel.substring(0, rel.length() - 7).replace('/', '.'));
            // The original is scanned; the copy has the same text.
            String text = Files.readString(file);
            Matcher m = imports.matcher(text);
            while (m.find()) used.add(m.group(1));
            m = qualified.matcher(text);
            while (m.find()) used.add(m.group(1));
        }
        used.removeAll(own);
        return used;
    }

    /** Unpacks the AARs and returns their packages. */
    static Set<String> unpackAars(List<Path> resDirs) throws Exception {
        Path classes = TARGET.resolve("classes");
        Path aarRes = TARGET.resolve("aar-res");
        Files.createDirectories(classes);
        Set<String> packages = new TreeSet<>();
        List<Path> aars;
        // Files.list throws when target/aars is missing, so the directory must exist even with no
        // AARs; sorting fixes the order of class overwrites and of resource directories.
        try (Stream<Path> s = Files.list(TARGET.resolve("aars"))) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Path stamp = aarRes.resolve("aars.txt");
        String list = aars.stream().map(p -> p.getFileName().toString()).collect(Collectors.joining("\n"));
        // fresh is true when the unpacked output must be rebuilt: the stamp of AAR file names is
        // missing or differs, or the classes tree lost androidx/core/R.class, which serves as a
        // marker. Only then is aar-res wiped and every AAR unpacked again.
        boolean fresh = !(Files.exists(stamp) && Files.readString(stamp).equals(list)
                && Files.exists(classes.resolve("androidx/core/R.class")));
        if (fresh) deleteTree(aarRes);
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path res = aarRes.resolve(name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                // Every AAR's package is read even on a reused run, since link needs the full set
                // to write each R.
                ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
                if (manifest != null) {
                    String text = new String(zip.getInputStream(manifest).readAllBytes(), "UTF-8");
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(text);
                    if (m.find()) packages.add(m.group(1));
                }
                // On a reused run the earlier extracted res directory is listed again if present,
                // and nothing else is done for this AAR.
                if (!fresh) {
                    if (Files.isDirectory(res)) resDirs.add(res);
                    continue;
                }
                boolean hasRes = false;
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (e.isDirectory()) continue;
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), classes);
                    } else if (n.startsWith("res/") && !name.startsWith("support-compat-")) {
                        // dir is the part between res/ and the file name, e.g. values-v31 for
                        // res/values-v31/values.xml.
                        String dir = n.substring(4, n.lastIndexOf('/'));
                        Matcher v = Pattern.compile("-v(\\d+)$").matcher(dir);
                        // Qualifier directories for API 30 and above are dropped, since aapt here
                        // links against API 29: values-v31 is skipped, while values-v21 and
                        // directories without a version suffix are kept.
                        if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
                        Path dest = res.resolve(n.substring(4));
                        Files.createDirectories(dest.getParent());
                        Files.write(dest, zip.getInputStream(e).readAllBytes());
                        hasRes = true;
                    }
                }
                // An AAR that holds only classes adds no -S directory to the link.
                if (hasRes) resDirs.add(res);
            }
        }
        if (fresh) {
            // The first entry is the app's target/res, which is not rewritten; the rest are the
            // AAR directories added during this run.
            rewriteRes(resDirs.subList(1, resDirs.size()));
            Files.createDirectories(aarRes);
            // The stamp is written last, so a run that fails while rewriting is redone in full
            // next time.
            Files.writeString(stamp, list);
        }
        return packages;
    }

    /**
     * Copies every file of a jar stream into the classes tree. Because && binds tighter than ||,
     * an entry is skipped when it is a directory, or a META-INF file other than *.kotlin_module,
     * or module-info.class.
     */
    static void unjar(InputStream in, Path classes) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.startsWith("META-INF/") && !n.endsWith(".kotlin_module") || n.equals("module-info.class")) {
                continue;
            }
            Path dest = classes.resolve(n);
            Files.createDirectories(dest.getParent());
            // readAllBytes on a ZipInputStream reads only the current entry.
            Files.write(dest, jar.readAllBytes());
        }
    }

    /** What aapt 10 can't read in current library resources, rewritten to what it can. */
    static void rewriteRes(List<Path> dirs) throws Exception {
        // Macro name to its trimmed text, shared across every directory passed in.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        List<Path> xmls = new ArrayList<>();
        for (Path dir : dirs) {
            try (Stream<Path> s = Files.walk(dir)) {
                s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add);
            }
        }
        // A first pass gathers the macros of all files, so a reference resolves even when its
        // macro is defined in another library.
        for (Path p : xmls) {
            Matcher m = macro.matcher(Files.readString(p));
            while (m.find()) macros.put(m.group(1), m.group(2).strip());
        }
        for (Path p : xmls) {
            String text = Files.readString(p);
            String before = text;
            String dir = p.getParent().getFileName().toString();
            // Macro definitions are removed from the file; references then take the collected
            // value, and an unknown name stays as written, since m.group() is the whole match.
            text = macro.matcher(text).replaceAll("");
            Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(text);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            text = sb.toString();
            if (dir.startsWith("values")) {
                // In values files, <id> elements become equivalent <item type="id"> entries, in
                // both self-closing and empty-body form.
                text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                text = text.replaceAll("<id name=\"([^\"]+)\">\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // Framework attrs (android:...) lose any format attribute, whichever of format and
                // name comes first.
                text = text.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                text = text.replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
                // Percentage dimensions such as 50% become dimen items of format fraction.
                text = text.replaceAll("<dimen name=\"([^\"]+)\">([-\\d.]+%)</dimen>",
                        "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                // android:lStar declarations and style items are removed; link later adds the R
                // alias these removals leave out.
                text = text.replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "");
                text = text.replaceAll("\\s*<item name=\"android:lStar\">[^<]*</item>", "");
            } else {
                // Outside values, every @id/ reference becomes @+id/, so the id is created
                // wherever it is used; @+id/ does not contain @id/ and stays unchanged.
                text = text.replaceAll("@id/", "@+id/");
                text = text.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            }
            // A file is written only when its text changed.
            if (!text.equals(before)) Files.writeString(p, text);
            // Runs after the write, so the parser sees the rewritten text.
            if (text.contains("aapt:attr")) extractInlineResources(p);
        }
    }

    /** Moves each aapt:attr inline resource into a file of its own and refers to it by name. */
    static void extractInlineResources(Path file) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document doc = f.newDocumentBuilder().parse(file.toFile());
        // The NodeList is live, so its elements are copied into a list before the loop detaches
        // them from the tree.
        NodeList found = doc.getElementsByTagNameNS("http://schemas.android.com/aapt", "attr");
        List<Element> attrs = new ArrayList<>();
        for (int i = 0; i < found.getLength(); i++) attrs.add((Element) found.item(i));
        String base = file.getFileName().toString().replace(".xml", "");
        int n = 0;
        for (Element attr : attrs) {
            Element content = null;
            // The last element child of the aapt:attr is taken as the inline resource.
            for (Node c = attr.getFirstChild(); c != null; c = c.getNextSibling()) {
                if (c instanceof Element) content = (Element) c;
            }
            // objectAnimator and set go into animator, anything else into drawable.
            String folder = content.getLocalName().equals("objectAnimator") || content.getLocalName().equals("set")
                    ? "animator" : "drawable";
            // Names count up per file: for avd_icon.xml the first inline resource is
            // avd_icon_inline_0 and the second avd_icon_inline_1.
            String name = base + "_inline_" + (n++);
            Document out = f.newDocumentBuilder().newDocument();
            out.appendChild(out.importNode(content, true));
            // The new file goes into the unqualified folder of the same res root, e.g.
            // res/drawable-v21/x.xml puts its inline parts into res/drawable/.
            Path dest = file.getParent().getParent().resolve(folder).resolve(name + ".xml");
            Files.createDirectories(dest.getParent());
            write(out, dest);
            Element parent = (Element) attr.getParentNode();
            // The aapt:attr's name, such as android:drawable, becomes an attribute of the
            // enclosing element that points at the new file, e.g. @drawable/avd_icon_inline_0.
            parent.setAttributeNS("http://schemas.android.com/apk/res/android", attr.getAttribute("name"),
                    "@" + folder + "/" + name);
            parent.removeChild(attr);
        }
        write(doc, file);
    }

    /**
     * Serializes a DOM document to a file through an identity transform, without indenting.
     */
    static void write(Document doc, Path dest) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.transform(new DOMSource(doc), new StreamResult(dest.toFile()));
    }

    static void link(String frameworkRes, List<Path> resDirs, Set<String> rPackages) throws Exception {
        Path gen = TARGET.resolve("generated-sources/r");
        Path aaptOut = TARGET.resolve("aapt-r");
        // Both output trees start empty, so no R file of a package that is no longer used
        // survives.
        deleteTree(gen);
        deleteTree(aaptOut);
        Files.createDirectories(aaptOut);
        // -m with -J writes R.java under package directories of aapt-r; -F writes the linked
        // resource package that the test config points Robolectric at; --auto-add-overlay lets a
        // resource exist in a later -S directory without being declared in an earlier one.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", "src/main/AndroidManifest.xml", "-I", frameworkRes,
                "-J", aaptOut.toString(), "-F", TARGET.resolve("resources.ap_").toString()));
        // Assets are passed only when the directory exists.
        if (Files.isDirectory(Paths.get("src/main/assets"))) cmd.addAll(List.of("-A", "src/main/assets"));
        for (Path dir : resDirs) {
            // The -S order follows resDirs: the app's res first, then the AARs in sorted file-name
            // order.
            if (Files.isDirectory(dir)) cmd.addAll(List.of("-S", dir.toString()));
        }
        // aapt writes straight to this process's console; a non-zero exit stops the build.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Path full = aaptOut.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        // Inner classes lose final so that the per-package R classes can extend them; their int
        // fields stay final.
        String r = Files.readString(full).replace("public static final class", "public static class");
        // The alias is added only when aapt wrote none; if ColorStateListItem_lStar is also
        // absent, replaceFirst matches nothing and the text stays as it is.
        if (!r.contains("int ColorStateListItem_android_lStar")) {
            // aapt writes "name = value;" (with spaces); the alias takes the same index.
            r = r.replaceFirst("(public static final int ColorStateListItem_lStar\\s*=\\s*(\\d+);)",
                    "$1\n        public static final int ColorStateListItem_android_lStar = $2;");
        }
        Path dest = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        Files.createDirectories(dest.getParent());
        Files.writeString(dest, r);
        // Inner class names are read back from the rewritten text, so every type that aapt
        // produced gets a subclass, whatever R_TYPES lists.
        Matcher m = Pattern.compile("public static class (\\w+) \\{").matcher(r);
        List<String> types = new ArrayList<>();
        while (m.find()) types.add(m.group(1));
        // The app package is dropped because its R path is the full R just written, which a
        // subclass file would overwrite.
        rPackages.remove(APP_PACKAGE);
        // Each other package gets an R whose inner classes inherit the full R's static fields, so
        // a reference like com.lib.R.string.x resolves to the app's value.
        for (String pkg : rPackages) {
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\n/** Generated: this package's view of "
                    + APP_PACKAGE + ".R. */\npublic final class R {\n");
            for (String type : types) {
                sb.append("    public static class ").append(type).append(" extends ").append(APP_PACKAGE)
                        .append(".R.").append(type).append(" {}\n");
            }
            sb.append("}\n");
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
    }

    static void writeTestConfig() throws IOException {
        // Written under test-classes so the file lands on the test classpath as
        // com/android/tools/test_config.properties.
        Path dir = TARGET.resolve("test-classes/com/android/tools");
        Files.createDirectories(dir);
        // Paths are made absolute from the working directory at build time.
        String base = Paths.get("").toAbsolutePath().toString();
        Files.writeString(dir.resolve("test_config.properties"),
                "android_merged_manifest=" + base + "/src/main/AndroidManifest.xml\n"
                        + "android_resource_apk=" + base + "/target/resources.ap_\n"
                        + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /**
     * What kotlin-android-extensions generated for `import kotlinx.android.synthetic.main.LAYOUT.*`:
     * a view property for each id of the layout (and of the layouts it includes) on Activity,
     * Fragment and Dialog, found by findViewById.
     */
    static void syntheticViews(Path layouts, Path out) throws Exception {
        deleteTree(out);
        Set<String> used = new TreeSet<>();
        // Collects layout names from imports such as
        // kotlinx.android.synthetic.main.activity_main.*; only .kt files in app-src are scanned.
        Pattern imports = Pattern.compile("import kotlinx\\.android\\.synthetic\\.main\\.(\\w+)\\.");
        try (Stream<Path> s = Files.walk(TARGET.resolve("app-src"))) {
            for (Path f : s.filter(p -> p.toString().endsWith(".kt")).collect(Collectors.toList())) {
                Matcher m = imports.matcher(Files.readString(f));
                while (m.find()) used.add(m.group(1));
            }
        }
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        for (String layout : used) {
            // The TreeMap orders properties by id; when an id appears twice, the last element
            // visited sets its type.
            Map<String, String> views = new TreeMap<>();
            collectIds(f, layouts, layout, views);
            StringBuilder sb = new StringBuilder("package kotlinx.android.synthetic.main." + layout + "\n\n");
            String r = APP_PACKAGE + ".R.id.";
            for (Map.Entry<String, String> v : views.entrySet()) {
                // A property takes the raw id as its name, so id text_title gives text_title, not
                // a camel-case name.
                String name = v.getKey();
                String type = v.getValue();
                // Each id yields three extension properties of the same name; the Fragment one
                // goes through requireView(), so it fails until the fragment has a view.
                sb.append("val android.app.Activity.").append(name).append(": ").append(type)
                        .append("\n    get() = findViewById(").append(r).append(name).append(")\n\n")
                        .append("val androidx.fragment.app.Fragment.").append(name).append(": ").append(type)
                        .append("\n    get() = requireView().findViewById(").append(r).append(name).append(")\n\n")
                        .append("val android.app.Dialog.").append(name).append(": ").append(type)
                        .append("\n    get() = findViewById(").append(r).append(name).append(")\n\n");
            }
            // One file per layout, e.g. activity_main gives
            // kotlinx/android/synthetic/main/activity_main/ActivityMain.kt.
            Path dest = out.resolve("kotlinx/android/synthetic/main/" + layout + "/" + camel(layout, true) + ".kt");
            Files.createDirectories(dest.getParent());
            Files.writeString(dest, sb.toString());
        }
    }

    /**
     * What arouter-compiler generated from the @Route annotations: a route group class for each
     * group (the path's first segment) and the root that lists them, in the package that ARouter
     * loads its tables from.
     */
    static void routeTables(Path out) throws IOException {
        deleteTree(out);
        // Matches @Route(path = "...") with path as its only argument, then the first class
        // declaration before any {; a @Route with further arguments is not matched.
        Pattern route = Pattern.compile("@Route\\(\\s*path\\s*=\\s*\"([^\"]+)\"\\s*\\)[^{]*?class\\s+(\\w+)");
        Pattern pkg = Pattern.compile("^package\\s+([\\w.]+)", Pattern.MULTILINE);
        Map<String, Map<String, String>> groups = new TreeMap<>();
        try (Stream<Path> s = Files.walk(TARGET.resolve("app-src"))) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String text = Files.readString(f);
                if (!text.contains("@Route(")) continue;
                Matcher p = pkg.matcher(text);
                // Class names are qualified with the file's package; with no package line they
                // stay unqualified.
                String name = p.find() ? p.group(1) + "." : "";
                Matcher m = route.matcher(text);
                while (m.find()) {
                    String path = m.group(1);
                    // The group is the first path segment, between the leading slash and the next
                    // one: /main/home goes to group main. Every path needs at least two segments,
                    // else indexOf gives -1 and substring throws.
                    groups.computeIfAbsent(path.substring(1, path.indexOf('/', 1)), k -> new TreeMap<>())
                            .put(path, name + m.group(2));
                }
            }
        }
        String dir = "com/alibaba/android/arouter/routes/";
        String facade = "com.alibaba.android.arouter.facade.";
        StringBuilder root = new StringBuilder("package com.alibaba.android.arouter.routes;\n\n"
                + "/** Generated: the route groups of the app. */\n"
                + "public class ARouter$$Root$$app implements " + facade + "template.IRouteRoot {\n"
                + "  @Override\n  public void loadInto(java.util.Map<String, Class<? extends " + facade
                + "template.IRouteGroup>> routes) {\n");
        // Each group gets a class ARouter$$Group$$NAME that the root maps the group name to; the
        // TreeMaps keep the generated order stable.
        for (Map.Entry<String, Map<String, String>> g : groups.entrySet()) {
            String cls = "ARouter$$Group$$" + g.getKey();
            root.append("    routes.put(\"").append(g.getKey()).append("\", ").append(cls).append(".class);\n");
            StringBuilder sb = new StringBuilder("package com.alibaba.android.arouter.routes;\n\n"
                    + "/** Generated: the routes of group " + g.getKey() + ". */\n"
                    + "public class " + cls + " implements " + facade + "template.IRouteGroup {\n"
                    + "  @Override\n  public void loadInto(java.util.Map<String, " + facade + "model.RouteMeta> atlas) {\n");
            for (Map.Entry<String, String> r : g.getValue().entrySet()) {
                // The route type is chosen by class name alone: a name ending in Fragment is
                // FRAGMENT, every other one ACTIVITY.
                String type = r.getValue().endsWith("Fragment") ? "FRAGMENT" : "ACTIVITY";
                sb.append("    atlas.put(\"").append(r.getKey()).append("\", ").append(facade).append("model.RouteMeta.build(")
                        .append(facade).append("enums.RouteType.").append(type).append(", ").append(r.getValue())
                        .append(".class, \"").append(r.getKey()).append("\", \"").append(g.getKey()).append("\", null, -1, -2147483648));\n");
            }
            sb.append("  }\n}\n");
            write(out.resolve(dir + cls + ".java"), sb.toString());
        }
        root.append("  }\n}\n");
        write(out.resolve(dir + "ARouter$$Root$$app.java"), root.toString());
    }

    /**
     * What ARouter's Gradle register plugin did: LogisticsCenter.loadRouterMap() is rewritten to
     * register every route table (the app's and arouter-api's own), so ARouter.init needs no scan
     * of dex files, which a JVM host has none of.
     */
    static void registerRoutes(Path classes) throws IOException {
        String owner = "com/alibaba/android/arouter/core/LogisticsCenter";
        Path center = classes.resolve(owner + ".class");
        List<String> tables = new ArrayList<>();
        tables.add("com.alibaba.android.arouter.routes.ARouter$$Root$$app");
        // Files.list throws when the routes package is absent from classes, so arouter-api must
        // already be unpacked there.
        try (Stream<Path> s = Files.list(classes.resolve("com/alibaba/android/arouter/routes"))) {
            // Root, provider and interceptor tables are taken by name; the app root is filtered
            // out here because it already leads the list and must be registered once.
            s.map(p -> p.getFileName().toString().replace(".class", ""))
                    .filter(n -> n.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$\\w+") && !n.equals("ARouter$$Root$$app"))
                    .sorted().forEach(n -> tables.add("com.alibaba.android.arouter.routes." + n));
        }
        jdk.internal.org.objectweb.asm.ClassReader reader = new jdk.internal.org.objectweb.asm.ClassReader(Files.readAllBytes(center));
        // Built from the reader, the ClassWriter copies untouched methods as they are; with flags
        // 0 it computes neither frames nor max values, so the new body states its own.
        jdk.internal.org.objectweb.asm.ClassWriter writer = new jdk.internal.org.objectweb.asm.ClassWriter(reader, 0);
        reader.accept(new jdk.internal.org.objectweb.asm.ClassVisitor(jdk.internal.org.objectweb.asm.Opcodes.ASM7, writer) {
            @Override
            public jdk.internal.org.objectweb.asm.MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
                // Every other method passes through unchanged.
                if (!name.equals("loadRouterMap")) return super.visitMethod(access, name, desc, sig, ex);
                jdk.internal.org.objectweb.asm.MethodVisitor mv = super.visitMethod(access, name, desc, sig, ex);
                // The new body sets registerByPlugin to false, calls register with each table name
                // in list order, and returns. The names are plain strings, so the app root need
                // not be compiled yet when this runs.
                mv.visitCode();
                mv.visitInsn(jdk.internal.org.objectweb.asm.Opcodes.ICONST_0);
                mv.visitFieldInsn(jdk.internal.org.objectweb.asm.Opcodes.PUTSTATIC, owner, "registerByPlugin", "Z");
                for (String table : tables) {
                    mv.visitLdcInsn(table);
                    mv.visitMethodInsn(jdk.internal.org.objectweb.asm.Opcodes.INVOKESTATIC, owner, "register", "(Ljava/lang/String;)V", false);
                }
                mv.visitInsn(jdk.internal.org.objectweb.asm.Opcodes.RETURN);
                // A stack depth of one holds the single string pushed before each register call;
                // no locals are declared.
                mv.visitMaxs(1, 0);
                mv.visitEnd();
                // Returning null keeps the old body from being visited, so only the instructions
                // written above reach the ClassWriter.
                return null;
            }
        }, 0);
        // The class is overwritten in place; patching an already patched class yields the same
        // body again.
        Files.write(center, writer.toByteArray());
    }

    static void write(Path dest, String text) throws IOException {
        Files.createDirectories(dest.getParent());
        Files.writeString(dest, text);
    }

    /**
     * Adds the ids of a named layout file in the given directory; a name with no file there, such
     * as a library layout, adds nothing.
     */
    static void collectIds(DocumentBuilderFactory f, Path layouts, String layout, Map<String, String> views) throws Exception {
        Path file = layouts.resolve(layout + ".xml");
        if (!Files.exists(file)) return;
        Element root = f.newDocumentBuilder().parse(file.toFile()).getDocumentElement();
        collectIds(f, layouts, root, views);
    }

    static void collectIds(DocumentBuilderFactory f, Path layouts, Element e, Map<String, String> views) throws Exception {
        String id = e.getAttributeNS(DataBindingLayouts.ANDROID, "id");
        if (e.getTagName().equals("include")) {
            // The included layout's ids are added first, then the include's own id as a plain
            // View, which replaces any same-named id from inside.
            String included = e.getAttribute("layout").replace("@layout/", "");
            Map<String, String> inner = new TreeMap<>();
            collectIds(f, layouts, included, inner);
            views.putAll(inner);
            if (!id.isEmpty()) views.put(id.substring(id.indexOf('/') + 1), "android.view.View");
            return;
        }
        // Only @+id/ and @id/ values count; the name after the slash is the key.
        if (id.startsWith("@+id/") || id.startsWith("@id/")) {
            views.put(id.substring(id.indexOf('/') + 1), DataBindingLayouts.viewType(e));
        }
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element) collectIds(f, layouts, (Element) c, views);
        }
    }

    /**
     * Drops underscores and capitalizes the letter after each; upper also capitalizes the first:
     * activity_main gives ActivityMain with upper true and activityMain with false. Other letters
     * keep their case, and a leading underscore capitalizes the first letter even when upper is
     * false.
     */
    static String camel(String name, boolean upper) {
        StringBuilder sb = new StringBuilder();
        boolean up = upper;
        for (char c : name.toCharArray()) {
            if (c == '_') {
                up = true;
            } else {
                sb.append(up ? Character.toUpperCase(c) : c);
                up = false;
            }
        }
        return sb.toString();
    }

    /**
     * Does nothing when the directory is absent. Reverse ordering of the walked paths puts a/b/c
     * before a/b, so each directory is already empty when it is deleted.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}

/** What the data-binding compiler did for each layout whose root is <layout>. */
class DataBindingLayouts {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    final Path appSrc;
    final Path gen;
    /** layout name -> package of its R and databinding classes, from the mappers and imports. */
    final Map<String, String> packages = new HashMap<>();
    /**
     * Names of layouts in any layout directory whose text contains <layout, i.e. the data-binding
     * ones.
     */
    final Set<String> bindingLayouts = new HashSet<>();
    /** The package of the layout being processed, for the layouts it includes whose package is unknown. */
    String current;

    DataBindingLayouts(Path appSrc, Path gen) {
        this.appSrc = appSrc;
        this.gen = gen;
    }

    /**
     * Copies all of src into out, then rewrites the copied binding layouts in place and generates
     * their classes. Packages must be known before any layout is processed, because a Binding
     * field for an included layout is typed by that layout's package.
     */
    void process(Path src, Path out) throws Exception {
        AndroidBuild.deleteTree(out);
        AndroidBuild.deleteTree(gen);
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        List<Path> layouts = new ArrayList<>();
        for (Path f : files) {
            Path dest = out.resolve(src.relativize(f).toString());
            Files.createDirectories(dest.getParent());
            Files.copy(f, dest);
            // A layout counts as data binding when its text contains <layout anywhere; the path
            // recorded is the copy, which is what gets rewritten.
            if (f.getParent().getFileName().toString().startsWith("layout") && f.toString().endsWith(".xml")
                    && Files.readString(f).contains("<layout")) {
                layouts.add(dest);
                bindingLayouts.add(f.getFileName().toString().replace(".xml", ""));
            }
        }
        findPackages();
        // A layout that only other layouts include takes the package of a layout that includes it.
        Pattern include = Pattern.compile("<include[^>]*layout=\"@layout/(\\w+)\"");
        // Repeats until a pass assigns nothing: if A has package p and includes B, which includes
        // C, then B and C both take p, over one or two passes depending on file order. putIfAbsent
        // keeps a package already known.
        for (boolean changed = true; changed; ) {
            changed = false;
            for (Path layout : layouts) {
                String pkg = packages.get(layout.getFileName().toString().replace(".xml", ""));
                if (pkg == null) continue;
                Matcher m = include.matcher(Files.readString(layout));
                while (m.find()) {
                    if (bindingLayouts.contains(m.group(1)) && packages.putIfAbsent(m.group(1), pkg) == null) changed = true;
                }
            }
        }
        for (Path layout : layouts) {
            // Classes are generated only from the plain layout directory; layout-land and other
            // qualified variants are rewritten but share that one class.
            process(layout, layout.getParent().getFileName().toString().equals("layout"));
        }
    }

    void findPackages() throws IOException {
        // Import lines like import com.x.databinding.ActivityMainBinding; map the class stem
        // ActivityMain to com.x, the first import seen winning.
        Pattern imports = Pattern.compile("import ([\\w.]+)\\.databinding\\.(\\w+)Binding(?:Impl)?;?\\s*$", Pattern.MULTILINE);
        Pattern layoutRefs = Pattern.compile("([\\w.]+)\\.R\\.layout\\.(\\w+)");
        Map<String, String> byClass = new HashMap<>();
        try (Stream<Path> s = Files.walk(appSrc)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String text = Files.readString(f);
                Matcher m = imports.matcher(text);
                while (m.find()) byClass.putIfAbsent(m.group(2), m.group(1));
                // References in DataBinderMapperImpl such as com.x.R.layout.activity_main give the
                // package directly; they are stored during the walk, so they take precedence over
                // the import-based packages applied afterwards.
                if (f.getFileName().toString().equals("DataBinderMapperImpl.java")) {
                    m = layoutRefs.matcher(text);
                    while (m.find()) packages.putIfAbsent(m.group(2), m.group(1));
                }
            }
        }
        for (String layout : bindingLayouts) {
            // The layout name becomes the class stem, e.g. activity_main becomes ActivityMain.
            String pkg = byClass.get(AndroidBuild.camel(layout, true));
            if (pkg != null) packages.putIfAbsent(layout, pkg);
        }
    }

    /**
     * One view the Binding class exposes as a field: its element, the camel-case field name, its
     * Java type, its position in the bindings array and, for an included binding layout, that
     * layout's name.
     */
    static class Bound {
        Element element;
        String field;
        String type;
        int index;
        String include;
    }

    void process(Path file, boolean generate) throws Exception {
        String name = file.getFileName().toString().replace(".xml", "");
        current = packages.get(name);
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document doc = f.newDocumentBuilder().parse(file.toFile());
        Element layout = doc.getDocumentElement();
        Element root = null;
        Map<String, String> variables = new LinkedHashMap<>();
        Map<String, String> aliases = new HashMap<>();
        String dataClass = null;
        // Among the children of <layout>, <data> supplies imports, variables and an optional class
        // name; any other element becomes the root, the last one winning.
        for (Node c = layout.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (!(c instanceof Element)) continue;
            Element e = (Element) c;
            if (e.getTagName().equals("data")) {
                dataClass = e.hasAttribute("class") ? e.getAttribute("class") : null;
                for (Node d = e.getFirstChild(); d != null; d = d.getNextSibling()) {
                    if (!(d instanceof Element)) continue;
                    Element v = (Element) d;
                    if (v.getTagName().equals("import")) {
                        String type = v.getAttribute("type");
                        // An import without an alias is keyed by its simple name, so com.x.User is
                        // known as User.
                        aliases.put(v.hasAttribute("alias") ? v.getAttribute("alias")
                                : type.substring(type.lastIndexOf('.') + 1), type);
                    } else if (v.getTagName().equals("variable")) {
                        variables.put(v.getAttribute("name"), v.getAttribute("type"));
                    }
                }
            } else {
                root = e;
            }
        }
        // Variable types are resolved through the aliases only on an exact match: User becomes
        // com.x.User, but a generic such as List<User> stays as written.
        variables.replaceAll((k, v) -> aliases.getOrDefault(v, v));
        Document out = f.newDocumentBuilder().newDocument();
        Element newRoot = (Element) out.importNode(root, true);
        out.appendChild(newRoot);
        // Namespace declarations on <layout> are copied to the new root, so prefixes declared only
        // on the wrapper still resolve in the output.
        NamedNodeMap attrs = layout.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            if (a.getName().startsWith("xmlns")) newRoot.setAttributeNS("http://www.w3.org/2000/xmlns/", a.getName(), a.getValue());
        }
        attrs = newRoot.getAttributes();
        // Binding-expression attributes (@{...} and @={...}) are removed from the root; iterating
        // backwards keeps the indices valid as attributes go.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            if (a.getValue().startsWith("@{") || a.getValue().startsWith("@={")) newRoot.removeAttributeNode(a);
        }
        // An existing android:tag on the root is kept; otherwise it gets layout/NAME_0, e.g.
        // layout/activity_main_0.
        if (!newRoot.hasAttributeNS(ANDROID, "tag")) newRoot.setAttributeNS(ANDROID, "android:tag", "layout/" + name + "_0");
        List<Bound> bound = new ArrayList<>();
        // A one-element array so walk can advance it; binding_N tags on include parents start at
        // 1, since index 0 is the root.
        int[] next = {1};
        Map<Element, Integer> tagged = new HashMap<>();
        tagged.put(newRoot, 0);
        String rootId = newRoot.getAttributeNS(ANDROID, "id");
        if (!rootId.isEmpty()) {
            Bound b = new Bound();
            b.element = newRoot;
            b.field = AndroidBuild.camel(rootId.substring(rootId.indexOf('/') + 1), false);
            b.type = viewType(newRoot);
            bound.add(b);
        }
        walk(newRoot, bound, tagged, next);
        // Tagged elements keep their tag number, other id views are numbered from the tag count,
        // and included bindings come last. E.g. a root with an id and an untagged LinearLayout
        // holding an include with an id and a TextView with an id: the LinearLayout becomes
        // binding_1, count starts at 2, the root gets 0, the TextView 2, the include 3, and count
        // ends at 4, the size of the bindings array.
        int count = next[0];
        for (Bound b : bound) {
            b.index = tagged.getOrDefault(b.element, -1);
            if (b.index < 0 && b.include == null) b.index = count++;
        }
        // Included bindings are numbered after every plain view, in walk order.
        for (Bound b : bound) {
            if (b.include != null) b.index = count++;
        }
        Transformer t = TransformerFactory.newInstance().newTransformer();
        // The processed layout replaces the copied file before classes are generated, so the copy
        // in out is what aapt links.
        t.transform(new DOMSource(out), new StreamResult(file.toFile()));
        String pkg = packages.get(name);
        // Without a known package, <data class="com.x.databinding.Foo"> gives com.x.
        if (pkg == null && dataClass != null && dataClass.contains(".databinding.")) {
            pkg = dataClass.substring(0, dataClass.lastIndexOf(".databinding."));
        }
        // Only a layout from the plain directory with a known package gets classes.
        if (!generate || pkg == null) return;
        String cls = AndroidBuild.camel(name, true) + "Binding";
        Path dir = Paths.get(pkg.replace('.', '/'), "databinding");
        Path base = appSrc.resolve(dir).resolve(cls + ".java");
        Path impl = appSrc.resolve(dir).resolve(cls + "Impl.java");
        // Fields are sorted by name for a generated base class; a Binding class already in the
        // sources sets the order through its constructor instead, because the Impl passes the
        // views to it by position.
        bound.sort(Comparator.comparing(b -> b.field));
        if (!Files.exists(base)) {
            write(dir.resolve(cls + ".java"), baseClass(pkg, name, cls, bound, variables));
        } else {
            bound = orderByConstructor(base, bound, name);
        }
        // An Impl already present in the sources is left alone.
        if (!Files.exists(impl)) {
            write(dir.resolve(cls + "Impl.java"), implClass(pkg, cls, bound, variables, count, tagged));
        }
    }

    void walk(Element parent, List<Bound> bound, Map<Element, Integer> tagged, int[] next) {
        for (Node c = parent.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (!(c instanceof Element)) continue;
            Element e = (Element) c;
            NamedNodeMap attrs = e.getAttributes();
            // Binding expressions are removed from every descendant as well, iterating backwards
            // for the same reason as on the root.
            for (int i = attrs.getLength() - 1; i >= 0; i--) {
                Attr a = (Attr) attrs.item(i);
                if (a.getValue().startsWith("@{") || a.getValue().startsWith("@={")) e.removeAttributeNode(a);
            }
            String id = e.getAttributeNS(ANDROID, "id");
            String included = e.getTagName().equals("include") ? e.getAttribute("layout").replace("@layout/", "") : null;
            // An include of a binding layout with an id needs its parent reachable by tag: a
            // parent already tagged binding_N keeps N (the text after the eight characters of
            // binding_), otherwise it takes the next free number. The root is already in tagged
            // and is never retagged.
            if (included != null && bindingLayouts.contains(included) && !id.isEmpty()) {
                String own = parent.getAttributeNS(ANDROID, "tag");
                if (!tagged.containsKey(parent) && own.matches("binding_\\d+")) {
                    tagged.put(parent, Integer.parseInt(own.substring(8)));
                }
                if (!tagged.containsKey(parent)) {
                    String tag = "binding_" + next[0];
                    parent.setAttributeNS(ANDROID, "android:tag", tag);
                    tagged.put(parent, next[0]++);
                }
            }
            if (!id.isEmpty()) {
                Bound b = new Bound();
                b.element = e;
                b.field = AndroidBuild.camel(id.substring(id.indexOf('/') + 1), false);
                if (included != null && bindingLayouts.contains(included)) {
                    b.include = included;
                    // The type is the included layout's Binding class in its own package, or in
                    // the current layout's package when that is unknown.
                    b.type = packages.getOrDefault(included, current) + ".databinding." + AndroidBuild.camel(included, true) + "Binding";
                } else {
                    // An include of a non-binding layout is exposed as a plain View.
                    b.type = included != null ? "android.view.View" : viewType(e);
                }
                bound.add(b);
            }
            // Recursion covers every element, including those under include and merge.
            walk(e, bound, tagged, next);
        }
    }

    /**
     * Maps a layout tag to a Java type: <view class=...> uses its class, dotted names are taken as
     * written, a few names map into android.view or android.webkit, and every other name is placed
     * in android.widget.
     */
    static String viewType(Element e) {
        String tag = e.getTagName();
        if (tag.equals("view")) tag = e.getAttribute("class");
        if (tag.contains(".")) return tag;
        switch (tag) {
            case "View": case "ViewGroup": case "ViewStub": case "SurfaceView": case "TextureView":
                return "android.view." + tag;
            case "WebView":
                return "android.webkit.WebView";
            case "merge": case "include": case "fragment": case "requestFocus":
                return "android.view.View";
            default:
                return "android.widget." + tag;
        }
    }

    /**
     * Reads the parameters after _localFieldCount in the existing Binding constructor and returns
     * the bound views in that order.
     */
    List<Bound> orderByConstructor(Path base, List<Bound> bound, String name) throws IOException {
        String text = Files.readString(base);
        Matcher m = Pattern.compile("protected \\w+\\(\\s*Object _bindingComponent,\\s*View _root,\\s*int _localFieldCount([^)]*)\\)").matcher(text);
        // A base class whose constructor does not fit this pattern stops the build.
        if (!m.find()) throw new IllegalStateException("no constructor in " + base);
        List<Bound> ordered = new ArrayList<>();
        for (String p : m.group(1).split(",")) {
            p = p.strip();
            if (p.isEmpty()) continue;
            // The field name is the last space-separated token of each parameter.
            String field = p.substring(p.lastIndexOf(' ') + 1);
            // The data-binding compiler numbers a field whose name is taken (id "layout" -> layout2).
            Bound found = bound.stream().filter(b -> b.field.equals(field)).findFirst()
                    .or(() -> bound.stream().filter(b -> b.field.equals(field.replaceAll("\\d+$", ""))).findFirst()).orElseThrow(
                    () -> new IllegalStateException("layout " + name + " has no view with id for " + field));
            ordered.add(found);
        }
        return ordered;
    }

    void write(Path rel, String text) throws IOException {
        Path dest = gen.resolve(rel);
        Files.createDirectories(dest.getParent());
        Files.writeString(dest, text);
    }

    String baseClass(String pkg, String layout, String cls, List<Bound> bound, Map<String, String> variables) {
        StringBuilder sb = new StringBuilder();
        sb.append("package ").append(pkg).append(".databinding;\n\n")
                .append("import android.view.LayoutInflater;\nimport android.view.View;\nimport android.view.ViewGroup;\n\n")
                .append("import androidx.annotation.NonNull;\nimport androidx.annotation.Nullable;\n")
                .append("import androidx.databinding.Bindable;\nimport androidx.databinding.DataBindingUtil;\n")
                .append("import androidx.databinding.ViewDataBinding;\n\n")
                .append("import ").append(pkg).append(".R;\n\n")
                .append("/** Generated from layout ").append(layout).append(". */\n")
                .append("public abstract class ").append(cls).append(" extends ViewDataBinding {\n");
        for (Bound b : bound) {
            sb.append("  @NonNull\n  public final ").append(b.type).append(' ').append(b.field).append(";\n\n");
        }
        for (Map.Entry<String, String> v : variables.entrySet()) {
            sb.append("  @Bindable\n  protected ").append(v.getValue()).append(" m").append(AndroidBuild.camel(v.getKey(), true)).append(";\n\n");
        }
        sb.append("  protected ").append(cls).append("(Object _bindingComponent, View _root, int _localFieldCount");
        for (Bound b : bound) sb.append(",\n      ").append(b.type).append(' ').append(b.field);
        sb.append(") {\n    super(_bindingComponent, _root, _localFieldCount);\n");
        for (Bound b : bound) sb.append("    this.").append(b.field).append(" = ").append(b.field).append(";\n");
        sb.append("  }\n");
        for (Map.Entry<String, String> v : variables.entrySet()) {
            String n = AndroidBuild.camel(v.getKey(), true);
            sb.append("\n  public abstract void set").append(n).append("(@Nullable ").append(v.getValue()).append(' ').append(v.getKey()).append(");\n\n")
                    .append("  @Nullable\n  public ").append(v.getValue()).append(" get").append(n).append("() {\n    return m").append(n).append(";\n  }\n");
        }
        sb.append("\n  @NonNull\n  public static ").append(cls).append(" inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {\n")
                .append("    return ViewDataBinding.<").append(cls).append(">inflateInternal(inflater, R.layout.").append(layout)
                .append(", root, attachToRoot, DataBindingUtil.getDefaultComponent());\n  }\n\n")
                .append("  @NonNull\n  public static ").append(cls).append(" inflate(@NonNull LayoutInflater inflater) {\n")
                .append("    return ViewDataBinding.<").append(cls).append(">inflateInternal(inflater, R.layout.").append(layout)
                .append(", null, false, DataBindingUtil.getDefaultComponent());\n  }\n\n")
                .append("  public static ").append(cls).append(" bind(@NonNull View view) {\n")
                .append("    return (").append(cls).append(") bind(DataBindingUtil.getDefaultComponent(), view, R.layout.").append(layout).append(");\n  }\n}\n");
        return sb.toString();
    }

    String implClass(String pkg, String cls, List<Bound> bound, Map<String, String> variables, int count,
                     Map<Element, Integer> tagged) {
        StringBuilder sb = new StringBuilder();
        sb.append("package ").append(pkg).append(".databinding;\n\n")
                .append("import android.util.SparseIntArray;\nimport android.view.View;\n\n")
                .append("import androidx.annotation.NonNull;\nimport androidx.annotation.Nullable;\n")
                .append("import androidx.databinding.DataBindingComponent;\nimport androidx.databinding.ViewDataBinding;\n\n")
                .append("import ").append(pkg).append(".R;\n\n")
                .append("/** Generated: binds the views of ").append(cls).append(" by id and include. */\n")
                .append("public class ").append(cls).append("Impl extends ").append(cls).append(" {\n\n")
                .append("  @Nullable\n  private static final ViewDataBinding.IncludedLayouts sIncludes;\n")
                .append("  @Nullable\n  private static final SparseIntArray sViewsWithIds;\n  static {\n");
        // Included bindings, in bound order, drive sIncludes and the extra calls forwarded to
        // child bindings below.
        List<Bound> includes = bound.stream().filter(b -> b.include != null).collect(Collectors.toList());
        if (includes.isEmpty()) {
            sb.append("    sIncludes = null;\n");
        } else {
            // IncludedLayouts is sized by count, the full length of the bindings array.
            sb.append("    sIncludes = new ViewDataBinding.IncludedLayouts(").append(count).append(");\n");
            Map<Integer, List<Bound>> byParent = new TreeMap<>();
            // Includes are grouped by the tag index of their parent element; a parent missing from
            // tagged falls back to 0, the root.
            for (Bound b : includes) byParent.computeIfAbsent(tagged.getOrDefault((Element) b.element.getParentNode(), 0), k -> new ArrayList<>()).add(b);
            for (Map.Entry<Integer, List<Bound>> e : byParent.entrySet()) {
                // For each parent: the included layout names, their binding indices and their
                // R.layout ids, qualified by the included layout's package or by this one.
                sb.append("    sIncludes.setIncludes(").append(e.getKey()).append(", new String[] {")
                        .append(e.getValue().stream().map(b -> "\"" + b.include + "\"").collect(Collectors.joining(", ")))
                        .append("}, new int[] {").append(e.getValue().stream().map(b -> "" + b.index).collect(Collectors.joining(", ")))
                        .append("}, new int[] {").append(e.getValue().stream().map(b -> packages.getOrDefault(b.include, pkg) + ".R.layout." + b.include).collect(Collectors.joining(", ")))
                        .append("});\n");
            }
        }
        // Views found by id are those bound, not included and not tagged; tagged elements, the
        // root among them, are reached through their tags instead.
        List<Bound> byId = bound.stream().filter(b -> b.include == null && !tagged.containsKey(b.element))
                .collect(Collectors.toList());
        if (byId.isEmpty()) {
            sb.append("    sViewsWithIds = null;\n");
        } else {
            sb.append("    sViewsWithIds = new SparseIntArray();\n");
            // Each entry maps an id to its binding index, e.g. R.id.title to 2.
            for (Bound b : byId) sb.append("    sViewsWithIds.put(R.id.").append(idOf(b)).append(", ").append(b.index).append(");\n");
        }
        // The public constructor has mapBindings fill an array of count views, which the private
        // one casts and hands to the base constructor in bound order.
        sb.append("  }\n\n  private long mDirtyFlags = 0xffffffffffffffffL;\n\n")
                .append("  public ").append(cls).append("Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {\n")
                .append("    this(bindingComponent, root, mapBindings(bindingComponent, root, ").append(count).append(", sIncludes, sViewsWithIds));\n  }\n\n")
                .append("  private ").append(cls).append("Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {\n")
                .append("    super(bindingComponent, root, 0");
        for (Bound b : bound) sb.append("\n        , (").append(b.type).append(") bindings[").append(b.index).append(']');
        sb.append(");\n");
        for (Bound b : includes) sb.append("    setContainedBinding(this.").append(b.field).append(");\n");
        // After mapping, the root's own tag is cleared and setRootTag records the binding on root.
        sb.append("    ((View) bindings[0]).setTag(null);\n    setRootTag(root);\n    invalidateAll();\n  }\n\n")
                .append("  @Override\n  public void invalidateAll() {\n    synchronized(this) {\n      mDirtyFlags = 0x1L;\n    }\n");
        // invalidateAll and hasPendingBindings also reach into each included binding.
        for (Bound b : includes) sb.append("    ").append(b.field).append(".invalidateAll();\n");
        sb.append("    requestRebind();\n  }\n\n")
                .append("  @Override\n  public boolean hasPendingBindings() {\n    synchronized(this) {\n      if (mDirtyFlags != 0) {\n        return true;\n      }\n    }\n");
        for (Bound b : includes) sb.append("    if (").append(b.field).append(".hasPendingBindings()) {\n      return true;\n    }\n");
        sb.append("    return false;\n  }\n\n")
                .append("  @Override\n  public boolean setVariable(int variableId, @Nullable Object variable) {\n");
        // With no variables, setVariable returns true for any id.
        if (variables.isEmpty()) {
            sb.append("    return true;\n  }\n");
        } else {
            sb.append("    boolean variableSet = true;\n");
            String sep = "    ";
            // Variables are matched against the BR ids of the layout's package in an if/else
            // chain; an unmatched id sets nothing and returns false.
            for (Map.Entry<String, String> v : variables.entrySet()) {
                sb.append(sep).append("if (").append(pkg).append(".BR.").append(v.getKey()).append(" == variableId) {\n")
                        .append("      set").append(AndroidBuild.camel(v.getKey(), true)).append("((").append(box(v.getValue())).append(") variable);\n    }");
                sep = " else ";
            }
            sb.append(" else {\n      variableSet = false;\n    }\n    return variableSet;\n  }\n");
            for (Map.Entry<String, String> v : variables.entrySet()) {
                String n = AndroidBuild.camel(v.getKey(), true);
                // Setters only store the value; no view is updated from it.
                sb.append("\n  @Override\n  public void set").append(n).append("(@Nullable ").append(v.getValue()).append(' ').append(v.getKey())
                        .append(") {\n    this.m").append(n).append(" = ").append(v.getKey()).append(";\n  }\n");
            }
        }
        // The lifecycle owner is passed on to included bindings only when there are any.
        if (!includes.isEmpty()) {
            sb.append("\n  @Override\n  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {\n")
                    .append("    super.setLifecycleOwner(lifecycleOwner);\n");
            for (Bound b : includes) sb.append("    ").append(b.field).append(".setLifecycleOwner(lifecycleOwner);\n");
            sb.append("  }\n");
        }
        // onFieldChange ignores every change, and executeBindings only clears the dirty flags and
        // runs the included bindings, since no expressions are kept.
        sb.append("\n  @Override\n  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {\n    return false;\n  }\n\n")
                .append("  @Override\n  protected void executeBindings() {\n    synchronized(this) {\n      mDirtyFlags = 0;\n    }\n");
        for (Bound b : includes) sb.append("    executeBindingsOn(").append(b.field).append(");\n");
        sb.append("  }\n}\n");
        return sb.toString();
    }

    /**
     * Maps the five primitive names used in setVariable's casts to their wrappers; char, short,
     * byte and all reference types come back unchanged.
     */
    static String box(String type) {
        switch (type) {
            case "int": return "java.lang.Integer";
            case "boolean": return "java.lang.Boolean";
            case "long": return "java.lang.Long";
            case "float": return "java.lang.Float";
            case "double": return "java.lang.Double";
            default: return type;
        }
    }

    /**
     * The id name after the slash, e.g. @+id/title gives title, for R.id references.
     */
    static String idOf(Bound b) {
        String id = b.element.getAttributeNS(ANDROID, "id");
        return id.substring(id.indexOf('/') + 1);
    }
}
