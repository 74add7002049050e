/*
 * Reads a zipped report fully into a map from entry names to bytes at construction, closing the
 * stream, and then serves single entries through a servlet response. Names are stored and looked
 * up in the same normalized form, with forward slashes and no leading slash, so "\css\a.css" and
 * "css/a.css" find the same entry. A path that matches no entry falls back to the index.html under
 * it, and anything else answers 404.
 */
package com.elnovio.pl.perfdownload.platform.analyzer.reportview;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.servlet.http.HttpServletResponse;

/**
 * Serves the files of a zipped report, read into memory: a path names an entry, and an empty path
 * or a directory gives its index.html.
 */
public class ZippedReportView {
  private static final String INDEX = "index.html";

  /**
   * Only file entries are keys, because directory entries are skipped while reading.
   */
  private final Map<String, byte[]> _entries = new HashMap<String, byte[]>();

  public ZippedReportView(ZipInputStream zip) {
    try {
      try {
        byte[] buffer = new byte[8192];
        // read on a ZipInputStream returns only the current entry's bytes and signals the end of
        // that entry, so the inner loop collects exactly one entry.
        for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
          if (entry.isDirectory()) {
            continue;
          }
          ByteArrayOutputStream bytes = new ByteArrayOutputStream();
          for (int n; (n = zip.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
          }
          // When two entries share a normalized name, the later one's bytes win.
          _entries.put(normalize(entry.getName()), bytes.toByteArray());
        }
      } finally {
        zip.close();
      }
    } catch (IOException e) {
      // The stream is closed first in either case; read failures then surface unchecked, so the
      // constructor declares no exception.
      throw new UncheckedIOException("Could not read the zipped report", e);
    }
  }

  public boolean hasEntry(String path) {
    return find(path) != null;
  }

  public void handleRequest(String path, HttpServletResponse response) throws IOException {
    String name = find(path);
    if (name == null) {
      response.sendError(HttpServletResponse.SC_NOT_FOUND);
      return;
    }
    byte[] bytes = _entries.get(name);
    response.setContentType(contentType(name));
    // Type and length are set before the body is written, while the response headers can still
    // change.
    response.setContentLength(bytes.length);
    response.getOutputStream().write(bytes);
    response.getOutputStream().flush();
  }

  private String find(String path) {
    String name = normalize(path == null ? "" : path);
    if (_entries.containsKey(name)) {
      return name;
    }
    // "docs" and "docs/" both fall back to "docs/index.html", and an empty path falls back to
    // "index.html".
    String index = name.isEmpty() || name.endsWith("/") ? name + INDEX : name + "/" + INDEX;
    return _entries.containsKey(index) ? index : null;
  }

  private static String normalize(String name) {
    String normalized = name.replace('\\', '/');
    while (normalized.startsWith("/")) {
      normalized = normalized.substring(1);
    }
    return normalized;
  }

  static String contentType(String name) {
    // Matching is done on the lower-cased name, so "REPORT.HTML" is served as HTML. Unknown
    // extensions get a generic binary type.
    String lower = name.toLowerCase();
    if (lower.endsWith(".html") || lower.endsWith(".htm")) {
      return "text/html; charset=UTF-8";
    }
    if (lower.endsWith(".css")) {
      return "text/css";
    }
    if (lower.endsWith(".js")) {
      return "application/javascript";
    }
    if (lower.endsWith(".json")) {
      return "application/json";
    }
    if (lower.endsWith(".csv")) {
      return "text/csv";
    }
    if (lower.endsWith(".txt") || lower.endsWith(".log") || lower.endsWith(".sql")) {
      return "text/plain; charset=UTF-8";
    }
    if (lower.endsWith(".svg")) {
      return "image/svg+xml";
    }
    if (lower.endsWith(".png")) {
      return "image/png";
    }
    if (lower.endsWith(".zip")) {
      return "application/zip";
    }
    return "application/octet-stream";
  }
}
