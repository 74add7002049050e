/*
 * Remembers a class and a resource name, and each create call opens a fresh UTF-8 reader on that
 * resource through the class's loader; the caller owns and must close each reader.
 */
package gw.pl.io;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Opens buffered readers on a classpath resource, found through the given class's loader.
 */
public class BufferedClassResourceReaderFactory {
  private final Class<?> _class;
  private final String _resourceName;

  public BufferedClassResourceReaderFactory(Class<?> cls, String resourceName) {
    _class = cls;
    _resourceName = resourceName;
  }

  public BufferedReader create() throws IOException {
    // Classes from the bootstrap loader report a null loader, so the system loader is used
    // instead; ClassLoader resource names are not relative to the class's package.
    ClassLoader loader = _class.getClassLoader() != null ? _class.getClassLoader() : ClassLoader.getSystemClassLoader();
    InputStream in = loader.getResourceAsStream(_resourceName);
    // A missing resource comes back as null, which is turned into FileNotFoundException.
    if (in == null) {
      throw new FileNotFoundException("Classpath resource not found: " + _resourceName);
    }
    return new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
  }

  public String getResourceName() {
    return _resourceName;
  }
}
