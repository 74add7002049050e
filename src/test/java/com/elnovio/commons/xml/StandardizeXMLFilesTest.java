/*
 * Writes a loosely formatted XML file into a subfolder of a temporary directory and runs
 * StandardizeXMLFiles.main on the directory. It checks that the file was rewritten in place and
 * that its element text was kept. A second run, given the file path itself, must leave the bytes
 * unchanged. So main accepts a single file as well as a directory whose subfolders it reaches.
 */
package com.elnovio.commons.xml;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StandardizeXMLFilesTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void mainRewritesTheXmlFilesOfADirectoryInTheStandardFormat() throws Exception {
    File dir = tmp.newFolder("config");
    File file = new File(dir, "sub/a.xml");
    file.getParentFile().mkdirs();
    // Extra spaces between attributes and between elements give the formatter something to change,
    // which the inequality check below relies on.
    byte[] original = "<root   b=\"2\"  a=\"1\"><child>text</child>     <child/></root>".getBytes(StandardCharsets.UTF_8);
    Files.write(file.toPath(), original);

    // Only the directory is passed, yet the file one level down in sub is rewritten.
    StandardizeXMLFiles.main(new String[]{dir.getPath()});

    byte[] standardized = Files.readAllBytes(file.toPath());
    assertFalse(Arrays.equals(original, standardized));
    String xml = new String(standardized, StandardCharsets.UTF_8);
    assertTrue(xml.contains("<child>text</child>"));

    // the standard format is stable: a second run leaves the file as it is
    StandardizeXMLFiles.main(new String[]{file.getPath()});
    assertArrayEquals(standardized, Files.readAllBytes(file.toPath()));
  }
}
