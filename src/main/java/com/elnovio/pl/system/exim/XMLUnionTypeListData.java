package com.elnovio.pl.system.exim;

import gw.entity.ITypeList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Generates an XSD simple type that is a union of the given member types.
 */

public class XMLUnionTypeListData
{
  /**
   * Appends a union simple type over the given typelists to the specified node.
   */
  public static void generate(Node node, ITypeList[] tls, String name)
  {
    generate(node, toString(tls), name);
  }

  public static void generate(Node node, String[] tls, String name)
  {
    node.appendChild(createElement(node.getOwnerDocument(), tls, name));
  }

  public static Node createElement(Document doc, String[] tls, String name)
  {
    Element simple = doc.createElement("xsd:simpleType");
    simple.setAttribute("name", name);
    Element union = doc.createElement("xsd:union");
    // XSD wants the member type names space separated, e.g. {"EmptyType", "xsd:int"} gives
    // "EmptyType xsd:int".
    union.setAttribute("memberTypes", toSpaceSeparatedString(tls));
    simple.appendChild(union);
    return simple;
  }

  public static void generate(Document doc, Element schema, String[] tls, String name)
  {
    schema.appendChild(createElement(doc, tls, name));
  }

  /**
   * Converts the typelists to their relative names.
   */
  protected static String[] toString(ITypeList[] tls)
  {
    String[] result = new String[tls.length];
    for (int i = 0; i < tls.length; i++)
    {
      result[i] = tls[i].getRelativeName();
    }
    return result;
  }

  protected static String toSpaceSeparatedString(String[] tls)
  {
    String result = "";
    for (int i = 0; i < tls.length; i++)
    {
      String tl = tls[i];
      // Testing the built string, not the index, means leading empty names add no separator.
      if (!result.equals(""))
      {
        result += " ";
      }
      result += tl;

    }
    return result;
  }

}
