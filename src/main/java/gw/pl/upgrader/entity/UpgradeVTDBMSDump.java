package gw.pl.upgrader.entity;

import com.elnovio.pl.domain.upgrader.gen.UpgradeVTDBMSDumpStubI;

import java.io.IOException;
import java.util.zip.ZipOutputStream;

/**
 * Stores a DBMS dump whose contents can be copied into a zip stream.
 */
public interface UpgradeVTDBMSDump extends UpgradeVTDBMSDumpStubI {
  /**
   * Writes the dump into the open zip stream under the given entry name; the caller closes the
   * stream.
   */
  public void copyUnzippedContents(final ZipOutputStream out, final String unzippedFileName) throws IOException;
}
