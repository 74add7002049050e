/*
 * Creates the convertible object for a child element, chosen by element name.
 */
package gw.xml.parser2;

public interface XMLNodeConvertibleFactory {

  XMLNodeConvertible makeChildElement(String elementName);

}
