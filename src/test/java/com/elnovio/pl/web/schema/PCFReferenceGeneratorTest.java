/*
 * Runs the PCF reference generator's main method end to end into a temporary HTML file. It then
 * checks that the output holds the reference title and the name of a known element.
 */
package com.elnovio.pl.web.schema;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

public class PCFReferenceGeneratorTest {

  @Test
  public void writesTheReferenceOfTheCurrentElements() throws Exception {
    File html = File.createTempFile("pcf", ".html");
    // The temporary file is removed when the JVM exits.
    html.deleteOnExit();
    // The configuration root, as the command line gives it with -Dgw.devroot.dir=server.
    System.setProperty("gw.devroot.dir", "server");

    PCFReferenceGenerator.main(new String[]{html.getPath(), "none"});

    String reference = FileUtils.readFileToString(html, "UTF-8");
    assertTrue(reference.contains("PCF format reference"));
    assertTrue(reference.contains("ListViewPanel"));
  }
}
