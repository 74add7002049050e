/*
 * Holds one declared template attribute: its name, its default value and its type. The name is
 * also excluded from inheritance, and the default is returned by case-insensitive lookup.
 */
package com.elnovio.pl.web.config.pcftemplate;

import gw.xml.parser2.BaseAbstractNode;

public class PCFTemplateAttribute extends BaseAbstractNode
{
  String _name;
  String _default;
  String _type;

  public String getName()
  {
    return _name;
  }

  public void setName(String name)
  {
    _name = name;
  }

  public String getDefault()
  {
    return _default;
  }

  public void setDefault(String aDefault)
  {
    _default = aDefault;
  }

  public String getType()
  {
    return _type;
  }

  public void setType(String type)
  {
    _type = type;
  }
}
