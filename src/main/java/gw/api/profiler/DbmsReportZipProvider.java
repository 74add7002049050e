package gw.api.profiler;

import java.io.IOException;
import java.io.InputStream;

/**
 * Serves the contents, byte size and name of one stored report zip.
 */
public interface DbmsReportZipProvider {
  /**
   * @return the contents of the report zip
   * @throws IOException
   */
  InputStream getZipFileContents() throws IOException;
  long getSize();
  String getName();
}
