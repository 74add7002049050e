/*
 * Loads a whole performance download from a zip stream into memory in the constructor, then serves
 * read-only views of it. Each entry is handled by its name: the info entry and the data model
 * entry are parsed from UTF-8 JSON, JSON entries under the query directory become query results in
 * zip order, and entries under the old-style directory are kept as raw bytes keyed by their name
 * inside that directory; any other entry is read and dropped. The info entry is required, so every
 * info getter can rely on _info being set.
 */
package com.elnovio.pl.perfdownload.platform.analyzer;

import com.elnovio.pl.perfdownload.platform.collector.PDQueryResult;
import com.elnovio.pl.perfdownload.platform.collector.PDSnapshotFormat;
import com.elnovio.pl.perfdownload.platform.collector.datamodel.DatamodelSnapshot;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * A performance download as read back for analysis (see {@link PDSnapshotFormat} for its entries).
 * The stream is read to its end and closed.
 */
public class PDSnapshotAnalyzeTime {
  /**
   * Set only from the info entry; the constructor throws when it is still null after the loop.
   */
  private JSONObject _info;
  private DatamodelSnapshot _datamodel;
  private final List<PDQueryResult> _queryResults = new ArrayList<PDQueryResult>();
  /**
   * Insertion order keeps the zip order for the report's links; a repeated name keeps its first
   * position but takes the later bytes.
   */
  private final Map<String, byte[]> _oldStyleDownloads = new LinkedHashMap<String, byte[]>();

  public PDSnapshotAnalyzeTime(ZipInputStream in) throws IOException, ParseException {
    try {
      JSONParser parser = new JSONParser();
      // getNextEntry closes the previous entry and advances, so readEntry sees only the bytes of
      // the current one.
      for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
        String name = entry.getName();
        if (entry.isDirectory()) {
          continue;
        }
        // Read before the name is tested, so entries of no known kind are consumed as well.
        byte[] bytes = readEntry(in);
        if (name.equals(PDSnapshotFormat.INFO_ENTRY)) {
          _info = (JSONObject) parser.parse(new String(bytes, StandardCharsets.UTF_8));
        } else if (name.equals(PDSnapshotFormat.DATAMODEL_ENTRY)) {
          _datamodel = DatamodelSnapshot.fromJSON((JSONObject) parser.parse(new String(bytes, StandardCharsets.UTF_8)));
        } else if (name.startsWith(PDSnapshotFormat.QUERY_DIR) && name.endsWith(PDSnapshotFormat.JSON_SUFFIX)) {
          _queryResults.add(PDQueryResult.fromJSON((JSONObject) parser.parse(new String(bytes, StandardCharsets.UTF_8))));
        } else if (name.startsWith(PDSnapshotFormat.OLD_STYLE_DIR)) {
          // For a name of OLD_STYLE_DIR followed by "stats.zip" the key is "stats.zip".
          _oldStyleDownloads.put(name.substring(PDSnapshotFormat.OLD_STYLE_DIR.length()), bytes);
        }
      }
    } finally {
      // In finally so the stream is closed on read and parse errors too.
      in.close();
    }
    // Checked after the loop because the info entry may come anywhere in the zip.
    if (_info == null) {
      throw new IOException("Not a performance download: no " + PDSnapshotFormat.INFO_ENTRY + " entry");
    }
  }

  private static byte[] readEntry(ZipInputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    // Stops when read reports the end of the current entry.
    for (int n; (n = in.read(buffer)) > 0; ) {
      out.write(buffer, 0, n);
    }
    return out.toByteArray();
  }

  public String getCollectorName() {
    return (String) _info.get(PDSnapshotFormat.COLLECTOR);
  }

  public String getClientType() {
    return (String) _info.get(PDSnapshotFormat.CLIENT_TYPE);
  }

  public Date getTimeSnapshotTaken() {
    // json-simple parses whole numbers as Long; the value is taken as milliseconds since the
    // epoch, so 60000 becomes one minute after it, and a missing value gives null.
    Number time = (Number) _info.get(PDSnapshotFormat.TIME_SNAPSHOT_TAKEN);
    return time == null ? null : new Date(time.longValue());
  }

  public String getProductCode() {
    return (String) _info.get(PDSnapshotFormat.PRODUCT_CODE);
  }

  public String getDatabaseName() {
    return (String) _info.get(PDSnapshotFormat.DATABASE_NAME);
  }

  public Map<String, String> getClientVersion() {
    return getMap(PDSnapshotFormat.CLIENT_VERSION);
  }

  public Map<String, String> getVersionInfo() {
    return getMap(PDSnapshotFormat.VERSION_INFO);
  }

  @SuppressWarnings("unchecked")
  private Map<String, String> getMap(String key) {
    // A missing key gives an empty map, which PDReportPrinter.printMap skips; the cast is
    // unchecked, and the result is a read-only view.
    Map<String, String> map = (Map<String, String>) _info.get(key);
    return map == null ? Collections.<String, String>emptyMap() : Collections.unmodifiableMap(map);
  }

  /**
   * The data model, or null when the download has none.
   */
  public DatamodelSnapshot getDatamodelSnapshot() {
    return _datamodel;
  }

  public List<PDQueryResult> getQueryResults() {
    return Collections.unmodifiableList(_queryResults);
  }

  /**
   * Linear search by name; with duplicate names the first in zip order wins, and an unknown name
   * gives null.
   */
  public PDQueryResult getQueryResult(String name) {
    for (PDQueryResult result : _queryResults) {
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }

  /**
   * The older statistics downloads, zip file bytes by file name.
   */
  public Map<String, byte[]> getOldStyleDownloads() {
    return Collections.unmodifiableMap(_oldStyleDownloads);
  }
}
