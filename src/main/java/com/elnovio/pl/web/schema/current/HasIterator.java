/*
 * Contract that lets callers read an exposed iterator's element type and flag set.
 */
package com.elnovio.pl.web.schema.current;

import gw.lang.reflect.IType;

import java.util.HashSet;

public interface HasIterator {
  
  IType getIteratorValueType();
  
  HashSet<String> getFlags();

}
