/*
 * Typed wrapper for the DateFormat element in the localization namespace. It implements
 * IDateFormatNode by reading the short, medium and long pattern attributes. The SHORT, MEDIUM and
 * LONG declarations those getters use are not declared in this class.
 */
package com.elnovio.commons.metadata.schema.i18n;

import gw.xml.parser2.PLXMLNode;

import javax.xml.namespace.QName;

public class DateFormatNode extends PLXMLNode
  implements IDateFormatNode
{
  public static final QName ELEMENT_NAME;

  static
  {
    ELEMENT_NAME = new QName("http://elnovio.com/localization", "DateFormat");
  }

  public static String getClassDescription()
  {
    return null;
  }

  @Override
  public QName getDefaultQName()
  {
    return ELEMENT_NAME;
  }

  @Override
  public String getShort()
  {
    // SHORT resolves to a declaration outside this class, through IDateFormatNode or the
    // superclass.
    return getAttributeValue(SHORT);
  }

  @Override
  public String getMedium()
  {
    return getAttributeValue(MEDIUM);
  }

  @Override
  public String getLong()
  {
    return getAttributeValue(LONG);
  }
}
