/*
 * Models a schema complex type as an object type. The constructor keeps the TypeEntry and records
 * whether the type's QName is one of the fault names. resolveProperties, called afterwards, finds
 * the supertype and builds one property per contained element and attribute, keyed by name.
 * getProperty looks a name up directly, then by its Java form, then in the supertype found through
 * the loader, and getProperties returns the properties sorted.
 */
package com.elnovio.pl.system.webservices.typeloader;

import com.elnovio.commons.util.UniqueNameGenerator;
import com.elnovio.pl.system.webservices.axis.GosuWebServiceUtils;

import gw.lang.reflect.IPropertyInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.axis.wsdl.symbolTable.BaseTypeMapping;
import org.apache.axis.wsdl.symbolTable.ContainedAttribute;
import org.apache.axis.wsdl.symbolTable.ElementDecl;
import org.apache.axis.wsdl.symbolTable.SchemaUtils;
import org.apache.axis.wsdl.symbolTable.SymbolTable;
import org.apache.axis.wsdl.symbolTable.TypeEntry;
import org.w3c.dom.Node;

/**
 * A WSDLType representing an object(class) in the webservices provider
 */
class WSDLObjectType extends WSDLType implements IWSDLObjectType
{
  private boolean _isFault;
  private Map<String, WSDLObjectBeanProperty> _properties = new HashMap<String, WSDLObjectBeanProperty>();
  private String _superType;
  private String _typeDocumentation;
  private TypeEntry _entry;

  public WSDLObjectType( String packageNameBase, SymbolTable symbolTable, TypeEntry entry, UniqueNameGenerator nameGenerator, Set<QName> faultNames, BaseTypeMapping typeMapping )
  {
    super( packageNameBase, symbolTable, entry, nameGenerator, faultNames, typeMapping );
    _entry = entry;
    _isFault = faultNames.contains( getQName() );
  }

