/*
 * Holds one property of a complex type, which may be an element or an attribute: its names, type,
 * array details, documentation and position. Equality and hashing use only the variable name, the
 * sequence number and the attribute flag. sortProperties puts attributes before elements and
 * orders each group by sequence number.
 */
package com.elnovio.pl.system.webservices.typeloader;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.axis.wsdl.toJava.Utils;

/**
 * A Property that represent a variable in a complex type
 */
public class WSDLObjectBeanProperty
{
  private String _variableName;
  private String _documentation;
  private QName _propertyQName;
  private QName _typeQName;
  /**
   * Stays null unless the property is an array type, whatever value the caller passes in.
   */
  private QName _arrayComponentQName;
  private boolean _typeArray;
  private String _typeName;
  private int _sequenceNumber;
  private boolean _isAttribute;


  public WSDLObjectBeanProperty( String propertyName, QName propertyQName, String typeName, QName typeQName, boolean isTypeArray, QName arrayComponentQName, String documentation, int sequenceNumber, boolean isAttribute )
  {
    _typeName = typeName;
    _propertyQName = propertyQName;
    _typeQName = typeQName;
    _typeArray = isTypeArray;
    if( _typeArray )
    {
      _arrayComponentQName = arrayComponentQName;
    }
    // May change only the case of the caller's name, taking the spelling from the last ">" segment
    // of the QName.
    _variableName = fixCaseForProperty( _propertyQName, propertyName );
    _documentation = documentation;
    _sequenceNumber = sequenceNumber;
    _isAttribute = isAttribute;
  }

  public String getVariableName()
  {
    return _variableName;
  }

  public String getDocumentation()
  {
    return _documentation;
  }

  public QName getPropertyQName()
  {
    return _propertyQName;
  }

  public QName getPropertyQNameType()
  {
    // Keeps the namespace and reduces the local part with Axis's Utils.getLastLocalPart.
    return new QName( _propertyQName.getNamespaceURI(), Utils.getLastLocalPart( _propertyQName.getLocalPart() ) );
  }

  public QName getTypeQName()
  {
    return _typeQName;
  }

  /**
   * Types, QNames and documentation are ignored, so two properties with the same name, position
   * and kind are equal.
   */
  public boolean equals( Object o )
  {
    if( this == o )
    { return true; }
    if( o == null || getClass() != o.getClass() )
    { return false; }

    WSDLObjectBeanProperty that = (WSDLObjectBeanProperty)o;

    if( _isAttribute != that._isAttribute )
    { return false; }
    if( _sequenceNumber != that._sequenceNumber )
    { return false; }
    if( !_variableName.equals( that._variableName ) )
    { return false; }

    return true;
  }

  public int hashCode()
  {
    int result = _variableName.hashCode();
    result = 31 * result + _sequenceNumber;
    result = 31 * result + (_isAttribute ? 1 : 0);
    return result;
  }

  public boolean isAttribute()
  {
    return _isAttribute;
  }

  public int getSequenceNumber()
  {
    return _sequenceNumber;
  }

  /**
   * Example: a QName local part ">Order>customerId" with the name "CustomerId" gives "customerId".
   * A QName without ">", or with a last segment that differs beyond case, keeps the name
   * unchanged.
   */
  private String fixCaseForProperty( QName qname, String variableName )
  {
    if( qname == null )
    {
      return variableName;
    }

    String localQName = qname.getLocalPart();
    if( localQName == null )
    {
      return variableName;
    }

    if( !localQName.contains( ">" ) )
    {
      return variableName;
    }

    String localName = localQName.substring( localQName.lastIndexOf( ">" ) + 1, localQName.length() );
    if( localName.equalsIgnoreCase( variableName ) && !localName.equals( variableName ) )
    {
      return localName;
    }

    return variableName;
  }

  public String getType()
  {
    return _typeName;
  }

  public boolean isTypeArray()
  {
    return _typeArray;
  }

  public QName getArrayComponentQName()
  {
    return _arrayComponentQName;
  }

  public static void sortProperties( List<WSDLObjectBeanProperty> properties )
  {
    Comparator<WSDLObjectBeanProperty> comp = new Comparator<WSDLObjectBeanProperty>()
    {
      public int compare( WSDLObjectBeanProperty o1, WSDLObjectBeanProperty o2 )
      {
        if( o1.isAttribute() == o2.isAttribute() )
        {
          // Within the same kind, a lower sequence number comes first; sequence numbers are
          // element or attribute indices in declaration order.
          return o1.getSequenceNumber() - o2.getSequenceNumber();
        }
        else
        {
          // When the kinds differ, the attribute sorts first.
          return o1.isAttribute()? -1: 1;
        }
      }
    };
    Collections.sort( properties, comp );
  }


}
