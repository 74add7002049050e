/*
 * Runs the key tool's main with a key class name and an output file, then checks the HTML document
 * it writes.
 */
package com.elnovio.commons.config;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigResourceKeyToolTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void mainWritesTheKeysOfTheClassAsHtml() throws Exception {
    File out = new File(tmp.getRoot(), "keys.html");

    // The first argument is the class whose keys are listed, and the second is the file to write.
    ConfigResourceKeyTool.main(new String[]{CommonsConfigResourceKeys.class.getName(), out.getPath()});

    String html = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
    assertTrue(html.startsWith("<html>"));
    // Each key is a table row with a cell for its path followed by a cell for its kind; the
    // expected text includes the exact newline and indentation between the two cells.
    assertTrue(html.contains("<td>" + CommonsConfigResourceKeys.REGISTRY_GOSU_XML.getPath() + "</td>\n        <td>single file</td>"));
    assertTrue(html.contains("<td>" + CommonsConfigResourceKeys.PLUGIN_DIR.getPath() + "</td>\n        <td>virtual directory</td>"));
    assertTrue(html.trim().endsWith("</html>"));
  }
}
