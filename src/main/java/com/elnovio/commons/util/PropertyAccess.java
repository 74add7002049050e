/*
 * Contract for looking up and formatting property strings by String or DisplayKey, with optional
 * arguments; PropertyAccess_TYPE holds the type system's IJavaType for this interface.
 */
package com.elnovio.commons.util;

import com.elnovio.pl.system.locale.DisplayKey;

import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.IJavaType;

public interface PropertyAccess {
  IJavaType PropertyAccess_TYPE = (IJavaType)TypeSystem.get(PropertyAccess.class);
  boolean hasProperty(DisplayKey key);
  boolean hasProperty(String key);
  String getProperty(DisplayKey key);
  String getProperty(DisplayKey key, Object[] args);
  String getProperty(String key);
  String getProperty(String key, Object[] args);
  String formatProperty(String key, Object[] args);
}
