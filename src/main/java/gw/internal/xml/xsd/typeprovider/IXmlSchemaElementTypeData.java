package gw.internal.xml.xsd.typeprovider;

/**
 * The data of the type of an element: also how its content is laid out.
 */
public interface IXmlSchemaElementTypeData<T> extends IXmlSchemaTypeData<T> {

  /** The properties and simple value of the element's content. */
  XmlSchemaTypeSchemaInfo getSchemaInfo();
}
