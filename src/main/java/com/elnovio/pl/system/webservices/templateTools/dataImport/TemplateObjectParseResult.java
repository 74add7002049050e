/*
 * Stores template components by name in a LinkedHashMap that serves as the ResultWithDescription
 * result, so items keep insertion order and can be looked up, listed, removed or checked for
 * emptiness. Putting an existing name replaces its value but keeps its original position.
 */
package com.elnovio.pl.system.webservices.templateTools.dataImport;

import com.elnovio.pl.system.webservices.templateTools.ResultWithDescription;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * TemplateObjectParseResult. Container for template components (context objects or form field groups).
 */

public class TemplateObjectParseResult<T> extends ResultWithDescription<Map<String, T>> {

  public TemplateObjectParseResult() {
    super(new LinkedHashMap<String, T>());
  }

  public void put(String name, T objectToAdd) {
    getResult().put(name, objectToAdd);
  }

  public T get(String name) {
    return getResult().get(name);
  }

  /**
   * Returns a new list in insertion order, so changes to the list do not touch the map.
   */
  public List<T> getList() {
    return new ArrayList<T>(getResult().values());
  }

  /**
   * Yields the earliest inserted value. On an empty map the iterator throws
   * NoSuchElementException, so check isEmpty first.
   */
  public T getFirst() {
    return getResult().values().iterator().next();
  }

  public void remove(String initialObjectName) {
    getResult().remove(initialObjectName);
  }

  public boolean isEmpty() {
    return getResult().isEmpty();
  }
}
