/*
 * Models a "tag" element holding a required nmtoken name and an optional value. getOwner climbs
 * the parent chain to find the tagged node it belongs to.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;

import static gw.xml.parser2.XMLNodeMetadataBuilder.attribute;

public class TagNode extends PLXMLNode implements ITagNode {
  public static final XMLAttributeDeclaration<String> NAME = attribute( "name", String.class ).required().asSubType( "nmtoken" ).build();
  public static final XMLAttributeDeclaration<String> VALUE = attribute( "value", String.class ).build();

  public static String getClassDescription() {
    return null;
  }

  @Override
  public String getDefaultElementName() {
    return "tag";
  }

  @Override
  public String getName() {
    return getAttributeValue( NAME );
  }

  @Override
  public String getValue() {
    return getAttributeValue( VALUE );
  }

  @Override
  public ITaggableNode getOwner() {
    // The walk starts at the parent, so a tag never returns itself, even if it were taggable.
    PLXMLNode node = this;
    PLXMLNode parent;
    // The loop climbs one level at a time and returns the nearest taggable ancestor. For example,
    // for tag under column under table it returns the column if that column is taggable, otherwise
    // the table. It returns null once the root is passed without a match.
    while ( (parent = node.getParent()) != null )
    {
      if (parent instanceof ITaggableNode)
      {
        return (ITaggableNode) parent;
      }
      node = parent;
    }
    return null;
  }
}
