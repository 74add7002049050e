/*
 * Wraps one attribute declaration, kept as given and returned unchanged by getAttr.
 */
package gw.xml.parser2;

public class XMLPrimaryAttribute {

  private XMLAttributeDeclaration<?> _attr;

  public XMLPrimaryAttribute( XMLAttributeDeclaration<?> attr ) {
    _attr = attr;
  }

  public XMLAttributeDeclaration<?> getAttr() {
    return _attr;
  }
}
