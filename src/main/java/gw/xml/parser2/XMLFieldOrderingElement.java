/*
 * One entry of a field ordering: it tests a field and lists node classes.
 */
package gw.xml.parser2;

import java.util.List;

public interface XMLFieldOrderingElement
{
  boolean matches( XMLFieldDeclaration field );

  List<Class<? extends PLXMLNode>> getClasses();

}
