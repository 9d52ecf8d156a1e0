import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Debian's aapt predates resource macros: this puts each macro's value in place of every
 * "@macro/name" in the XML files of the given res folder, and drops the macro definitions.
 * Usage: java MacroExpand.java RES_FOLDER
 */
public class MacroExpand {
    public static void main(String[] args) throws IOException {
        Pattern definition = Pattern.compile("\\s*<macro name=\"([^\"]*)\">([^<]*)</macro>");
        Pattern use = Pattern.compile("@macro/([\\w.]+)");
        List<Path> files;
        try (Stream<Path> walk = Files.walk(Path.of(args[0]))) {
            files = walk.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        for (Path file : files) {
            Matcher m = definition.matcher(Files.readString(file));
            while (m.find()) {
                macros.put(m.group(1), m.group(2));
            }
        }
        for (Path file : files) {
            String text = Files.readString(file);
            String expanded = definition.matcher(text).replaceAll("");
            for (Matcher m = use.matcher(expanded); m.find(); m = use.matcher(expanded)) {
                expanded = expanded.substring(0, m.start()) + macros.get(m.group(1)) + expanded.substring(m.end());
            }
            if (!expanded.equals(text)) {
                Files.writeString(file, expanded);
            }
        }
    }
}
