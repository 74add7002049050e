/*
 * Runs the security schema generator's entry point with an output file in a new temporary
 * directory and the argument ab. It then checks that the written file is a schema naming abcreate.
 * The JVM-wide gw.devroot.dir property is set before main runs.
 */
package com.elnovio.pl.system.security.config.tools;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class SecurityConfigSchemaGeneratorTest {

  @Test
  public void writesTheSecuritySchema() throws Exception {
    File xsd = new File(Files.createTempDirectory("xsd").toFile(), "security-config.xsd");
    // The configuration root, as the command line gives it with -Dgw.devroot.dir=server.
    System.setProperty("gw.devroot.dir", "server");

    // The arguments are the output file path, then ab; the file is then read back as UTF-8 text.
    SecurityConfigSchemaGenerator.main(new String[] {xsd.getPath(), "ab"});

    String schema = new String(Files.readAllBytes(xsd.toPath()), "UTF-8");
    assertTrue(schema.contains("schema"));
    assertTrue(schema.contains("\"abcreate\""));
  }
}
