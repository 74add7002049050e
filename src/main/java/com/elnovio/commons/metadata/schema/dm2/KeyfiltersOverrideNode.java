/*
 * Models a keyfilters-override element. It has the same keyfilter child list as KeyfiltersNode but
 * a different element name, so the two elements can be told apart. getKeyfilters returns the
 * override's keyfilter children.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

public class KeyfiltersOverrideNode extends PLXMLNode
{
  /**
   * List of filters
   */
  public static final XMLChildListDeclaration<KeyfilterNode> KEYFILTERS = XMLNodeMetadataBuilder.childList("keyfilter", KeyfilterNode.class).build();


  public static String getClassDescription()
  {
    return "============================================================================ KEYFILTERS-OVERRIDE ============================================================================ A keyfilters-override redefines a set of typekeys that a typekeys set of legal values is filtered on";
  }

  public String getDefaultElementName()
  {
    return "keyfilters-override";
  }

  public List<KeyfilterNode> getKeyfilters() {
    return getChildList(KEYFILTERS);
  }
}
