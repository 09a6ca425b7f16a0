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
 */
public class AndroidBuild {
    static final Path TARGET = Paths.get("target");
    static final String APP_PACKAGE = "com.welvetro.pinhn";
    static final String[] R_TYPES = {"anim", "animator", "array", "attr", "bool", "color", "dimen", "drawable",
            "font", "fraction", "id", "integer", "interpolator", "layout", "menu", "mipmap", "plurals", "raw",
            "string", "style", "styleable", "transition", "xml"};

    public static void main(String[] args) throws Exception {
        String frameworkRes = args[0];
        Set<String> rPackages = new TreeSet<>(copySources());
        List<Path> resDirs = new ArrayList<>();
        resDirs.add(Paths.get("src/main/res"));
        rPackages.addAll(unpackAars(resDirs));
        link(frameworkRes, resDirs, rPackages);
        writeTestConfig();
    }

    /** Copies the built sources and returns the packages whose R class they use. */
    static Set<String> copySources() throws IOException {
        List<String> excluded = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get("build-excludes.txt"))) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            excluded.add(line.split("\\s+")[0]);
        }
        Path src = Paths.get("src/main/java");
        Path out = TARGET.resolve("app-src");
        deleteTree(out);
        Set<String> used = new TreeSet<>();
        Set<String> own = new HashSet<>();
        Pattern imports = Pattern.compile("^import\\s+([\\w.]+)\\.R;?\\s*$", Pattern.MULTILINE);
        Pattern qualified = Pattern.compile("\\b((?:[a-z]\\w*\\.)+[a-z]\\w*)\\.R\\.(?:" + String.join("|", R_TYPES) + ")\\.");
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path file : files) {
            String rel = src.relativize(file).toString().replace('\\', '/');
            if (excluded.stream().anyMatch(e -> rel.equals(e) || rel.startsWith(e.endsWith("/") ? e : e + "/"))) {
                continue;
            }
            Path dest = out.resolve(rel);
            Files.createDirectories(dest.getParent());
            Files.copy(file, dest);
            if (rel.endsWith("/R.java")) own.add(rel.substring(0, rel.length() - 7).replace('/', '.'));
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
        try (Stream<Path> s = Files.list(TARGET.resolve("aars"))) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Path stamp = aarRes.resolve("aars.txt");
        String list = aars.stream().map(p -> p.getFileName().toString()).collect(Collectors.joining("\n"));
        boolean fresh = !(Files.exists(stamp) && Files.readString(stamp).equals(list)
                && Files.exists(classes.resolve("androidx/core/R.class")));
        if (fresh) deleteTree(aarRes);
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path res = aarRes.resolve(name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
                if (manifest != null) {
                    String text = new String(zip.getInputStream(manifest).readAllBytes(), "UTF-8");
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(text);
                    if (m.find()) packages.add(m.group(1));
                }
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
                        String dir = n.substring(4, n.lastIndexOf('/'));
                        Matcher v = Pattern.compile("-v(\\d+)$").matcher(dir);
                        if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
                        Path dest = res.resolve(n.substring(4));
                        Files.createDirectories(dest.getParent());
                        Files.write(dest, zip.getInputStream(e).readAllBytes());
                        hasRes = true;
                    }
                }
                if (hasRes) resDirs.add(res);
            }
        }
        if (fresh) {
            rewriteRes(resDirs.subList(1, resDirs.size()));
            Files.createDirectories(aarRes);
            Files.writeString(stamp, list);
        }
        return packages;
    }

    static void unjar(InputStream in, Path classes) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.startsWith("META-INF/") && !n.endsWith(".kotlin_module") || n.equals("module-info.class")) {
                continue;
            }
            Path dest = classes.resolve(n);
            Files.createDirectories(dest.getParent());
            Files.write(dest, jar.readAllBytes());
        }
    }

    /** What aapt 10 can't read in current library resources, rewritten to what it can. */
    static void rewriteRes(List<Path> dirs) throws Exception {
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        List<Path> xmls = new ArrayList<>();
        for (Path dir : dirs) {
            try (Stream<Path> s = Files.walk(dir)) {
                s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add);
            }
        }
        for (Path p : xmls) {
            Matcher m = macro.matcher(Files.readString(p));
            while (m.find()) macros.put(m.group(1), m.group(2).strip());
        }
        for (Path p : xmls) {
            String text = Files.readString(p);
            String before = text;
            String dir = p.getParent().getFileName().toString();
            text = macro.matcher(text).replaceAll("");
            Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(text);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            text = sb.toString();
            if (dir.startsWith("values")) {
                text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                text = text.replaceAll("<id name=\"([^\"]+)\">\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                text = text.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                text = text.replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
                text = text.replaceAll("<dimen name=\"([^\"]+)\">([-\\d.]+%)</dimen>",
                        "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                text = text.replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "");
                text = text.replaceAll("\\s*<item name=\"android:lStar\">[^<]*</item>", "");
            } else {
                text = text.replaceAll("@id/", "@+id/");
                text = text.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            }
            if (!text.equals(before)) Files.writeString(p, text);
            if (text.contains("aapt:attr")) extractInlineResources(p);
        }
    }

    /** Moves each aapt:attr inline resource into a file of its own and refers to it by name. */
    static void extractInlineResources(Path file) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document doc = f.newDocumentBuilder().parse(file.toFile());
        NodeList found = doc.getElementsByTagNameNS("http://schemas.android.com/aapt", "attr");
        List<Element> attrs = new ArrayList<>();
        for (int i = 0; i < found.getLength(); i++) attrs.add((Element) found.item(i));
        String base = file.getFileName().toString().replace(".xml", "");
        int n = 0;
        for (Element attr : attrs) {
            Element content = null;
            for (Node c = attr.getFirstChild(); c != null; c = c.getNextSibling()) {
                if (c instanceof Element) content = (Element) c;
            }
            String folder = content.getLocalName().equals("objectAnimator") || content.getLocalName().equals("set")
                    ? "animator" : "drawable";
            String name = base + "_inline_" + (n++);
            Document out = f.newDocumentBuilder().newDocument();
            out.appendChild(out.importNode(content, true));
            Path dest = file.getParent().getParent().resolve(folder).resolve(name + ".xml");
            Files.createDirectories(dest.getParent());
            write(out, dest);
            Element parent = (Element) attr.getParentNode();
            parent.setAttributeNS("http://schemas.android.com/apk/res/android", attr.getAttribute("name"),
                    "@" + folder + "/" + name);
            parent.removeChild(attr);
        }
        write(doc, file);
    }

    static void write(Document doc, Path dest) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.transform(new DOMSource(doc), new StreamResult(dest.toFile()));
    }

    static void link(String frameworkRes, List<Path> resDirs, Set<String> rPackages) throws Exception {
        Path gen = TARGET.resolve("generated-sources/r");
        Path aaptOut = TARGET.resolve("aapt-r");
        deleteTree(gen);
        deleteTree(aaptOut);
        Files.createDirectories(aaptOut);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", "src/main/AndroidManifest.xml", "-I", frameworkRes,
                "-J", aaptOut.toString(), "-F", TARGET.resolve("resources.ap_").toString()));
        if (Files.isDirectory(Paths.get("src/main/assets"))) cmd.addAll(List.of("-A", "src/main/assets"));
        for (Path dir : resDirs) {
            if (Files.isDirectory(dir)) cmd.addAll(List.of("-S", dir.toString()));
        }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Path full = aaptOut.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        String r = Files.readString(full).replace("public static final class", "public static class");
        if (!r.contains("ColorStateListItem_android_lStar")) {
            r = r.replace("public static final int ColorStateListItem_lStar=",
                    "public static final int ColorStateListItem_android_lStar=ColorStateListItem_lStar;\n"
                            + "        public static final int ColorStateListItem_lStar=");
        }
        Path dest = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        Files.createDirectories(dest.getParent());
        Files.writeString(dest, r);
        Matcher m = Pattern.compile("public static class (\\w+) \\{").matcher(r);
        List<String> types = new ArrayList<>();
        while (m.find()) types.add(m.group(1));
        rPackages.remove(APP_PACKAGE);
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
        Path dir = TARGET.resolve("test-classes/com/android/tools");
        Files.createDirectories(dir);
        String base = Paths.get("").toAbsolutePath().toString();
        Files.writeString(dir.resolve("test_config.properties"),
                "android_merged_manifest=" + base + "/src/main/AndroidManifest.xml\n"
                        + "android_resource_apk=" + base + "/target/resources.ap_\n"
                        + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
