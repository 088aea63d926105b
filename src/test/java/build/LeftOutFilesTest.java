/*
 * Compares two lists so they cannot drift apart. One is the file patterns in the EXCLUDED block of
 * pom.xml. The other is the bulleted entries of the README section on left-out first-commit files.
 * Each entry must name files in backticks and give a reason. Each named file must match an
 * exclusion, and each exclusion must be matched by some named file.
 */
package build;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The README names each first-commit file that the build leaves out, with its reason. */
public class LeftOutFilesTest {
    @Test
    public void readmeNamesEachFileLeftOutWithItsReason() throws IOException {
        String pom = new String(Files.readAllBytes(Paths.get("pom.xml")), "UTF-8");
        // The text runs from the EXCLUDED comment to the next closing excludes tag. If the comment
        // is missing, indexOf gives -1 and substring throws, which fails the test.
        String list = pom.substring(pom.indexOf("<!-- EXCLUDED"), pom.indexOf("</excludes>", pom.indexOf("<!-- EXCLUDED")));
        List<String> excluded = new ArrayList<>();
        for (Matcher m = Pattern.compile("<exclude>(.+?)</exclude>").matcher(list); m.find(); ) {
            excluded.add(m.group(1));
        }
        String readme = new String(Files.readAllBytes(Paths.get("README.md")), "UTF-8");
        String section = readme.substring(readme.indexOf("## First-commit files left out of the build"));
        // Searching from index 3 skips the section's own heading, so the cut falls at the next
        // level-two heading. Without one, the section runs to the end of the file.
        int next = section.indexOf("\n## ", 3);
        section = next > 0 ? section.substring(0, next) : section;

        List<Pattern> named = new ArrayList<>();
        for (String line : section.split("\n")) {
            if (!line.startsWith("- ")) {
                continue;
            }
            // "- `file`, `file` (note): reason"
            Matcher entry = Pattern.compile("- ((?:`[^`]+`(?:,? and |, )?)+)(?: \\([^)]*\\))?: \\S.{10,}").matcher(line);
            assertTrue(line, entry.matches());
            for (Matcher m = Pattern.compile("`([^`]+)`").matcher(entry.group(1)); m.find(); ) {
                Pattern glob = Pattern.compile(Pattern.quote(m.group(1)).replace("*", "\\E[^/]*\\Q"));
                assertTrue(m.group(1) + " is named but in the build",
                        excluded.stream().anyMatch(f -> glob.matcher(f).matches()));
                named.add(glob);
            }
        }
        // An empty set of named files fails here, so a section with no entries cannot pass the
        // coverage loop below by default.
        assertFalse(named.isEmpty());
        for (String file : excluded) {
            assertTrue(file + " is left out without a reason", named.stream().anyMatch(g -> g.matcher(file).matches()));
        }
    }
}
