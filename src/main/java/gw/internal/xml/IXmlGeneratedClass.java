package gw.internal.xml;

/**
 * Marks a Java class generated from a schema component. Such a class declares its name in a
 * static $QNAME field, its runtime type in a static TYPE field, and the names of its attributes and
 * child elements in static $ATTRIBUTE_QNAME_Xxx and $ELEMENT_QNAME_Xxx fields.
 */
public interface IXmlGeneratedClass {
}
