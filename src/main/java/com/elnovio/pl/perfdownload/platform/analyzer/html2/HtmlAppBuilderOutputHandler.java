package com.elnovio.pl.perfdownload.platform.analyzer.html2;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Receives the files of a built report.
 */
public interface HtmlAppBuilderOutputHandler {
  /**
   * A stream for the file at the relative path; the caller closes it before asking for the next.
   */
  OutputStream getOutputStream(String relativePath) throws IOException;
}
