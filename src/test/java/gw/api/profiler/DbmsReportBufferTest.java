/*
 * Checks that a report buffer stores a zip entry under the entry's name and hands it back as a
 * provider with that name, size and contents. The test writes a one-entry zip into memory,
 * positions a ZipInputStream on that entry, and passes both to addReport.
 */
package gw.api.profiler;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class DbmsReportBufferTest {

  @Test
  public void keepsEachZipEntryForItsReportProvider() throws Exception {
    ByteArrayOutputStream zip = new ByteArrayOutputStream();
    ZipOutputStream out = new ZipOutputStream(zip);
    out.putNextEntry(new ZipEntry("awr.html"));
    out.write("<html>report</html>".getBytes("UTF-8"));
    out.close();

    DbmsReportBuffer buffer = new DbmsReportBuffer();
    ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip.toByteArray()));
    ZipEntry entry = in.getNextEntry();
    buffer.addReport(entry, in);

    DbmsReportZipProvider provider = buffer.getReportZipProvider("awr.html");
    assertEquals("awr.html", provider.getName());
    // 19 is the byte length of "<html>report</html>" in UTF-8: 6 for <html>, 6 for report and 7
    // for </html>.
    assertEquals(19, provider.getSize());
    ByteArrayOutputStream read = new ByteArrayOutputStream();
    gw.util.StreamUtil.copy(provider.getZipFileContents(), read);
    assertArrayEquals("<html>report</html>".getBytes("UTF-8"), read.toByteArray());
    // An unknown name yields null rather than an exception.
    assertNull(buffer.getReportZipProvider("other.html"));
  }
}
