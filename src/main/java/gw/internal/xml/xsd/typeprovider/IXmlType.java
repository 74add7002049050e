package gw.internal.xml.xsd.typeprovider;

import gw.lang.reflect.IType;

/**
 * A type made from a schema component.
 */
public interface IXmlType extends IType {

  /**
   * For XmlSchemaGeneratedType, the type returns itself as its type data.
   */
  IXmlSchemaTypeData getTypeData();
}
