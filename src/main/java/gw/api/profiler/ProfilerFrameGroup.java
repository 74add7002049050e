/*
 * Aggregates profiler frames that share one ProfilerTag into running statistics and common
 * properties, and reads and writes such groups as one JSON object per line. addFrame feeds each
 * frame's frame time into one SummaryStatistics and its elapsed time into another. Elapsed time is
 * recorded only for frames with no ancestor of the same tag. Only the properties on which every
 * added frame agrees are kept. In the JSON form the serial* keys carry the two statistics, and
 * every other key is a property.
 */
package gw.api.profiler;

import com.elnovio.pl.system.profiler.SummaryStatistics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;
import org.json.JSONObject;

public class ProfilerFrameGroup {
  private static final String VERSION_PROPERTY = "version";
  private static final String TAG_PROPERTY = "serialTag";
  private static final String FRAME_TIME_COUNT_PROPERTY = "serialFrameTimeCount";
  private static final String FRAME_TIME_SUM_PROPERTY = "serialFrameTimeSum";
  private static final String FRAME_TIME_VARIANCE_PROPERTY = "serialFrameTimeVariance";
  private static final String FRAME_TIME_MAX_PROPERTY = "serialFrameTimeMax";
  private static final String ELAPSED_TIME_COUNT_PROPERTY = "serialElapsedTimeCount";
  private static final String ELAPSED_TIME_SUM_PROPERTY = "serialElapsedTimeSum";
  private static final String ELAPSED_TIME_VARIANCE_PROPERTY = "serialElapsedTimeVariance";
  private static final String ELAPSED_TIME_MAX_PROPERTY = "serialElapsedTimeMax";

  /**
   * Reserved keys: on read they fill the statistics and are skipped as properties; on write,
   * putInMap throws if a property already uses one of them.
   */
  private static final Set<String> REQUIRED_PROPERTIES;
  static {
    Set<String> properties = new HashSet<String>(6);
    properties.add(VERSION_PROPERTY);
    properties.add(TAG_PROPERTY);
    properties.add(FRAME_TIME_COUNT_PROPERTY);
    properties.add(FRAME_TIME_SUM_PROPERTY);
    properties.add(FRAME_TIME_VARIANCE_PROPERTY);
    properties.add(FRAME_TIME_MAX_PROPERTY);
    properties.add(ELAPSED_TIME_COUNT_PROPERTY);
    properties.add(ELAPSED_TIME_SUM_PROPERTY);
    properties.add(ELAPSED_TIME_VARIANCE_PROPERTY);
    properties.add(ELAPSED_TIME_MAX_PROPERTY);
    REQUIRED_PROPERTIES = Collections.unmodifiableSet(properties);
  }

  /**
   * Reads groups until end of input. Each line must hold one JSON object, and a malformed line
   * ends the read with the parser's exception.
   */
  public static List<ProfilerFrameGroup> read(BufferedReader reader) throws IOException {
    List<ProfilerFrameGroup> pfgs = new ArrayList<ProfilerFrameGroup>();
    ProfilerFrameGroup pfg;
    while ((pfg = readOnePFG(reader)) != null) {
      pfgs.add(pfg);
    }
    return pfgs;
  }

  public static ProfilerFrameGroup readOnePFG(BufferedReader reader) throws IOException {
    String objText = reader.readLine();
    if (objText == null) return null;
    return convertFromJSONObjectToPFG(new JSONObject(objText));
  }

  static ProfilerFrameGroup convertFromJSONObjectToPFG(JSONObject json) {
    // The version check runs only when assertions are enabled; without them, any version is parsed
    // the same way.
    assert 1 == json.getInt(VERSION_PROPERTY);
    String tagName = json.getString(TAG_PROPERTY);
    SummaryStatistics frameTime = new SummaryStatistics(
        json.getInt(FRAME_TIME_COUNT_PROPERTY),
        json.getInt(FRAME_TIME_SUM_PROPERTY),
        json.getDouble(FRAME_TIME_VARIANCE_PROPERTY),
        json.getInt(FRAME_TIME_MAX_PROPERTY));
    SummaryStatistics elapsedTime = new SummaryStatistics(
        json.getInt(ELAPSED_TIME_COUNT_PROPERTY),
        json.getInt(ELAPSED_TIME_SUM_PROPERTY),
        json.getDouble(ELAPSED_TIME_VARIANCE_PROPERTY),
        json.getInt(ELAPSED_TIME_MAX_PROPERTY));
    // The tag is looked up by the name that convertPFGToJSONObject writes from
    // getProfilerTag().getName().
    ProfilerFrameGroup profilerFrame = new ProfilerFrameGroup(ProfilerTag.getProfilerTagFromTagName(tagName), frameTime, elapsedTime);

    Iterator<String> iterator = json.keys();
    while (iterator.hasNext()) {
      String propertyName  = iterator.next();
      if (!REQUIRED_PROPERTIES.contains(propertyName)) {
        String propertyValue = json.getString(propertyName);
        // Non-reserved keys go through setProperty, so their names and String values are interned
        // like properties taken from frames.
        profilerFrame.setProperty(propertyName, propertyValue);
      }
    }

    return profilerFrame;
  }

