package com.elnovio.pl.web.schema.v4;

import gw.lang.reflect.IType;

import java.util.HashSet;

public interface HasIterator {
  /**
   * Callers must handle null; ExposeRowTreeNode returns null when no value type is given or it
   * cannot be resolved.
   */
  IType getIteratorValueType(); // may return null for some implementations

  HashSet<String> getFlags();
}
