/*
 * Represents a ParameterDef child of a DataTypeDef element, with four required attributes: name,
 * type, required and desc. The getters return the raw strings, resolve the type name through the
 * type system, and read required as a typed Boolean.
 */
package com.elnovio.commons.metadata.datatype2.def;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class ParameterDefNode extends PLXMLNode
{
  public static final QName ELEMENT_NAME = new QName( DataTypeDefNode.NAMESPACE, "ParameterDef" );
  public static final XMLAttributeDeclaration<String> NAME = XMLNodeMetadataBuilder.attribute( "name", String.class )
    .required().withDescription( "The name of the parameter. The IDataTypeDef must have a writable property with this name." ).build();
  public static final XMLAttributeDeclaration<String> TYPE = XMLNodeMetadataBuilder.attribute( "type", String.class )
    .required().withDescription( "The type of the parameter" ).build();
  public static final XMLAttributeDeclaration<Boolean> REQUIRED = XMLNodeMetadataBuilder.attribute( "required", Boolean.class )
    .required().withDescription( "Whether the parameter is required" ).build();
  public static final XMLAttributeDeclaration<String> DESC = XMLNodeMetadataBuilder.attribute( "desc", String.class )
    .required().withDescription( "A description of the parameter." ).build();

  public QName getDefaultQName()
  {
    return ELEMENT_NAME;
  }

  public String getName()
  {
    return getAttributeValue( NAME );
  }

  public IType getType()
  {
    // Uses the plain name lookup, unlike DataTypeDefNode.getType, which names the global module.
    return TypeSystem.getByFullName( getAttributeValue( TYPE ) );
  }

  public boolean isRequired()
  {
    // The Boolean is unboxed here; because the attribute is declared required,
    // DataTypeDefNode.parse rejects files that lack it.
    return getTypedAttributeValue( REQUIRED );
  }

  public String getDescription()
  {
    return getAttributeValue( DESC );
  }
}
