/*
 * Chooses Axis serializers and deserializers for Gosu SOAP types and maps between types and QNames
 * through the loader. SOAP entities and enums go to one shared class serializer. Arrays Axis
 * cannot handle itself get a new array serializer. Deserializers are picked by QName in the order
 * enum, simple type, class, with one instance of each per resolver.
 */
package com.elnovio.pl.system.webservices.typeloader;

import com.elnovio.pl.system.webservices.axis.IntrinsicTypeArrayDeserializer;
import com.elnovio.pl.system.webservices.axis.IntrinsicTypeArraySerializer;
import com.elnovio.pl.system.webservices.axis.SOAPTypeResolver;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import javax.xml.namespace.QName;

import org.apache.axis.Constants;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.GWDeserializer;
import org.apache.axis.encoding.GWSerializer;
import org.apache.axis.encoding.GWTypeMapper;
import org.apache.axis.encoding.SchemaWriter;
import org.apache.axis.encoding.TypeMapping;

public class GosuSOAPTypeResolver implements GWTypeMapper
{
  private SOAPLoader _loader;
  private GWDeserializer _outboundGosuDeserializer;
  private GWDeserializer _outboundSimpleTypeDeserializer;
  private GWDeserializer _outboundEnumDeserializer;
  private GWSerializer _outboundGosuSerializer;

  public GosuSOAPTypeResolver(SOAPLoader loader)
  {
    _loader = loader;
    _outboundGosuSerializer = new GosuClassOutboundSerializer(_loader);
    _outboundGosuDeserializer = new GosuClassOutboundDeserializer(_loader);
    _outboundEnumDeserializer = new GosuEnumOutboundDeserializer(_loader);
    _outboundSimpleTypeDeserializer = new GosuSimpleTypeOutboundDeserializer(_loader);
  }

  public QName getTypeQName(Object object, TypeMapping head)
  {
    return getTypeQNameForType(TypeSystem.getFromObject(object), head);
  }

  /**
   * Returns null for any object that is neither a SOAP entity, nor a SOAP enum, nor an array Axis
   * cannot handle.
   */
  public GWSerializer getSerializer(Object object)
  {
    IType intrinsicType = TypeSystem.getFromObject(object);

    if (object instanceof ISOAPEntity || object instanceof SOAPEnum)
    {
      return _outboundGosuSerializer;
    }
    else if (intrinsicType.isArray() && !SOAPTypeResolver.canAxisHandle(intrinsicType))
    {
      return new IntrinsicTypeArraySerializer();
    }
    else
    {
      return null;
    }
  }

  /**
   * Enum is checked before simple type, so a QName that is both goes to the enum deserializer.
   * Types that are not ISOAPType get null.
   */
  public GWDeserializer getDeserializer(QName qName)
  {
    IType typeForQName = _loader.getTypeForQName(qName);
    if (typeForQName instanceof ISOAPType)
    {
      if (_loader.isEnum(qName))
      {
        return _outboundEnumDeserializer;
      }
      else if (_loader.isSimpleType(qName))
      {
        return _outboundSimpleTypeDeserializer;
      }
      else
      {
        return _outboundGosuDeserializer;
      }
    }
    return null;
  }

  /**
   * The generic SOAP array QName always gets an array deserializer, built with a null type when
   * the loader knows no type for it.
   */
  public Deserializer getRawDeserializer(QName qName)
  {
    IType typeForQName = _loader.getTypeForQName(qName);
    if (Constants.SOAP_ARRAY.equals(qName) || (typeForQName != null && typeForQName.isArray() && !SOAPTypeResolver.canAxisHandle(typeForQName)))
    {
      return new IntrinsicTypeArrayDeserializer(typeForQName);
    }
    else
    {
      return null;
    }
  }

  /**
   * Only IType arguments are mapped, by their name; anything else yields null.
   */
  public QName getTypeQNameForType(Object object, TypeMapping head)
  {
    if (object instanceof IType)
    {
      return _loader.getQNameForType(((IType) object).getName());
    }
    else
    {
      return null;
    }
  }

  public Object getTypeForQName(QName qName, TypeMapping head)
  {
    return _loader.getTypeForQName(qName);
  }

  public SchemaWriter getSchemaWriter(Object type, QName qname)
  {
    return null;
  }
}