  @Override
  public void resolveProperties( WSDLParseInfo parser, SymbolTable symbolTable, BaseTypeMapping baseTypeMapping )
  {
    TypeEntry entry = _entry;
    // The entry is dropped after use, so resolveProperties can run only once; a second call would
    // dereference null.
    _entry = null;

    Node node = entry.getNode();
    // The base type is searched in this order: complex extension, then complex restriction, then
    // simple-type base.
    TypeEntry baseType = SchemaUtils.getComplexElementExtensionBase( node, symbolTable );
    if( baseType == null )
    {
      baseType = SchemaUtils.getComplexElementRestrictionBase( node, symbolTable );
    }
    if( baseType == null )
    {
      QName baseQName = SchemaUtils.getSimpleTypeBase( node );
      if( baseQName != null )
      {
        baseType = symbolTable.getType( baseQName );
      }
    }
    if( baseType != null )
    {
      _superType = baseType.getName();
    }
    else if( !isFault() )
    {
      // A non-fault type without a base gets the package's SOAPBaseType, while a fault type
      // without a base keeps a null supertype.
      _superType = getPackageNameBase() + "." + "entity" + "." + "SOAPBaseType";
    }

    if( entry.getContainedElements() != null )
    {
      for( int i = 0; i < entry.getContainedElements().size(); i++ )
      {
        ElementDecl elementDecl = (ElementDecl)entry.getContainedElements().get( i );
        if( elementDecl.getAnyElement() )
        {
          // Elements declared as any are rejected outright, which aborts resolution of the whole
          // type.
          throw new IllegalArgumentException( "SOAP to Gosu mapper does not support any types" );
        }
        QName typeQName = null;

        // We have slightly different rules for enumerations
        TypeEntry type = elementDecl.getType();
        // When a base mapping exists, its name is used and all the enum and parsed-entry handling
        // below is skipped.
        String typeName = baseTypeMapping.getBaseName( type.getQName() );
        if( typeName == null )
        {
          typeName = type.getName();
          IWSDLType typeEntry = parser.getTypeEntry( type.getQName() );
          if( typeEntry != null )
          {
            typeName = typeEntry.getName();
          }
          // Falls back to the referenced type when neither the type nor a parsed entry gives a
          // name.
          if( typeName == null && type.getRefType() != null )
          {
            type = type.getRefType();
            typeName = type.getName();
          }
          // Enum lists become arrays; an enum list that is not inline is retyped as its item type,
          // e.g. item type name X gives "X[]".
          if( typeEntry != null && typeEntry.isEnumList() )
          {
            typeName = typeName + "[]";
          }

          boolean isEnumList = typeEntry != null && typeEntry.isEnumList();
          if( isEnumList )
          {
            WSDLEnum wsdlEnum = (WSDLEnum)typeEntry;
            if( !wsdlEnum.isInlineEnum() )
            {
              typeQName = wsdlEnum.getEnumListItemType();
              typeName = parser.getTypeNameForQName( typeQName ) + "[]";
            }
          }

        }

        String propName = elementDecl.getName();
        QName propQName = elementDecl.getQName();

        // Only a non-inline enum list has set typeQName by this point; every other case uses the
        // element type's QName.
        if( typeQName == null )
        {
          typeQName = type.getQName();
        }

        // A non-empty dimensions string marks an array, and its component QName is taken from the
        // referenced type.
        boolean isArrayType = type.getDimensions().length() != 0;
        QName arrayComponentType = isArrayType ? type.getRefType().getQName() : null;
        // The element index i becomes the sequence number, and because the map is keyed by name, a
        // later element with the same name replaces an earlier one.
        _properties.put( propName, new WSDLObjectBeanProperty( propName, propQName, typeName, typeQName, isArrayType, arrayComponentType, elementDecl.getDocumentation(), i, false ) );
      }
    }

    if( entry.getContainedAttributes() != null )
    {
      for( int i = 0; i < entry.getContainedAttributes().size(); i++ )
      {
        ContainedAttribute attribute = (ContainedAttribute)entry.getContainedAttributes().get( i );

        String typeName = baseTypeMapping.getBaseName( attribute.getType().getQName() );
        if( typeName == null )
        {
          typeName = attribute.getType().getName();

          // A non-base attribute type without a parsed type entry keeps its own name.
          IWSDLType typeEntry = parser.getTypeEntry( attribute.getType().getQName() );
          if( typeEntry != null && typeEntry.isEnumList() )
          {
            typeName = typeName + "[]";
          }
        }


        String propName = attribute.getName();
        QName propQName = attribute.getQName();
        QName typeQName = attribute.getType().getQName();
        boolean isArrayType = attribute.getType().getDimensions().length() != 0;
        QName arrayComponentType = isArrayType ? attribute.getType().getRefType().getQName() : null;
        // Attributes get empty documentation and their own indices from 0, so the attribute flag
        // alone keeps them apart from elements in the sort. An attribute whose name matches an
        // element replaces that element in the map.
        _properties.put( propName, new WSDLObjectBeanProperty( propName, propQName, typeName, typeQName, isArrayType, arrayComponentType, "", i, true ) );
      }
    }

    _typeDocumentation = SchemaUtils.getAnnotationDocumentation( entry.getNode() );
  }

  public WSDLObjectBeanProperty getProperty( IPropertyInfo property, SOAPLoader loader )
  {
    String propName = property.getName();
    WSDLObjectBeanProperty beanProperty = _properties.get( propName );
    if( beanProperty == null )
    {
      // Retries with the Java form of the name, matching names that were stored in their raw XML
      // spelling.
      beanProperty = _properties.get( GosuWebServiceUtils.xmlNameToJava( propName ) );
    }
    if( beanProperty == null && getSuperType() != null )
    {
      // Check over in our parent for props
      IWSDLObjectType superType = (IWSDLObjectType)loader.getWSDLTypeForTypeName( getSuperType() );
      beanProperty = superType.getProperty( property, loader );
    }
    return beanProperty;
  }

  public List<WSDLObjectBeanProperty> getProperties()
  {
    // A new sorted list is built on each call, so the map's contents are not changed.
    ArrayList<WSDLObjectBeanProperty> properties = new ArrayList<WSDLObjectBeanProperty>( _properties.values() );
    WSDLObjectBeanProperty.sortProperties( properties );
    return properties;
  }

  public String getSuperType()
  {
    return _superType;
  }

  public String getDocumentation()
  {
    return _typeDocumentation;
  }

  public boolean hasAttributes()
  {
    return false;
  }

  public List<WSDLObjectBeanProperty> getAttributes()
  {
    return Collections.emptyList();
  }

  public boolean isFault()
  {
    return _isFault;
  }
}