  private static JSONObject convertPFGToJSONObject(ProfilerFrameGroup frame) {
    // Starts from the properties, so the reserved keys added next end up beside them in the one
    // JSON object.
    Map<String, Object> jsonMap = new HashMap<String,Object>(frame.getPropertiesAndCounters());

    putInMap(jsonMap, VERSION_PROPERTY, 1);
    putInMap(jsonMap, TAG_PROPERTY, frame.getProfilerTag().getName());
    putInMap(jsonMap, FRAME_TIME_COUNT_PROPERTY, frame._frameTime.getCount());
    putInMap(jsonMap, FRAME_TIME_SUM_PROPERTY, frame._frameTime.getSum());
    putInMap(jsonMap, FRAME_TIME_VARIANCE_PROPERTY, frame._frameTime.getVariance());
    putInMap(jsonMap, FRAME_TIME_MAX_PROPERTY, frame._frameTime.getMaximum());
    putInMap(jsonMap, ELAPSED_TIME_COUNT_PROPERTY, frame._elapsedTime.getCount());
    putInMap(jsonMap, ELAPSED_TIME_SUM_PROPERTY, frame._elapsedTime.getSum());
    putInMap(jsonMap, ELAPSED_TIME_VARIANCE_PROPERTY, frame._elapsedTime.getVariance());
    putInMap(jsonMap, ELAPSED_TIME_MAX_PROPERTY, frame._elapsedTime.getMaximum());

    return new JSONObject(jsonMap);
  }

  /**
   * Stops a property named like a reserved key from silently sharing a slot with a statistic. A
   * previous value of null passes, so a property mapped to null is replaced without error.
   */
  private static void putInMap(Map<String, Object> jsonMap, String propertyName,
      Object propertyValue) {
    Object prevValue = jsonMap.put(propertyName, propertyValue);
    if (prevValue != null) {
      throw new IllegalStateException("There was a already a value for " + propertyName+": "+prevValue);
    }
  }

  private final ProfilerTag _tag;
  private final SummaryStatistics _frameTime;
  private final SummaryStatistics _elapsedTime;
  private final Map<String, Object> _properties;
  /**
   * Keys dropped because frames disagreed; addFrame checks this set so a later frame cannot bring
   * such a key back.
   */
  private final Set<String> _disagreedProperties = new HashSet<String>();

  public ProfilerFrameGroup(ProfilerTag tag) {
    _tag = tag;
    _frameTime = new SummaryStatistics();
    _elapsedTime = new SummaryStatistics();
    _properties = new HashMap<String, Object>();
  }

  public ProfilerFrameGroup(ProfilerTag tag, SummaryStatistics frameTime, SummaryStatistics elapsedTime) {
    _tag = tag;
    _frameTime = frameTime;
    _elapsedTime = elapsedTime;
    _properties = new HashMap<String, Object>();
  }

  public void addFrame(ProfilerFrame frame) {
    addFrame(frame, true);
  }

  /**
   * Merges only the two statistics; pfg's properties are not merged.
   */
  public void addFrameGroup(ProfilerFrameGroup pfg) {
    _frameTime.merge(pfg._frameTime);
    _elapsedTime.merge(pfg._elapsedTime);
  }

