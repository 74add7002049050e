package gw.api.profiler;

import gw.lang.PublishInGosu;

import java.util.List;
import java.util.Map;

/**
 * One timed frame of a profiler stack: its tag, offset and elapsed time from the stack's start,
 * its child frames, and the properties and counters recorded on it.
 */
@PublishInGosu
public interface ProfilerFrame extends AutoCloseable {

  ProfilerTag getTag();

  /**
   * Offset and elapsed time are both measured from the start of the stack.
   */
  int getOffset();

  int getElapsedTime();

  /**
   * The frame's own time: its elapsed time less that of its children.
   */
  int getFrameTime();

  /**
   * getFrameTime is getElapsedTime less this value.
   */
  int getChildrenElapsedTime();

  int getNumChildren();

  List<ProfilerFrame> getChildren();

  ProfilerFrame getParent();

  String getPath();

  boolean isClosed();

  /**
   * Ends the frame (pops it from its stack), so frames can be used in try-with-resources.
   */
  @Override
  void close();

  /**
   * Records a property by its name alone, with no value.
   */
  void setProperty(String name);

  /**
   * The value is taken as a CharSequence, but getPropertyValue reads it back as a String.
   */
  void setPropertyValue(String name, CharSequence value);

  boolean hasProperty(String name);

  String getPropertyValue(String name);

  Map<String, Object> getPropertiesAndCounters();

  int incrementCounter(String name);

  void setCounterValue(String name, int value);

  boolean hasCounter(String name);

  int getCounterValue(String name);
}
