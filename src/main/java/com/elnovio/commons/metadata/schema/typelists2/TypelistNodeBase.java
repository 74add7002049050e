/*
 * Holds what all typelist nodes share: the required name attribute and the typecode and typefilter
 * child lists, read through the inherited accessors. A subclass can override isFinal to read its
 * own attribute.
 */
package com.elnovio.commons.metadata.schema.typelists2;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

public abstract class TypelistNodeBase extends InternallyDefinedNodeBase
{
  public static final XMLAttributeDeclaration<String> NAME = XMLNodeMetadataBuilder.attribute("name", String.class)
    .required().withDescription("Name of the typelist; a typekey (see TYPEKEY in datamodel.xsd) refers to this name.").build();

  public static final XMLChildListDeclaration<TypecodeNode> TYPECODES = XMLNodeMetadataBuilder.childList("typecode", TypecodeNode.class)
      .withDescription("A list of typecodes that belong to this typelist.").build();

  public static final XMLChildListDeclaration<TypefilterNode> TYPEFILTERS = XMLNodeMetadataBuilder.childList("typefilter", TypefilterNode.class)
      .withDescription("A list of typefilters which filter the codes.").build();

  public String getName() {
    return getAttributeValue(NAME);
  }

  public List<? extends TypecodeNode> getTypecodes() {
    return getChildList(TYPECODES);
  }

  public List<? extends TypefilterNode> getTypefilters() {
    return getChildList(TYPEFILTERS);
  }

  public TypecodeNode getTypecode(String code) {
    for (TypecodeNode typecode : getTypecodes()) {
      // Case-insensitive linear search that returns the first match, so "open" finds a typecode
      // "OPEN". It returns null when nothing matches and throws NullPointerException if code is
      // null.
      if (code.equalsIgnoreCase(typecode.getCode())) {
        return typecode;
      }
    }
    return null;
  }

  /**
   * Subclasses that carry a final attribute override this; TypelistNode does.
   */
  public boolean isFinal() { return false; }

  public String toString() {
    return getName();
  }
}
