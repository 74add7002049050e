package gw.xml.xsd;

import java.io.IOException;
import java.io.InputStream;

/**
 * Where a schema (.xsd) is read from.
 */
public interface XSDSource {

  /**
   * Opens the schema's text for reading.
   */
  InputStream getInputStream() throws IOException;

  /** The schema's location, against which the locations it imports or includes are resolved. */
  String getSystemId();
}
