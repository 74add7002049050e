/*
 * Builds a performance download zip in memory. Collectors add datamodel, query and old-style
 * entries one at a time, while snapshot-info values gather in a JSON object that finish() writes
 * as the last entry before it closes the zip. The constructor seeds that object from the callback
 * and putInfo adds to it. finish() must come once, after every other write, because the zip is
 * closed afterwards and the bytes form a complete zip only at that point.
 */
package com.elnovio.pl.perfdownload.platform.collector;

import com.elnovio.pl.perfdownload.platform.collector.datamodel.DatamodelSnapshot;

import org.json.simple.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes the entries of a performance download (see {@link PDSnapshotFormat}) into memory.
 */
public class PDSnapshotWriter {
  /**
   * The zip stream writes through to this buffer, whose contents are a readable zip only after
   * _zip is closed in finish().
   */
  private final ByteArrayOutputStream _bytes = new ByteArrayOutputStream();
  private final ZipOutputStream _zip = new ZipOutputStream(_bytes);
  private final JSONObject _info = new JSONObject();

  @SuppressWarnings("unchecked")
  public PDSnapshotWriter(String collectorName, PDClientCallback callback) {
    _info.put(PDSnapshotFormat.COLLECTOR, collectorName);
    _info.put(PDSnapshotFormat.CLIENT_TYPE, callback.getClientType().name());
    Date taken = callback.getTimeSnapshotTaken();
    // Stored as epoch milliseconds, and a null time is kept as a JSON null instead of failing.
    _info.put(PDSnapshotFormat.TIME_SNAPSHOT_TAKEN, taken == null ? null : taken.getTime());
    _info.put(PDSnapshotFormat.CLIENT_VERSION, toJSON(callback.getClientVersion()));
  }

  /**
   * Adds a value to the snapshot-info entry.
   */
  @SuppressWarnings("unchecked")
  public void putInfo(String key, Object value) {
    // Maps are flattened into a JSON object with string keys and string values, so a version map
    // holding the Integer 10 under major is stored as {"major":"10"}.
    _info.put(key, value instanceof Map ? toJSON((Map<?, ?>) value) : value);
  }

  public void writeDatamodel(DatamodelSnapshot snapshot) throws IOException {
    writeEntry(PDSnapshotFormat.DATAMODEL_ENTRY, snapshot.toJSON().toJSONString());
  }

  public void writeQueryResult(PDQueryResult result) throws IOException {
    writeEntry(PDSnapshotFormat.QUERY_DIR + result.getName() + PDSnapshotFormat.JSON_SUFFIX, result.toJSON().toJSONString());
  }

  public void writeOldStyleDownload(String name, InputStream in) throws IOException {
    _zip.putNextEntry(new ZipEntry(PDSnapshotFormat.OLD_STYLE_DIR + name + PDSnapshotFormat.ZIP_SUFFIX));
    try {
      byte[] buffer = new byte[8192];
      // read returns -1 at end of stream, which ends the loop, and the input stream is closed even
      // when writing to the zip fails.
      for (int n; (n = in.read(buffer)) > 0; ) {
        _zip.write(buffer, 0, n);
      }
    } finally {
      in.close();
    }
    _zip.closeEntry();
  }

  private void writeEntry(String name, String text) throws IOException {
    _zip.putNextEntry(new ZipEntry(name));
    _zip.write(text.getBytes(StandardCharsets.UTF_8));
    _zip.closeEntry();
  }

  /**
   * Writes the snapshot-info entry, closes the zip and returns its bytes.
   */
  public byte[] finish() throws IOException {
    writeEntry(PDSnapshotFormat.INFO_ENTRY, _info.toJSONString());
    _zip.close();
    return _bytes.toByteArray();
  }

  @SuppressWarnings("unchecked")
  private static JSONObject toJSON(Map<?, ?> map) {
    JSONObject json = new JSONObject();
    if (map != null) {
      for (Map.Entry<?, ?> entry : map.entrySet()) {
        // Keys are converted with String.valueOf and values with toString, nulls stay JSON nulls,
        // and a null map yields an empty object.
        json.put(String.valueOf(entry.getKey()), entry.getValue() == null ? null : entry.getValue().toString());
      }
    }
    return json;
  }
}
