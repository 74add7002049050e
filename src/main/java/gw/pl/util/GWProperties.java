package gw.pl.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Developer and test properties: system properties override those read from the file named by
 * the system property "gw.properties" (default: gw.properties in the user's home directory).
 */
public final class GWProperties {
  private static GWProperties _instance;

  private final Properties _properties = new Properties();

  private GWProperties() {
    File file = new File(System.getProperty("gw.properties", System.getProperty("user.home") + File.separator + "gw.properties"));
    // Without the file only system properties answer.
    if (file.isFile()) {
      try {
        InputStream in = new FileInputStream(file);
        try {
          _properties.load(in);
        } finally {
          in.close();
        }
      } catch (IOException e) {
        // A file that exists but cannot be read makes instance() fail.
        throw new RuntimeException("Could not read " + file, e);
      }
    }
  }

  /**
   * Synchronized so the file is read once.
   */
  public static synchronized GWProperties instance() {
    if (_instance == null) {
      _instance = new GWProperties();
    }
    return _instance;
  }

  public String getProperty(String name) {
    // Read on every call, so system properties set later still win over the file.
    String value = System.getProperty(name);
    return value != null ? value : _properties.getProperty(name);
  }
}
