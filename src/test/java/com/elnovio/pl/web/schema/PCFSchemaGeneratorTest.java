package com.elnovio.pl.web.schema;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

public class PCFSchemaGeneratorTest {

  @Test
  public void writesTheSchemaOfTheCurrentElements() throws Exception {
    File xsd = File.createTempFile("pcf", ".xsd");
    xsd.deleteOnExit();
    // The configuration root, as the command line gives it with -Dgw.devroot.dir=server.
    System.setProperty("gw.devroot.dir", "server");

    // "none" names an application without element classes of its own
    PCFSchemaGenerator.main(new String[]{xsd.getPath(), "none"});

    String schema = FileUtils.readFileToString(xsd, "UTF-8");
    // The later checks look for quoted names, so Page and ListViewPanel must appear as declared
    // names in the written schema.
    assertTrue(schema.contains("schema"));
    assertTrue(schema.contains("\"Page\""));
    assertTrue(schema.contains("\"ListViewPanel\""));
  }
}
