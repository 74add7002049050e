package com.elnovio.pl.system.webservices.axis;

import gw.lang.reflect.IType;

import java.util.List;

import org.apache.axis.encoding.ser.ArrayDeserializer;
import org.xml.sax.SAXException;

/**
 * Reads a SOAP array whose elements are of a platform type into an array of that type.
 */
public class IntrinsicTypeArrayDeserializer extends ArrayDeserializer {
  private final IType _arrayType;

  /**
   * @param arrayType the array type to read, or null to keep the elements in a list
   */
  public IntrinsicTypeArrayDeserializer(IType arrayType) {
    _arrayType = arrayType;
  }

  @Override
  public void valueComplete() throws SAXException {
    // The elements are converted only once every element has been read; otherwise the value stays
    // a list.
    if (componentsReady() && _arrayType != null && value instanceof List) {
      List<?> elements = (List<?>) value;
      IType componentType = _arrayType.getComponentType();
      Object array = componentType.makeArrayInstance(elements.size());
      for (int i = 0; i < elements.size(); i++) {
        componentType.setArrayComponent(array, i, elements.get(i));
      }
      value = array;
    }
    // Called last, so the array, not the list, is what gets handed on.
    super.valueComplete();
  }
}
