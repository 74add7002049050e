/*
 * Null-object frame that accepts property and counter writes without storing them and reports
 * fixed values: -1 for times and offset, 0 for counters and child count, false for lookups, and an
 * empty child list. It always counts as closed and does nothing on close. The shared
 * DEFAULT_EMPTY_PROFILER_FRAME has a null tag.
 */
package com.elnovio.commons.profiler;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;

import java.io.PrintWriter;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class EmptyProfilerFrame implements ProfilerFrameInternal {
  public static final EmptyProfilerFrame DEFAULT_EMPTY_PROFILER_FRAME = new EmptyProfilerFrame(null);

  public final ProfilerTag _tag;

  EmptyProfilerFrame(ProfilerTag tag) {
    this._tag = tag;
  }

  @Override
  public ProfilerTag getTag() {
    return this._tag;
  }

  @Override
  public int getChildrenElapsedTime() {
    return -1;
  }

  @Override
  public int getNumChildren() {
    return 0;
  }

  @Override
  public List<ProfilerFrame> getChildren() {
    return Collections.emptyList();
  }

  @Override
  public Map<String, Object> getPropertiesAndCounters() {
    // Returns null rather than an empty map, so callers must check for null before iterating.
    return null;
  }

  @Override
  public void setProperty(String name) {
  }

  @Override
  public int getCounterValue(String name) {
    return 0;
  }

  @Override
  public int getElapsedTime() {
    return -1;
  }

  @Override
  public int getFrameTime() {
    return -1;
  }

  @Override
  public int getOffset() {
    return -1;
  }

  @Override
  public ProfilerFrame getParent() {
    // The parent chain never reaches null: every empty frame, the shared default included, reports
    // the shared default as its parent.
    return DEFAULT_EMPTY_PROFILER_FRAME;
  }

  @Override
  public String getPath() {
    return null;
  }

  @Override
  public String getPropertyValue(String name) {
    return null;
  }

  @Override
  public boolean hasCounter(String name) {
    return false;
  }

  @Override
  public boolean hasProperty(String name) {
    return false;
  }

  @Override
  public void setPropertyValue(String name, CharSequence value) {
  }

  @Override
  public int incrementCounter(String name) {
    return 0;
  }

  @Override
  public void setCounterValue(String name, int value) {
  }

  @Override
  public boolean isClosed() {
    return true;
  }

  @Override
  public void write(PrintWriter writer) {
    // Writing an empty frame throws IllegalStateException instead of producing output.
    throw new IllegalStateException("Should not be serializing the empty frame");
  }

  @Override
  public void close() {

  }
}
