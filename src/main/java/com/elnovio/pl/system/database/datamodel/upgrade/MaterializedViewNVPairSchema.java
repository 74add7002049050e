/*
 * A named holder for a list of attribute names and rows of values. Each row must have one value
 * per name, and the names must be set before any row is added.
 */
package com.elnovio.pl.system.database.datamodel.upgrade;

import com.elnovio.commons.collections.NameValuePair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stores the attribute names and rows of attribute values under a name.
 */
public class MaterializedViewNVPairSchema
{
  private String _name;

  private Map<String, List<NameValuePair<String, Object>>> _nameValuePairs = new HashMap<String, List<NameValuePair<String, Object>>>();

  private List<String> _attributeNames;
  private List<List<Object>> _attributeValues = new ArrayList<List<Object>>();

  public MaterializedViewNVPairSchema(String name)
  {
    _name = name;
  }

  public String getName()
  {
    return _name;
  }

  public void addAttributeValues(List<Object> values)
  {
    assert _attributeNames != null;
    // For example, with names [a, b], the row [1, 2] is accepted and [1] fails when assertions are
    // on.
    assert values.size() == _attributeNames.size();
    _attributeValues.add(values);
  }

  public List<List<Object>> getAttributeValues()
  {
    // The internal list is returned directly, so changes by callers affect the stored rows.
    return _attributeValues;
  }

  public List<String> getAttributeNames()
  {
    return _attributeNames;
  }

  public void setAttributeNames(List<String> attributeNames)
  {
    _attributeNames = attributeNames;
  }
}
