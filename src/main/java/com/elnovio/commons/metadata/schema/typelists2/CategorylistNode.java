/*
 * Binds the "categorylist" element to ICategorylist. This element refers to a whole typelist
 * rather than to a single code. Its only attribute is the typelist, which is required here and is
 * read and written through the TYPELIST declaration.
 */
package com.elnovio.commons.metadata.schema.typelists2;

import com.elnovio.commons.metadata.internal.loader.typelists.ICategorylist;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class CategorylistNode extends CategoryNodeBase implements ICategorylist
{
  public static final QName ELEMENT_NAME = new QName( "http://elnovio.com/typelists", "categorylist" );

  public static String getClassDescription()
  {
    return "";
  }

  /**
   * Unlike CategoryNode, this node declares no code attribute, so the typelist is all it carries.
   */
  public static final XMLAttributeDeclaration<String> TYPELIST = XMLNodeMetadataBuilder.attribute( "typelist", String.class ).required()
    .asSubType( "nmtoken" )
    .build();

  @Override
  public QName getDefaultQName()
  {
    return ELEMENT_NAME;
  }

  @Override
  public String getTypelist()
  {
    return getAttributeValue( TYPELIST );
  }

  public void setTypelist( String typelist )
  {
    setAttributeValue( TYPELIST, typelist );
  }

}
