/*
 * Binds the "category" element of the typelists namespace to ICategory, holding the referenced
 * typelist and typecode as XML attributes. Every getter and setter goes straight through a static
 * attribute declaration, and CategoryNodeBuilder uses the same declarations to fill a new node.
 */
package com.elnovio.commons.metadata.schema.typelists2;

import com.elnovio.commons.metadata.internal.loader.typelists.ICategory;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class CategoryNode extends CategoryNodeBase implements ICategory
{
  public static final QName ELEMENT_NAME = new QName( "http://elnovio.com/typelists", "category" );

  public static String getClassDescription()
  {
    return "";
  }

  /**
   * Optional here, while CategorylistNode makes its typelist required. Both are typed as nmtoken.
   */
  public static final XMLAttributeDeclaration<String> TYPELIST = XMLNodeMetadataBuilder.attribute( "typelist", String.class )
    .asSubType( "nmtoken" )
    .build();
  public static final XMLAttributeDeclaration<String> CODE = XMLNodeMetadataBuilder.attribute( "code", String.class ).required()
    .asSubType( "nmtoken" )
    .build();

  @Override
  public QName getDefaultQName()
  {
    return ELEMENT_NAME;
  }

  @Override
  public String getCode()
  {
    return getAttributeValue( CODE );
  }

  @Override
  public void setCode( String code )
  {
    setAttributeValue( CODE, code );
  }

  @Override
  public String getTypelist()
  {
    return getAttributeValue( TYPELIST );
  }

  @Override
  public void setTypelist( String typelist )
  {
    setAttributeValue( TYPELIST, typelist );
  }

}
