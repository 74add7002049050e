/*
 * Runs the configuration hash tool's entry point on a temporary app root holding config/app.xml
 * and checks the version it records. config-versions.txt in the config directory must read
 * current=1, and getCurrentConfigVersion must return 1 with a null second value. The second test
 * repeats the run with a root under the relative target directory, so the result must not depend
 * on an absolute path. writeAppXml creates the config directory with a minimal app.xml and returns
 * that directory.
 */
package com.elnovio.pl.system.server.config.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import gw.util.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Test;
import org.slf4j.LoggerFactory;

public class ConfigurationHashUtilTest {

  @Test
  public void recordsTheConfigVersionUnderTheAppRoot() throws Exception {
    File appRoot = Files.createTempDirectory("approot").toFile();
    File config = writeAppXml(appRoot);

    ConfigurationHashUtil.main(new String[] {appRoot.getPath()});

    Properties versions = new Properties();
    // config-versions.txt is read as a properties file from the directory that writeAppXml
    // returned.
    FileInputStream in = new FileInputStream(new File(config, "config-versions.txt"));
    versions.load(in);
    in.close();
    assertEquals("1", versions.getProperty("current"));
    // The same root path is passed back in, and the version comes back as a pair whose first value
    // should equal the recorded current entry.
    Pair<String, String> version = ConfigurationHashUtil.getCurrentConfigVersion(LoggerFactory.getLogger("test"), appRoot.getPath());
    assertEquals("1", version.getFirst());
    assertNull(version.getSecond());
  }

  @Test
  public void keepsTheConfigVersionForARelativeAppRoot() throws Exception {
    // Creating the directory under a relative parent gives a relative path, which the next line
    // asserts. target must already exist in the working directory, or createTempDirectory throws.
    File appRoot = Files.createTempDirectory(new File("target").toPath(), "approot").toFile();
    assertFalse(appRoot.isAbsolute());
    writeAppXml(appRoot);

    ConfigurationHashUtil.main(new String[] {appRoot.getPath()});

    Pair<String, String> version = ConfigurationHashUtil.getCurrentConfigVersion(LoggerFactory.getLogger("test"), appRoot.getPath());
    assertEquals("1", version.getFirst());
    assertNull(version.getSecond());
  }

  /**
   * Returns the config directory so callers can find files written next to app.xml.
   */
  private static File writeAppXml(File appRoot) throws Exception {
    File config = new File(appRoot, "config");
    config.mkdirs();
    FileWriter writer = new FileWriter(new File(config, "app.xml"));
    writer.write("<app/>");
    writer.close();
    return config;
  }
}
