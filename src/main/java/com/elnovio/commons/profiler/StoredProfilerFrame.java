/*
 * Holds a finished profiler frame read back from storage: a fixed tag, offset and timings, string
 * properties, and a child list that is filled slot by slot after construction. Properties and
 * counters share one string map, so counters are stored as text and parsed when read. Every
 * mutator from the frame interface throws, except setProperty(name, value) and setChild, which the
 * loaders use to fill the frame. A frame's parent can be set only once, and its dotted path is
 * built lazily from the parent chain.
 */
package com.elnovio.commons.profiler;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.util.concurrent.LockingLazyVar;

import java.io.PrintWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class StoredProfilerFrame implements ProfilerFrameInternal {
  private final ProfilerTag _tag;
  private final int _offset;
  private final int _childrenElapsedTime;
  private final int _numChildren;
  private final List<ProfilerFrame> _children;
  private final int _elapsed;
  private final Map<String, CharSequence> _properties;
  private StoredProfilerFrame _parent;
  private final LockingLazyVar<String> _path;

  public StoredProfilerFrame(ProfilerTag tag, int offset, int childrenElapsedTime, int numChildren, int elapsed) {
    _tag = tag;
    _offset = offset;
    _childrenElapsedTime = childrenElapsedTime;
    _numChildren = numChildren;
    // populateChildrenArray fills this with numChildren nulls, so setChild can place children by
    // index in any order.
    _children = new ArrayOfPagesList<ProfilerFrame>(numChildren);
    populateChildrenArray();
    _elapsed = elapsed;
    _properties = new HashMap<String, CharSequence>();
    _parent = null;
    // The path is computed once and cached, so setParent must run before the first getPath call.
    // For example, a frame tagged Query under a parent whose path is Request gets the path
    // Request.Query.
    _path = new LockingLazyVar<String>() {
      @Override
      protected String init() {
        return (_parent == null ? "" : _parent.getPath() + ".") + _tag.getName();
      }
    };
  }

  /** Reconstitute a stored profiler frame from a profiler frame */
  StoredProfilerFrame(ProfilerFrame frame) {
    _tag = frame.getTag();
    _offset = frame.getOffset();
    _childrenElapsedTime = frame.getChildrenElapsedTime();
    _numChildren = frame.getNumChildren();
    _children = new ArrayOfPagesList<ProfilerFrame>();
    populateChildrenArray();
    _elapsed = frame.getElapsedTime();
    _properties = new HashMap<String, CharSequence>();
    final Map<String, Object> propertiesAndCounters = frame.getPropertiesAndCounters();
    for (Map.Entry<String, Object> entry : propertiesAndCounters.entrySet()) {
      final Object value = entry.getValue();
      // Values are turned into strings and a null value becomes an empty string, to match the
      // text-only property map.
      setProperty(entry.getKey(), value == null ? "" : value.toString());
    }
    _parent = null;
    _path = new LockingLazyVar<String>() {
      @Override
      protected String init() {
        return (_parent == null ? "" : _parent.getPath() + ".") + _tag.getName();
      }
    };
  }

  private void populateChildrenArray() {
    for (int i = 0; i < _numChildren; i++) {
      _children.add(null);
    }
  }

  public ProfilerTag getTag() {
    return _tag;
  }

  public int getOffset() {
    return _offset;
  }

  public int getElapsedTime() {
    return _elapsed;
  }

  /**
   * Time spent in this frame alone: an elapsed time of 100 with 60 in children gives 40.
   */
  public int getFrameTime() {
    return _elapsed - _childrenElapsedTime;
  }

  public int getChildrenElapsedTime() {
    return _childrenElapsedTime;
  }

  public int getNumChildren() {
    return _numChildren;
  }

  /**
   * Returns a read-only view; slots that have not been set appear as null entries.
   */
  public List<ProfilerFrame> getChildren() {
    return Collections.unmodifiableList(_children);
  }

  /**
   * Also records this frame as the child's parent, which throws if the child already has a parent.
   */
  public void setChild(int index, StoredProfilerFrame child) {
    _children.set(index, child);
    child.setParent(this);
  }

  public Map<String, Object> getPropertiesAndCounters() {
    final HashMap<String, Object> map = new HashMap<String, Object>(_properties);
    return Collections.unmodifiableMap(map);
  }

  public void setProperty(String name) {
    throw new IllegalArgumentException("A closed profiler is read only");
  }

  public void setPropertyValue(String propertyName, CharSequence value) {
    throw new IllegalArgumentException("A closed profiler is read only");
  }

  /**
   * Both strings are interned, so repeated names and values across many loaded frames share one
   * instance.
   */
  public void setProperty(String propertyName, String value) {
    _properties.put(propertyName.intern(), value.intern());
  }

  public boolean hasProperty(String name) {
    return _properties.containsKey(name);
  }

  public String getPropertyValue(String property) {
    CharSequence value = _properties.get(property);
    return value == null ? null : value.toString();
  }

  public int incrementCounter(String name) {
    throw new IllegalArgumentException("A closed profiler is read only");
  }

  public void setCounterValue(String name, int value) {
    throw new IllegalArgumentException("A closed profiler is read only");
  }

  public boolean hasCounter(String name) {
    return _properties.containsKey(name);
  }

  /**
   * A missing counter reads as 0. A stored value that is not an integer makes parseInt throw
   * NumberFormatException.
   */
  public int getCounterValue(String name) {
    CharSequence value = _properties.get(name);
    if (value == null) {
      return 0;
    } else {
      return Integer.parseInt(value.toString());
    }
  }

  @Override
  public StoredProfilerFrame getParent() {
    return _parent;
  }

  public String getPath() {
    return _path.get();
  }

  public void setParent(StoredProfilerFrame parent) {
    if (_parent != null) {
      throw new IllegalStateException("Cannot set the parent for a StoredProfilerFrame once it has been set. Was: " + _parent.getTag() + "; trying to set to: " + parent.getTag());
    }

    _parent = parent;
  }

  public boolean isClosed() {
    return true;
  }

  public void close() {
    throw new IllegalStateException("Already closed");
  }

  /**
   * The serializer accepts this frame because isClosed always returns true.
   */
  public void write(PrintWriter writer) {
    ProfilerSerializerHelper.write(writer, this);
  }

  public String toString() {
    return getPath();
  }

}
