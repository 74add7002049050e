package com.elnovio.pl.perfdownload.platform.analyzer.html;

import net.sf.cotta.TDirectory;
import net.sf.cotta.TIoException;
import net.sf.cotta.io.OutputMode;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Places the workbook that charts the ASH wait events of an AWR report beside the report pages.
 * The workbook is the resource {@value #ASH_XLSM_FILE_NAME} next to this class; when the
 * installation has none, nothing is written.
 */
public class ASHEventsReportUtil {
  public static final String ASH_XLSM_FILE_NAME = "ASHEvents.xlsm";

  public static void copyAshXlsmFileToTarget(TDirectory directory) throws TIoException {
    // The name has no leading slash, so the resource is looked up in this class's package.
    InputStream in = ASHEventsReportUtil.class.getResourceAsStream(ASH_XLSM_FILE_NAME);
    // With no resource, the directory is not even created.
    if (in == null) {
      return;
    }
    directory.ensureExists();
    try {
      // Any existing workbook in the directory is replaced.
      OutputStream out = directory.file(ASH_XLSM_FILE_NAME).outputStream(OutputMode.OVERWRITE);
      try {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
          out.write(buffer, 0, n);
        }
      } finally {
        // Both streams are closed whether or not the copy succeeds.
        out.close();
        in.close();
      }
    } catch (IOException e) {
      // The IOException is wrapped in TIoException with the target path, so callers see the
      // failure in cotta's exception type.
      throw new TIoException(directory.file(ASH_XLSM_FILE_NAME).toPath(), "Could not write " + ASH_XLSM_FILE_NAME, e);
    }
  }

  private ASHEventsReportUtil() {
  }
}
