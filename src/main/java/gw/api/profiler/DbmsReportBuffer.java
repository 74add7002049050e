/*
 * Keeps the uncompressed contents of zip entries in memory, keyed by entry name, and hands them
 * out as DbmsReportZipProvider objects.
 */
package gw.api.profiler;

import gw.util.StreamUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

class DbmsReportBuffer {
  private final Map<String, byte[]> _buffer = new HashMap<String, byte[]>();

  public DbmsReportBuffer() {

  }

  /**
   * For a ZipInputStream the copy ends at the close of the current entry, which yields that
   * entry's bytes alone; adding an entry with a name already stored replaces the earlier bytes.
   */
  public void addReport(ZipEntry zipEntry, ZipInputStream zipInputStream) throws IOException {
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    StreamUtil.copy(zipInputStream, outputStream);
    _buffer.put(zipEntry.getName(), outputStream.toByteArray());
  }

  /**
   * Returns null for an unknown name. Otherwise each getZipFileContents call opens a fresh stream
   * over the same stored array, so the report can be read more than once.
   */
  public DbmsReportZipProvider getReportZipProvider(final String reportName) {
    final byte[] bytes = _buffer.get(reportName);

    if (bytes != null) {
      return new DbmsReportZipProvider() {
        @Override
        public InputStream getZipFileContents() throws IOException {
          return new ByteArrayInputStream(bytes);
        }

        @Override
        public long getSize() {
          return bytes.length;
        }

        @Override
        public String getName() {
          return reportName;
        }
      };
    }
    return null;
  }
}
