/*
 * Shared parent of the internal and external typelist extension nodes. It adds an optional
 * description to the typelist node it extends. Unlike the other nodes here, its class description
 * is null rather than an empty string.
 */
package com.elnovio.commons.metadata.schema.typelists2;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public abstract class TypelistExtensionNodeBase extends TypelistNodeBase
{
  public static String getClassDescription()
  {
    return null;
  }

  public static final XMLAttributeDeclaration<String> DESC = XMLNodeMetadataBuilder.attribute( "desc", String.class )
    .withDescription( "Description of the typelist." )
    .build();

  public String getDesc()
  {
    String desc = getAttributeValue( DESC );
    // Because DESC is optional, a missing description is returned as an empty string, so callers
    // never receive null from here.
    return desc == null ? "" : desc;
  }

}
