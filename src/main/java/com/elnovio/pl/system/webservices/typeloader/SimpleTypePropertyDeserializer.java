/*
 * Axis deserializer for a structured value whose properties arrive as child elements. startElement
 * creates the value through the GWDeserializer, and each child then gets a deserializer and a
 * target that writes its result back into that value. In literal encoding, consecutive children
 * flagged as array properties are collected in a list and written as one array property. The list
 * is written when a differently named child starts or the element ends, and _arrayPosition of -1
 * marks that no array is in progress.
 */
package com.elnovio.pl.system.webservices.typeloader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.axis.encoding.DeserializationContext;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.DeserializerImpl;
import org.apache.axis.encoding.GWDeserializer;
import org.apache.axis.encoding.Target;
import org.apache.axis.message.SOAPHandler;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SimpleTypePropertyDeserializer extends DeserializerImpl {
  private String _namespace;
  private DeserializationContext _context;
  private QName _type;
  private GWDeserializer _deserializer;
  /**
   * Index of the last array child seen, or -1 when no array is being collected.
   */
  private int _arrayPosition = -1;
  private List _arrayList;
  private String _arrayPropertyName;

  protected SimpleTypePropertyDeserializer(GWDeserializer deserializer, QName type) {
    _deserializer = deserializer;
    _type = type;
  }

  @Override
  public void startElement(String namespace, String localName, String prefix, Attributes attributes, DeserializationContext context)
          throws SAXException {
    _namespace = namespace;
    _context = context;

    // if the tag has href, we've already deserialized the value and registered a target. Just exit...
    String href = attributes.getValue(context.getSOAPConstants().getAttrHref());
    // With an href the value arrives later through a registered target; with xsi:nil the value
    // stays null.
    if (href == null && !context.isNil(attributes)) {
      QName xsiTypeFromXML = context.getTypeFromAttributes(namespace, localName, attributes);
      // An xsi:type on the element overrides the type this deserializer was built for.
      value = _deserializer.createValue(namespace, localName, prefix, attributes, xsiTypeFromXML == null ? _type : xsiTypeFromXML, context);
    }
    super.startElement(namespace, localName, prefix, attributes, context);
  }

  public SOAPHandler onStartChild(String namespace, String localName,
                                  String prefix, Attributes attributes,
                                  DeserializationContext context) throws SAXException {
    QName xsiTypeFromXML = context.getTypeFromAttributes(namespace, localName, attributes);

    Deserializer deserializer;

    // We'll check if the property is an array (multi-occurrence)
    if ("".equals(context.getEncodingStyle()) &&
            _deserializer.isArrayProperty(value, xsiTypeFromXML, namespace, localName, attributes, context)) {

      // If a different array property has started
      if (_arrayPosition != -1 && !localName.equals(_arrayPropertyName)) {
        finalizeArray();
      }

      // If we don't already have an array going on.
      if (_arrayPosition == -1) {
        _arrayList = new ArrayList();
        _arrayPropertyName = localName;
        _arrayPosition = -1;
      }

      QName propertyType = _deserializer.getArrayComponentPropertyXSIType(value, xsiTypeFromXML, namespace, localName, attributes, context);

      deserializer = context.getDeserializerForType(propertyType);

      // Increment the array position
      _arrayPosition++;

      // Register the property value target to appropriately handle setting a value for
      // the current array pos.
      deserializer.registerValueTarget(new SetPropertyTarget(_arrayList, _arrayPosition));
    } else {

      // A plain property ends any array run, even if the same array name appears again later,
      // which then starts a new list.
      if (_arrayPosition != -1) {
        finalizeArray();
      }

      QName propertyType = _deserializer.getPropertyXSIType(value, xsiTypeFromXML, namespace, localName, attributes, context);

      deserializer = context.getDeserializerForType(propertyType);
      deserializer.registerValueTarget(new SetPropertyTarget(propertyType, localName, attributes));
    }

    return (SOAPHandler) deserializer;
  }

  private void finalizeArray() {
    _deserializer.setArrayPropertyValue(value, _arrayPropertyName, _arrayList);

    _arrayList = null;
    _arrayPropertyName = null;
    _arrayPosition = -1;

  }

  @Override
  public void onEndElement(String namespace, String localName, DeserializationContext context) throws SAXException {

    // A trailing array must be written before afterDeserialization so the value it sees is
    // complete.
    if (_arrayPosition != -1) {
      finalizeArray();
    }

    if (value != null) {
      value = _deserializer.afterDeserialization(namespace, localName, value, context);
    }

    super.onEndElement(namespace, localName, context);
  }

  @Override
  public void characters(char[] chars, int start, int end) throws SAXException {

    super.characters(chars, start, end);
  }

  /**
   * Holds either an array list with an index or a property type, name and attributes; an index of
   * -1 selects the plain property path.
   */
  private class SetPropertyTarget implements Target {
    private QName _propertyType;
    private String _localName;
    private Attributes _attributes;
    private int _arrayPosition = -1;
    private List _arrayList;

    public SetPropertyTarget(QName propertyType, String localName, Attributes attributes) {
      _propertyType = propertyType;
      _localName = localName;
      _attributes = attributes;
    }

    public SetPropertyTarget(List arrayList, int arrayPosition) {
      _arrayList = arrayList;
      _arrayPosition = arrayPosition;
    }

    public void set(Object propertyValue) throws SAXException {

      // If we're working with an array
      if (_arrayPosition != -1) {
        // Targets can fire out of order, so the list is grown or overwritten as needed: with size
        // 1 and position 3, two nulls are added and the value lands at index 3, while a position
        // below the size replaces the entry there.
        if (_arrayPosition == _arrayList.size()) {
          _arrayList.add(propertyValue);
        } else
        if (_arrayPosition > _arrayList.size()) {
          // Pad with nulls so the value lands at its own position
          int numToAdd = _arrayPosition - _arrayList.size();
          for (int i = 0; i < numToAdd; i++) {
            _arrayList.add(null);
          }
          _arrayList.add(propertyValue);
        } else {
          _arrayList.set(_arrayPosition, propertyValue);
        }
      } else {
        // Let the type handle setting the property value.
        _deserializer.setPropertyValue(_propertyType, _namespace,
                _localName, _attributes, value,
                propertyValue, _context);
      }
    }
  }

  public String getNamespace() {
    return _namespace;
  }

  public DeserializationContext getContext() {
    return _context;
  }
}
