/*
 * Models a keyfilters element that lists the keyfilter children naming the typekeys that filter a
 * typekey's legal values. The list declares no minimum, so it can be empty.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

public class KeyfiltersNode extends PLXMLNode
{
  /**
   * List of filters
   */
  public static final XMLChildListDeclaration<KeyfilterNode> KEYFILTERS = XMLNodeMetadataBuilder.childList("keyfilter", KeyfilterNode.class).build();


  public static String getClassDescription()
  {
    return "============================================================================ KEYFILTERS ============================================================================ A keyfilters names a set of typekeys that a typekeys set of legal values is filtered on";
  }

  public String getDefaultElementName()
  {
    return "keyfilters";
  }

  public List<KeyfilterNode> getKeyfilters() {
    return getChildList(KEYFILTERS);
  }
}
