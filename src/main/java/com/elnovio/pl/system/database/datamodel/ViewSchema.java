/*
 * Holds a database view's name with precomputed upper- and lower-case forms, its definition text,
 * and an ordered list of name/value attributes. The name must be non-null because the constructor
 * case-converts it.
 */
package com.elnovio.pl.system.database.datamodel;

import com.elnovio.commons.collections.NameValuePair;
import com.elnovio.commons.util.Nameable;

import java.util.ArrayList;
import java.util.List;

public class ViewSchema implements Nameable {

  private String _name;
  private String _upperCaseName;
  private String _lowerCaseName;
  private String _definition;
  private List<NameValuePair<String, Object>> _attributes = new ArrayList<NameValuePair<String, Object>>();

  public ViewSchema(String name, String definition) {
    _name = name;
    _upperCaseName = name.toUpperCase();
    _lowerCaseName = name.toLowerCase();
    _definition = definition;
  }

  @Override
  public String getName() {
    return _name;
  }

  public String getUpperCaseName() {
    return _upperCaseName;
  }

  public String getLowerCaseName() {
    return _lowerCaseName;
  }

  public String getDefinition() {
    return _definition;
  }

  /**
   * Attributes are appended in call order with no duplicate check, and getAttributes returns the
   * live list.
   */
  public void addAttribute(NameValuePair<String, Object> pair) {
    _attributes.add(pair);
  }

  public List<NameValuePair<String, Object>> getAttributes() {
    return _attributes;
  }
}
