package com.elnovio.commons.profiler;

import java.io.Reader;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Reads one JSON object from a reader, stopping right after its closing brace, so the reader can
 * go on with what follows. Keys and string values are interned, since stored profiler stacks
 * repeat the same names many times.
 */
public class MemoryEfficientJSONObject extends JSONObject {

  public MemoryEfficientJSONObject(Reader reader) throws JSONException {
    super(new JSONTokener(reader));
  }

  @Override
  public JSONObject put(String key, Object value) throws JSONException {
    return super.put(key == null ? null : key.intern(), value instanceof String ? ((String) value).intern() : value);
  }
}
