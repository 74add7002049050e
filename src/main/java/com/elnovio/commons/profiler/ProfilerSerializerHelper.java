/*
 * Converts profiler frames and stacks to and from a line-based text form built from JSON. A stack
 * is written as one JSON object line holding a version and a Frames array, then string pool lines
 * ending with a lone [] line, then each spawned stack in the same form, depth first. Reading walks
 * those records in the same order through a reader that supports mark and reset. A single closed
 * frame is written as one JSON object per line with no pool. The conversion helpers add five
 * reserved serial keys for the frame's tag, offset and timings, and when given a pool they swap
 * every other property name and value for a short numeric code.
 */
package com.elnovio.commons.profiler;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerStack;
import gw.api.profiler.ProfilerStackAnalysis;
import gw.api.profiler.ProfilerTag;
import gw.pl.logging.LoggerCategory;
import gw.util.StreamUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ProfilerSerializerHelper {
  private static final String FRAMES_ARRAY_PROPERTY = "Frames";
  private static final String VERSION_PROPERTY = "version";
  private static final String TAG_PROPERTY = "serialTag";
  private static final String OFFSET_PROPERTY = "serialOffset";
  private static final String CHILDREN_ELAPSED_TIME_PROPERTY = "serialChildrenET";
  private static final String NUM_CHILDREN_PROPERTY = "serialNumChildren";
  private static final String ELAPSED_TIME_PROPERTY = "serialElapsedTime";
  /**
   * Reserved keys that every serialized frame carries. On reading, any key outside this set is
   * treated as an ordinary frame property; Frames is not in the set because it sits on the stack
   * object, not on frames.
   */
  private static final Set<String> REQUIRED_PROPERTIES;

  static {
    Set<String> properties = new HashSet<String>(6);
    properties.add(VERSION_PROPERTY);
    properties.add(TAG_PROPERTY);
    properties.add(OFFSET_PROPERTY);
    properties.add(CHILDREN_ELAPSED_TIME_PROPERTY);
    properties.add(NUM_CHILDREN_PROPERTY);
    properties.add(ELAPSED_TIME_PROPERTY);
    REQUIRED_PROPERTIES = Collections.unmodifiableSet(properties);
  }

  private ProfilerSerializerHelper() {
  }

  public static void write(final PrintWriter writer, ProfilerStack stack) {
    final JSONObject json = new JSONObject();
    // Readers assert that this version equals 1, so a format change has to update both sides.
    json.put(VERSION_PROPERTY, 1);
    try {
      final JSONProfilerBackingStore backingStore = new JSONProfilerBackingStore();
      // Each visited frame goes to the backing store, which supplies the Frames array and the
      // string pool written below; returning CONT lets the walk cover the whole tree.
      ProfilerStackAnalysis.visitChildren(stack, new ProfilerStackAnalysis.ProfilerFrameVisitor() {
        @Override
        public ProfilerStackAnalysis.VisitState visit(ProfilerFrame frame) {
          backingStore.write(frame);
          return ProfilerStackAnalysis.VisitState.CONT;
        }
      });
      json.put(FRAMES_ARRAY_PROPERTY, backingStore.getJSONArray());;
      // The JSON object and its line break come first and the pool lines come after;
      // readOneProfilerStack depends on exactly this order.
      json.write(writer);
      writer.println();

      backingStore.getStringPool().write(writer);
      backingStore.close();

      // Spawned stacks follow as further stack records in the same stream, each one's own spawned
      // stacks written right after it.
      for ( ProfilerStack spawnedStack : stack.getSpawnedStacks() ) {
      	write( writer, spawnedStack);
      }
    } catch (JSONException e) {
      LoggerCategory.PROFILER.error("Error serializing profiler frame: " + e.getMessage(), e);
    }
  }

  /**
   * Returns null for an empty stream. The first record becomes the returned stack, and every later
   * record, however deeply it was nested when written, is added directly as one of that stack's
   * spawned stacks.
   */
  public static StoredProfilerStack readProfilerStack(InputStream stream) throws IOException {
    final Reader reader = getMemoryEfficientReader(stream);
    // hasMoreToRead needs mark and reset, which the BufferedReader from getMemoryEfficientReader
    // supports.
    assert reader.markSupported();
    if (!hasMoreToRead(reader)) {
      return null;
    }

    StoredProfilerStack stack = readOneProfilerStack(reader);
    while (hasMoreToRead(reader)) {
    	stack.addSpawnedStack(readOneProfilerStack(reader));
    }
    return stack;
  }

  /**
   * Peeks at one character by marking, reading and resetting, so the character stays in place for
   * the next parser. Only end of stream (-1) counts as nothing left; trailing whitespace still
   * counts as more to read.
   */
  private static boolean hasMoreToRead(Reader reader) throws IOException {
    reader.mark(2);
    int i = reader.read();
    if (i > -1) {
    	reader.reset();
    }
    if (i == -1) {
    	return false;
    }
    return true;
	}

	private static StoredProfilerStack readOneProfilerStack(Reader reader)
			throws IOException {
		try {
      // Parses one JSON object, then consumes its line break so the pool reader starts on its
      // first entry line.
      JSONObject json = new MemoryEfficientJSONObject(reader);
      readNewLine(reader);
      assert 1 == json.getInt(ProfilerSerializerHelper.VERSION_PROPERTY);
      return new StoredProfilerStack( new JSONProfilerBackingStore(json.getJSONArray(FRAMES_ARRAY_PROPERTY), SerializationStringPool.read(reader)) );
    } catch (JSONException e) {
      LoggerCategory.PROFILER.error("Error deserializing profiler frame: " + e.getMessage(), e);
      throw e;
    }
	}

  /**
   * Accepts either \n or \r\n after a JSON object; anything else only trips the assertion when
   * assertions are enabled.
   */
  private static void readNewLine(Reader reader) throws IOException {
    int c = reader.read();
    if ( c == '\r' ) {
      c = reader.read();
    }
    assert c == '\n' : (char) c;
  }

  /**
   * Writes one closed frame as a single JSON line with plain property names and no pool, which is
   * the form readProfilerFrame reads back line by line. An open frame raises
   * IllegalStateException.
   */
  public static void write(PrintWriter writer, ProfilerFrame frame) {
    if (!frame.isClosed()) {
      throw new IllegalStateException("Cannot write a frame that is still open");
    }
    JSONObject json = convertFrameToJSONObject(frame, null);
    try {
      json.write(writer);
      writer.println();
    } catch (JSONException e) {
      LoggerCategory.PROFILER.error("Error serializing profiler frame: " + e.getMessage(), e);
    }
  }

  public static StoredProfilerFrame readProfilerFrame(BufferedReader reader) throws IOException {
    // A null line marks the end of input and is returned as null, so callers can loop until the
    // input is exhausted.
    String objText = reader.readLine();
    if (objText == null) {
      return null;
    }
    try {
      JSONObject json = new JSONObject(objText);
      objText = null;

      return convertFromJSONObjectToFrame(json, null);
    } catch (JSONException e) {
      LoggerCategory.PROFILER.error("Error deserializing profiler frame: " + e.getMessage() + "\n" + objText, e);
      throw e;
    }
  }

  /**
   * Copies the frame's properties and counters into a map, through the pool when one is given,
   * then adds the five reserved keys. With a pool and two new strings, EntryPoint=Batch is encoded
   * as "0":"1", because each entry's key is coded before its value and codes start at 0.
   */
  static JSONObject convertFrameToJSONObject(ProfilerFrame frame, SerializationStringPool stringPool) {
    Map<String, Object> jsonMap;
    if (stringPool == null) {
      jsonMap = new HashMap<String, Object>(frame.getPropertiesAndCounters());
    } else {
      jsonMap = new HashMap<String, Object>();
      final Map<String, Object> propertiesAndCounters = frame.getPropertiesAndCounters();
      for (String key : propertiesAndCounters.keySet()) {
        Object value = propertiesAndCounters.get(key);
        key = stringPool.getForSerialization(key);
        value = stringPool.getForSerialization(value);
        jsonMap.put(key, value);
      }
    }
    // putInMap throws if the key is already present, so without a pool a frame property named like
    // a reserved key stops serialization. With a pool the keys are numeric codes and cannot match
    // a reserved name.
    putInMap(jsonMap, TAG_PROPERTY, frame.getTag().getName());
    putInMap(jsonMap, OFFSET_PROPERTY, frame.getOffset());
    putInMap(jsonMap, CHILDREN_ELAPSED_TIME_PROPERTY, frame.getChildrenElapsedTime());
    putInMap(jsonMap, NUM_CHILDREN_PROPERTY, frame.getNumChildren());
    putInMap(jsonMap, ELAPSED_TIME_PROPERTY, frame.getElapsedTime());

    return new JSONObject(jsonMap);
  }

  /**
   * Behaves like Map.put, except that a non-null previous value raises IllegalStateException.
   */
  private static void putInMap(Map<String, Object> jsonMap, String propertyName, Object propertyValue) {
    Object prevValue = jsonMap.put(propertyName, propertyValue);
    if (prevValue != null) {
      throw new IllegalStateException("There was a already a value for " + propertyName + ": " + prevValue);
    }
  }

  /**
   * Builds the frame from the five reserved keys, where getInt and getString throw JSONException
   * if a key is missing. It then copies every other key as a string property, decoding codes
   * through the pool when one is given.
   */
  static StoredProfilerFrame convertFromJSONObjectToFrame(JSONObject json, SerializationStringPool stringPool) {
    String tagName = json.getString(TAG_PROPERTY);
    int offset = json.getInt(OFFSET_PROPERTY);
    int childrenElapsedTime = json.getInt(CHILDREN_ELAPSED_TIME_PROPERTY);
    int numChildren = json.getInt(NUM_CHILDREN_PROPERTY);
    int elapsed = json.getInt(ELAPSED_TIME_PROPERTY);
    StoredProfilerFrame profilerFrame = new StoredProfilerFrame(ProfilerTag.getProfilerTagFromTagName(tagName), offset, childrenElapsedTime, numChildren, elapsed);

    Iterator keys = json.keys();
    while (keys.hasNext()) {
      String propertyName = (String) keys.next();
      if (!REQUIRED_PROPERTIES.contains(propertyName)) {
        // Values are turned into strings, so numeric counters come back as text and are parsed
        // again by getCounterValue.
        String propertyValue = String.valueOf(json.get(propertyName));
        if (stringPool != null) {
          propertyName = stringPool.getForDeserialization(propertyName);
          propertyValue = stringPool.getForDeserialization(propertyValue);
        }

        profilerFrame.setProperty(propertyName, propertyValue);
      }
    }
    return profilerFrame;
  }

  /**
   * Two-way string table. The no-argument form maps text to codes while serializing, and the
   * Reader form loads an unmodifiable map from code to text for deserializing. Each entry line is
   * a code, a colon and a one-element JSON array, such as 3:["EntryPoint"].
   */
  static class SerializationStringPool {
    private final Map<String, String> _stringPool;
    /**
     * Next code to hand out; codes are consecutive decimal integers starting at 0.
     */
    private int _lastCode = 0;
    private static final String CODE_DIVIDER = ":";
    private static final String END_POOL_MARK = "[]";

    public SerializationStringPool() {
      _stringPool = new HashMap<String, String>();
    }

    public SerializationStringPool(Reader reader) throws IOException {
      assert reader.markSupported();
      Map<String, String> stringPool = new HashMap<String, String>();
      String objText = readLine(reader);
      // If the first line is [] or the stream has ended, the pool is empty.
      if (objText != null && !objText.equals(END_POOL_MARK)) {
        parseLine(objText, stringPool);
        objText = null;

        while (((objText = readLine(reader)) != null) && !objText.equals(END_POOL_MARK)) {
          parseLine(objText, stringPool);
          objText = null;
        }
      }
      _stringPool = Collections.unmodifiableMap(stringPool);
    }

    /**
     * Reads up to, but not including, '\n'. It returns null only when the stream ended before any
     * character was read.
     */
    private String readLine(Reader reader) throws IOException {
      if (reader instanceof BufferedReader) {
        return ((BufferedReader) reader).readLine();
      } else {
        StringBuilder builder = new StringBuilder();
        int c;
        while (((c = reader.read()) >= 0) && (c != '\n')) {
          builder.append((char) c);
        }
        return c < 0 && builder.length() == 0 ? null : builder.toString();
      }
    }

    private static void parseLine(String objText, Map<String, String> stringPool) {
      // Splits at the first colon. Codes are made only of digits, so colons inside the text stay
      // in the value part. The JSON array undoes the escaping added on write.
      int index = objText.indexOf(CODE_DIVIDER);
      String code = objText.substring(0, index);
      String value = objText.substring(index + 1);
      JSONArray jsonArray = new JSONArray(value);
      value = (String) jsonArray.get(0);
      stringPool.put(code, value);
    }

    /**
     * Returns the existing code for value.toString(), or assigns the next one. Repeated strings
     * share a code: "A", "B", "A" give "0", "1", "0".
     */
    public String getForSerialization(Object value) {
      String strValue = value.toString();
      String code = _stringPool.get(strValue);
      if (code == null) {
        code = Integer.toString(_lastCode++);
        _stringPool.put(strValue, code);
      }

      return code;
    }

    /**
     * Returns null for a code that is not in the pool.
     */
    public String getForDeserialization(String value) {
      return _stringPool.get(value);
    }

    public void write(PrintWriter writer) {
      for (String value : _stringPool.keySet()) {
        String code = _stringPool.get(value);
        writer.print(code);
        writer.print(CODE_DIVIDER);
        // Wrapping the text in a JSON array escapes quotes and line breaks, so each entry fits on
        // one line. An entry line always starts with a code, so it can never equal the end mark.
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(value);
        writer.print(jsonArray);
        writer.println();
      }
      writer.println(END_POOL_MARK);
    }

    public static SerializationStringPool read(Reader reader) throws IOException {
      return new SerializationStringPool(reader);
    }
  }
  
  /**
   * Wraps the stream in a 1024-character BufferedReader, which supports the mark and reset that
   * hasMoreToRead and the pool reader rely on.
   */
  private static Reader getMemoryEfficientReader( InputStream in ) {
    return new BufferedReader(StreamUtil.getInputStreamReader(in), 1024);
  }
}
