/*
 * Builds XSD simple types for typelists. Each typelist becomes a restriction of xsd:NMTOKEN that
 * enumerates its typekey codes. A separate EmptyType accepts only an empty value and serves as the
 * empty member of the _nullable union types.
 */
package com.elnovio.pl.system.exim;

import gw.entity.ITypeList;
import gw.entity.TypeKey;

import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Generates XSD simple types for typelists, enumerating their typekey codes.
 */

public class XMLTypeListData
{
  /**
   * XMLFieldData.generateIntrinsicNullables uses this name as the empty member of every intrinsic
   * nullable union.
   */
  public static final String EMPTY_TYPELIST_NAME = "EmptyType";

  /**
   * Appends the declaration for the specified typelist to the specified node.
   */
  public static void generate(Node node, ITypeList tl)
  {
    Element simple = node.getOwnerDocument().createElement("xsd:simpleType");
    // This name must match what XMLTypeKeyData.xsdGenerate references for typekey fields.
    simple.setAttribute("name", tl.getRelativeName());
    node.appendChild(simple);
    Element restrict = node.getOwnerDocument().createElement("xsd:restriction");
    restrict.setAttribute("base", "xsd:NMTOKEN");
    simple.appendChild(restrict);

    List typeKeys = tl.getTypeKeys();
    // Adds one enumeration per code, in list order; a typelist with no typekeys yields a
    // restriction with no enumerations.
    for (int i = 0; i < typeKeys.size(); i++)
    {
      TypeKey tk = (TypeKey) typeKeys.get(i);
      Element enumeration = node.getOwnerDocument().createElement("xsd:enumeration");
      enumeration.setAttribute("value", tk.getCode());
      restrict.appendChild(enumeration);
    }

  }

  public static void generateEmptyTypelist(Node node)
  {
    Element simple = node.getOwnerDocument().createElement("xsd:simpleType");
    simple.setAttribute("name", EMPTY_TYPELIST_NAME);
    node.appendChild(simple);
    Element restrict = node.getOwnerDocument().createElement("xsd:restriction");
    // A token restriction whose only enumeration value is "" lets an element of this type carry
    // only empty content.
    restrict.setAttribute("base", "xsd:token");
    simple.appendChild(restrict);
    Element enumeration = node.getOwnerDocument().createElement("xsd:enumeration");
    enumeration.setAttribute("value", "");
    restrict.appendChild(enumeration);
  }

}