  public void addFrame(ProfilerFrame frame, boolean collectPropertiesAndCounters) {
    // Frames of any other tag are refused, so every statistic in the group is about one tag.
    if (!frame.getTag().equals(_tag)) {
      throw new IllegalArgumentException("Frame with tag '" + frame.getTag() + "' can't be added to a group with tag '" + _tag + "'");
    }

    // Elapsed time of frames nested inside a frame with the same tag is already counted
    boolean isNested = false;
    // Walks every ancestor up to the root. Example: a frame with elapsed time 100 contains another
    // frame of the same tag with elapsed time 40; the elapsed sum becomes 100 with count 1, while
    // frame time is recorded for both, count 2.
    for (ProfilerFrame parent = frame.getParent(); parent != null; parent = parent.getParent()) {
      if (parent.getTag().equals(_tag)) {
        isNested = true;
        break;
      }
    }

    if (!isNested) {
      _elapsedTime.update(frame.getElapsedTime());
    }

    // Frame time is recorded for every frame, nested or not, so getFrameCount can exceed the count
    // kept in the elapsed statistics.
    _frameTime.update(frame.getFrameTime());

    if(collectPropertiesAndCounters) {
      for (Map.Entry<String, Object> entry : frame.getPropertiesAndCounters().entrySet()) {
        String key = entry.getKey();
        Object value = entry.getValue();
        // A property survives only while all frames agree on it, except _DbmsCounters, whose
        // values are joined with commas. Once removed, a key stays removed for later frames.
        if (hasProperty(key)) {
          String groupValue = getPropertyValue(key);
          // ObjectUtils.equals treats two nulls as equal. Example: values a, then b, then a for
          // key x leave x absent after the second frame and keep it out for the third; for
          // _DbmsCounters, c1 then c2 becomes c1,c2.
          if (!ObjectUtils.equals(groupValue, value)) {
            if (key.equals("_DbmsCounters")) {
              setProperty(key, groupValue+","+value);
            } else {
              removeProperty(key);
              _disagreedProperties.add(key);
            }
          }
        } else if (!_disagreedProperties.contains(key)) {
          setProperty(key, value);
        }
      }
    }
  }

  public ProfilerTag getProfilerTag() {
    return _tag;
  }

  public SummaryStatistics getFrameTime() {
    return _frameTime;
  }

  public SummaryStatistics getElapsedTime() {
    return _elapsedTime;
  }

  public int getFrameCount() {
    return _frameTime.getCount();
  }

  public int getTotalFrameTime() {
    return _frameTime.getSum();
  }

  public double getStandardDeviationOfFrameTime() {
    return _frameTime.getStandardDeviation();
  }

  public double getMeanFrameTime() {
    return _frameTime.getMean();
  }

  public int getTotalElapsedTime() {
    return _elapsedTime.getSum();
  }

  public double getStandardDeviationOfElapsedTime() {
    return _elapsedTime.getStandardDeviation();
  }

  public double getMeanElapsedTime() {
    return _elapsedTime.getMean();
  }

  public double getElapsedTimePercentage(int totalElapsedTime) {
    // Returns a fraction, not a percent: 250 of 1000 gives 0.25. A totalElapsedTime of zero gives
    // infinity, or NaN when this group's total is also zero.
    return ((double) getTotalElapsedTime()) / ((double) totalElapsedTime);
  }

  public Map<String, Object> getPropertiesAndCounters() {
    // The copy is taken first, so later setProperty calls do not show through the returned map.
    Map<String, Object> map = new HashMap<String, Object>(_properties);
    return Collections.unmodifiableMap(map);
  }

  public void setProperty(String name) {
    setProperty(name, "");
  }

  public void setPropertyValue(String propertyName, CharSequence value) {
    setProperty(propertyName, value.toString());
  }

  public void setProperty(String propertyName, Object value) {
    // Names and String values are interned, so equal strings from many frames share one instance;
    // other values are stored as given.
    propertyName = propertyName.intern();
    if (value instanceof String) {
      _properties.put(propertyName, ((String) value).intern());
    } else {
      _properties.put(propertyName, value);
    }
  }

  public boolean hasProperty(String name) {
    return _properties.containsKey(name);
  }

  public String getPropertyValue(String property) {
    return (String) _properties.get(property);
  }

  public void removeProperty(String property) {
    _properties.remove(property);
  }

  public void write(PrintWriter writer) {
    // Writes one object followed by a line break, the layout readOnePFG expects; putInMap throws
    // IllegalStateException before anything is written if a property uses a reserved key.
    convertPFGToJSONObject(this).write(writer);
    writer.println();
  }


  @Override
  public boolean equals(Object o) {
    if ( !(o instanceof ProfilerFrameGroup) ) return false;
    ProfilerFrameGroup fg = (ProfilerFrameGroup) o;
    return fg._tag.equals(_tag);
  }

  @Override
  public int hashCode() {
    return _tag.hashCode();
  }

}
