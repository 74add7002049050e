/*
 * Turns an array value, or an iterator first drained into an array, into a SOAP-encoded array
 * element. The runtime type of the value gives the component type and length. A soapenc arrayType
 * attribute is added when the component type has a schema name, and each component is written
 * through the context's own serialization.
 */
package com.elnovio.pl.system.webservices.axis;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.io.IOException;
import java.util.Iterator;

import javax.xml.namespace.QName;

import org.apache.axis.Constants;
import org.apache.axis.encoding.GWSerializer;
import org.apache.axis.encoding.SerializationContext;
import org.apache.commons.collections.IteratorUtils;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Writes an array of a platform type, or the elements of an iterator, as a SOAP array, each element as an "item" child.
 */
public class IntrinsicTypeArraySerializer implements GWSerializer {

  public boolean shouldMultirefType(QName type) {
    return false;
  }

  public QName getValueType(Object value, SerializationContext context) {
    return Constants.SOAP_ARRAY;
  }

  public void serialize(QName name, Attributes attributes, Object value, SerializationContext context) throws IOException {
    if (value instanceof Iterator) {
      value = IteratorUtils.toArray((Iterator) value);
    }
    IType arrayType = TypeSystem.getFromObject(value);
    IType componentType = arrayType.getComponentType();
    int length = componentType.getArrayLength(value);

    // The caller's attributes are copied so that adding arrayType leaves them unchanged.
    AttributesImpl attrs = attributes == null ? new AttributesImpl() : new AttributesImpl(attributes);
    QName componentQName = context.getTypeMapping() == null ? null : GWTypes.getQNameForType(componentType, context.getTypeMapping());
    if (componentQName != null) {
      String prefix = context.getPrefixForURI(componentQName.getNamespaceURI());
      // The attribute value has the form prefix:localName[length], for example "ns1:string[3]" for
      // three strings.
      attrs.addAttribute(Constants.URI_SOAP11_ENC, Constants.ATTR_ARRAY_TYPE,
        context.getPrefixForURI(Constants.URI_SOAP11_ENC) + ":" + Constants.ATTR_ARRAY_TYPE, "CDATA",
        prefix + ":" + componentQName.getLocalPart() + "[" + length + "]");
    }
    context.startElement(name, attrs);
    QName itemName = new QName("", "item");
    for (int i = 0; i < length; i++) {
      // The context chooses each element's serializer from its value; the item elements carry no
      // namespace.
      context.serialize(itemName, null, componentType.getArrayComponent(value, i));
    }
    context.endElement();
  }
}
