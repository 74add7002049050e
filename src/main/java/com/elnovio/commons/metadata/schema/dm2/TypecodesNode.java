/*
 * Models a "typecodes" element that wraps typecode children, declared with atLeastOne so the list
 * must hold one or more entries. getTypecodes returns that list.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

import static gw.xml.parser2.XMLNodeMetadataBuilder.childList;

public class TypecodesNode extends PLXMLNode {
  // a builder is instantiated before the declaration below is built
  static {
    new XMLNodeMetadataBuilder();
  }

  public static final XMLChildListDeclaration<TypecodeNode> TYPECODES = childList("typecode", TypecodeNode.class).atLeastOne().build();

  public static String getClassDescription() {
    return null;
  }

  @Override
  public String getDefaultElementName() {
    return "typecodes";
  }

  public List<TypecodeNode> getTypecodes(){
    return getChildList(TYPECODES);
  }
}
