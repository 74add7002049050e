/*
 * Writes a typelist key, a language enum constant or a GWEnumeration constant as a SOAP element
 * whose text is its prefixed code. serialize gets the xsi:type QName through GWTypes and builds
 * the TC_ or GW_ form with TypekeySOAPSchemaWriter's helpers. For values that are not TypeKeys,
 * getCodeFromJavaEnum finds the code by matching the value against the type's enum values or its
 * public static final fields.
 */
package com.elnovio.pl.system.webservices.axis;

import gw.entity.TypeKey;
import gw.lang.reflect.IEnumType;
import gw.lang.reflect.IEnumValue;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.IJavaType;
import gw.pl.util.Assert;
import gw.pl.util.webservices.GWEnumeration;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.GWSerializer;
import org.apache.axis.encoding.SerializationContext;
import org.xml.sax.Attributes;

public class TypekeySOAPSerializer implements GWSerializer
{
  public boolean shouldMultirefType(QName type)
  {
    // Typekey values are never written as multi-references; each one is written inline.
    return false;
  }

  public QName getValueType(Object value, SerializationContext context)
  {
    final IType intrinsicType = TypeSystem.getFromObject(value);
    return GWTypes.getQNameForType(intrinsicType, context.getTypeMapping());
  }

  public void serialize(QName name, Attributes attributes, Object value, SerializationContext context) throws IOException
  {
    final QName xmlType = getValueType(value, context);
    String tkCode;
    if(value instanceof TypeKey)
    {
      tkCode = TypekeySOAPSchemaWriter.createTypeCodeFieldValue(((TypeKey)value).getCode());
    }
    else
    {
      tkCode = TypekeySOAPSchemaWriter.createEnumerationFieldValue(getCodeFromJavaEnum(value));
      assert tkCode != null;
    }

    // The type attribute is added before startElement so that it is written on the element.
    attributes = context.setTypeAttribute(attributes, xmlType);
    context.startElement(name, attributes);
    context.writeSafeString(tkCode);
    context.endElement();
  }

  private String getCodeFromJavaEnum(Object value) {
    IType intrinsicType = TypeSystem.getFromObject(value);
    if(intrinsicType.isEnum()){
      for(IEnumValue enumValue : ((IEnumType)intrinsicType).getEnumValues())
      {
        // Enum values are matched with equals, and the enum value's code is returned.
        if (enumValue.getValue().equals(value)){
            return enumValue.getCode();
        }
      }
    }
    else //java type, GWEnumeration
    {
      Class clazz = ((IJavaType)intrinsicType).getIntrinsicClass();
      // Assert.check receives null when the class is a GWEnumeration and a message otherwise.
      Assert.check(GWEnumeration.class.isAssignableFrom(clazz) ? null : "Attempt to generate WSDL for java instrinsic type:" + clazz.getName());
      Field[] fields = clazz.getFields();
      for (Field field : fields) {
        final int modifiers = field.getModifiers();
        // Only public static final fields are candidates; they are matched by identity (==), so
        // the value must be that exact constant instance, and the field name becomes the code.
        if (Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers) && Modifier.isPublic(modifiers)) {
          Object fieldValue = null;
            try
            {
              fieldValue = field.get(null);
            }
            catch(IllegalAccessException e)
            {
            }
          if (fieldValue == value)
          {
            return field.getName();
          }
        }
      }
    }
    // Returned when no enum value or field matches.
    return null;
  }
}
