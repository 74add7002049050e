/*
 * Appends XML text to one buffer. startXMLNode writes an opening tag with escaped attribute
 * values, addXMLNode adds an escaped value and by default the closing tag, and toString returns
 * everything so far. Callers must nest and close nodes in order, and tag names and attribute keys
 * are written unescaped.
 */
package com.elnovio.pl.system.util;

import gw.pl.util.StringUtil;

import java.util.Iterator;
import java.util.Map;

public class XMLStringBuilder
{
  private StringBuffer _sb;
  private boolean _escapeForCSV = false;

  public XMLStringBuilder()
  {
    _sb = new StringBuffer();
  }

  public void setEscapeForCSV(boolean b)
  {
    _escapeForCSV = b;
  }

  public void addXMLNode(String tagName, String value)
  {
    addXMLNode(tagName, value, null, true);
  }

  public void addXMLNode(String tagName, String value, Map attributeMap, boolean close)
  {
    // Quote double quotes for correct handling of commas, CR, LF in CSV  
    if (value == null) {
      // A null value gives an empty element body, not the text null.
      value = "";
    } else {
      // With CSV escaping on, each double quote is doubled before XML escaping, so a"b becomes
      // a""b and only then is XML-escaped.
      if (_escapeForCSV) {
        value = value.replaceAll("\"", "\"\"");
      }
      // escapes special characters for XML
      value = StringUtil.escapeForXML(value);
    }
    startXMLNode(tagName, attributeMap, false);
    _sb.append(value);
    // With close false the node stays open for children, and a later closeXMLNode must end it.
    if (close) closeXMLNode(tagName);
  }

  public void startXMLNode(String tagName, boolean addNewLine)
  {
    startXMLNode(tagName, null, addNewLine);
  }

  public void startXMLNode(String tagName, Map attributeMap, boolean addNewLine)
  {
    _sb.append("<").append(tagName);
    if ((attributeMap != null) && !attributeMap.isEmpty())
    {
      // add each attribute/value
      Iterator it = attributeMap.entrySet().iterator();
      while (it.hasNext())
      {
        Map.Entry entry = (Map.Entry) it.next();
        // A null attribute value is written as an empty string, and attributes come out in the
        // map's iteration order.
        String valueString = entry.getValue() == null ? "" : entry.getValue().toString();
        _sb.append(" ").append(entry.getKey()).append("=\"").append(escapeAttributeValue(valueString)).append("\"");
      }
    }
    _sb.append(">");
    if (addNewLine) _sb.append("\n");
  }

  public void closeXMLNode(String tagName)
  {
    _sb.append("</").append(tagName).append(">\n");
  }

  public String escapeAttributeValue( String value )
  {
    // escape special characters, double quotes included
    value = StringUtil.escapeForXML( value );
    return value;
  }

  public String toString()
  {
    return _sb.toString();
  }
}
