/*
 * The XML node for the root DisplayNames element. Its Entity children are exposed as the list
 * property "Entities".
 */
package com.elnovio.pl.system.entity.displayName;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

public class DisplayNamesNode extends PLXMLNode
{
  public static final XMLChildListDeclaration<EntityNode> ENTITIES;

  static
  {
    XMLNodeMetadataBuilder builder = new XMLNodeMetadataBuilder();
    ENTITIES = builder.childList( "Entity", EntityNode.class ).withPropertyName( "Entities" ).build();
  }

  public List<EntityNode> getEntities()
  {
    return getChildList( ENTITIES );
  }

  @Override
  public String getDefaultElementName()
  {
    return "DisplayNames";
  }

}
