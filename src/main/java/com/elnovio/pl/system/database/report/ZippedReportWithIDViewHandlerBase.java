package com.elnovio.pl.system.database.report;

import com.elnovio.pl.perfdownload.platform.analyzer.reportview.ReportViewHandler;
import com.elnovio.pl.perfdownload.platform.analyzer.reportview.ZippedReportView;

import gw.util.StreamUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipInputStream;

import javax.servlet.http.HttpServletResponse;

/**
 * Implements the functionality of reading ZIP streams supplied by subclasses
 * and loading them into a {@link com.elnovio.pl.perfdownload.platform.analyzer.reportview.ZippedReportView}.
 * Caches and reuses the ZippedReportView keyed by the id taken from the request path.
 */
public abstract class ZippedReportWithIDViewHandlerBase implements ReportViewHandler {

  /**
   * Group 1 is the id, which may be empty and holds only letters, digits, '_' or ':'. Group 3 is
   * everything after the first '/', or null when there is no slash.
   */
  private static final Pattern PATTERN = Pattern.compile("^([a-zA-Z_0-9:]*)(/(.*))?$");

  // This lock is used to make the access to construct objects for handling
  // request thread safe.
  private final ReentrantLock _lock = new ReentrantLock();

  // A cache from the id of the object to a view that can read its report
  private final ConcurrentHashMap<String, ZippedReportView> _idToZipView = new ConcurrentHashMap<String, ZippedReportView>();

  protected ZippedReportWithIDViewHandlerBase() {
  }

  /**
   * Parses the id and the remaining path from subPath and
   * calls handleRequest on the appropriate ZippedReportView sending response.
   * Responds with 404 if the path doesn't match or no report exists for the id.
   */
  public void handleRequest(String subPath, HttpServletResponse response) throws IOException {

    Matcher matcher = PATTERN.matcher(subPath);
    boolean found = matcher.find();
    if (!found) {
      notFound(response);
    } else {
      String id = matcher.group(1);
      String subSubPath = matcher.group(3);

      // This is double-checked locking. The lock-free get serves cached views, and the second get
      // under the lock stops two threads from building the same view.
      ZippedReportView zippedReportView = _idToZipView.get(id);
      if (zippedReportView == null) {
        try {
          _lock.lock();
          zippedReportView = _idToZipView.get(id);
          if (zippedReportView == null) {
            // getZip runs while the lock is held, so a slow report blocks the first-time loading
            // of every other id on this handler.
            ZipInputStream zis = getZip(id);
            if (zis == null) {
              // A missing report is not cached, so each later request for that id calls getZip
              // again.
              notFound(response);
            } else {
              zippedReportView = new ZippedReportView(zis);
              _idToZipView.put(id, zippedReportView);
            }
          }
        } finally {
          _lock.unlock();
        }
      }

      if (zippedReportView != null) {
        zippedReportView.handleRequest(subSubPath, response);
      }

    }
  }

  public void clear() {
    _idToZipView.clear();
  }

  protected abstract ZipInputStream getZip(String id);

  private void notFound(HttpServletResponse response) throws IOException {
    response.sendError(HttpServletResponse.SC_NOT_FOUND);
  }

  protected final ZipInputStream convertToInMemoryInputStream(File zipFile) {
    try {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      StreamUtil.copy(new FileInputStream(zipFile), baos);
      return new ZipInputStream(new ByteArrayInputStream(baos.toByteArray()));
    } catch (IOException e) {
      throw new RuntimeException(e);
    } finally {
      // The file is deleted whether or not the copy succeeded, so callers must not reuse it.
      zipFile.delete();
    }
  }

}
