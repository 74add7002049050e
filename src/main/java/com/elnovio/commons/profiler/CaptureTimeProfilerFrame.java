/*
 * Holds one live profiler frame during capture: its tag, its parent, its start offset from the
 * stack's first push, and its elapsed time once popped. One map holds both string properties and
 * integer counters. The owning stack sets the elapsed time on pop and adds it to the parent's
 * children time, so the frame time is this frame's own time without its children. Children are not
 * kept, only their count and summed time, so getChildren throws.
 */
package com.elnovio.commons.profiler;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.pl.util.ArgCheck;
import gw.pl.util.StaticInt;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class CaptureTimeProfilerFrame implements Serializable, ProfilerFrameInternal {
  private final ProfilerTag _tag;
  private final CaptureTimeProfilerFrame _parent;
  private final int _offset;
  /**
   * Sum of the elapsed times added by popped children; it is subtracted from _elapsed to give this
   * frame's own time.
   */
  private int _childrenElapsedTime;
  private int _numChildren;
  private int _elapsed;
  private final Map<String, Object> _properties;

  public CaptureTimeProfilerFrame(ProfilerTag tag, CaptureTimeProfilerFrame parent, int offset) {
    _properties = new HashMap<String, Object>();
    ArgCheck.nonNull(tag, "tag");
    _tag = tag;
    _parent = parent;
    _offset = offset;
    // -1 marks the frame as still open, and isClosed and getFrameTime rely on this, so a real
    // elapsed time must be zero or more.
    _elapsed = -1;
    _childrenElapsedTime = 0;
    _numChildren = 0;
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

  public void setElapsedTime(int elapsed) {
    _elapsed = elapsed;
  }

  public boolean isClosed() {
    return _elapsed >= 0;
  }

  public int getFrameTime() {
    if (isClosed()) {
      // Example: elapsed 120 ms with children totalling 90 ms gives a frame time of 30 ms.
      return getElapsedTime() - _childrenElapsedTime;
    }
    return -1;
  }

  public int getChildrenElapsedTime() {
    return _childrenElapsedTime;
  }

  public void addChildrenElapsedTime(int elapsed) {
    _childrenElapsedTime += elapsed;
    _numChildren++;
  }

  public int getNumChildren() {
    return _numChildren;
  }

  /**
   * Only the count goes down; the child's time stays in _childrenElapsedTime, so a dropped child
   * still reduces this frame's own time.
   */
  public void dropChild(ProfilerFrame child) {
    _numChildren--;
  }

  public List<ProfilerFrame> getChildren() {
    throw new IllegalStateException("Children of a profiler frame is not available at runtime");
  }

  public CaptureTimeProfilerFrame getParent() {
    return _parent;
  }

  public String getPath() {
    // Built by recursion up to the root, e.g. tags Request, Page and Query give
    // "Request.Page.Query".
    return (_parent == null ? "" : (_parent.getPath() + "."))
        + _tag.getName();
  }

  public int getDepth() {
    int depth = 0;
    CaptureTimeProfilerFrame parent = getParent();
    while (parent != null) {
      depth++;
      parent = parent.getParent();
    }
    return depth;
  }

  public void setProperty(String name) {
    // A flag property is stored with an empty string value so that hasProperty finds it.
    _properties.put(name, "");
  }

  public void setPropertyValue(String name, CharSequence value) {
    _properties.put(name, value);
  }

  public boolean hasProperty(String name) {
    return _properties != null && _properties.containsKey(name);
  }

  public String getPropertyValue(String property) {
    // The property must be present; an absent name gives a null map value and toString throws
    // NullPointerException.
    return _properties.get(property).toString();
  }

  @Override
  public Map<String, Object> getPropertiesAndCounters() {
    return Collections.unmodifiableMap(_properties);
  }

  public void setCounterValue(String name, int value) {
    _properties.put(name, StaticInt.get(value));
  }

  @Override
  public int incrementCounter(String name) {
    // Returns the value before the increment: a missing counter reads as 0, is stored as 1, and 0
    // is returned.
    Integer i = getCounterValue(name);
    if (i == null) {
      i = StaticInt.get(0);
    }
    setCounterValue(name, i + 1);
    return i;
  }

  @Override
  public boolean hasCounter(String name) {
    return hasProperty(name) && _properties.get(name) instanceof Integer;
  }

  @Override
  public int getCounterValue(String name) {
    Object o = _properties.get(name);
    if (o == null) {
      return 0;
    }
    // Properties and counters share one key space, so a name that holds a string set by
    // setPropertyValue makes this throw.
    if (! (o instanceof Integer)) {
      throw new IllegalStateException("Not a counter: " + name);
    }
    //noinspection UnnecessaryUnboxing
    return ((Integer) o).intValue();
  }

  public String toString() {
    return _tag.getName();
  }

  public void write(PrintWriter writer) {
    ProfilerSerializerHelper.write(writer, this);
  }

  public void close() {
    // Closing passes this frame to the profiler's pop rather than changing the stack directly.
    gw.api.profiler.Profiler.pop(this);
  }
}
