/*
 * Reads one properties file through the common file-system service into a Properties object,
 * passing the stream through UTF8EscapingInputStream first, and exposes the entries as a String
 * map.
 */
package com.elnovio.pl.system.locale;

import com.elnovio.pl.system.util.UTF8EscapingInputStream;

import gw.config.CommonServices;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

public class DisplayProperties {

  private final Properties _properties;
  private File _file;

  public DisplayProperties(File file) throws IOException {
    _file = file;
    _properties = new Properties();
    load(file);
  }

  private void load(File f) throws IOException {

    InputStream stream = CommonServices.getFileSystem().getIFile(f).openInputStream();
    try {
      _properties.load(new UTF8EscapingInputStream(stream));
    } finally {
      stream.close();
    }
  }

  public Map<String, String> toMap() {
    // Raw cast of the Properties object itself, so the returned map is the live table.
    return (Map) _properties;
  }
}
