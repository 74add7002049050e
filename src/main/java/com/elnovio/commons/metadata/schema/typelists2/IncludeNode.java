/*
 * Models the "include" child of a typefilter, which names one typecode by its required nmtoken
 * code. It mirrors ExcludeNode: the code is read-only and only the element name differs.
 */
package com.elnovio.commons.metadata.schema.typelists2;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class IncludeNode extends InternallyDefinedNodeBase
{
  public static final QName ELEMENT_NAME = new QName( "http://elnovio.com/typelists", "include" );

  public static String getClassDescription()
  {
    return "";
  }

  public static final XMLAttributeDeclaration<String> CODE = XMLNodeMetadataBuilder.attribute( "code", String.class ).required()
    .asSubType( "nmtoken" )
    .build();

  @Override
  public QName getDefaultQName()
  {
    return ELEMENT_NAME;
  }

  public String getCode()
  {
    return getAttributeValue( CODE );
  }
}
