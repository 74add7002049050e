/*
 * Groups several field declarations as one alternative in a field ordering. A field matches the
 * group if it equals any member, which means same declaration class and same property name. The
 * group's classes are its members' classes concatenated in list order, with duplicates kept.
 */
package gw.xml.parser2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XMLFieldChoiceGroup implements XMLFieldOrderingElement
{
  private List<XMLFieldDeclaration> _fields;
  
  public XMLFieldChoiceGroup( List<XMLFieldDeclaration> fields )
  {
    _fields = fields;
  }

  public XMLFieldChoiceGroup( XMLFieldDeclaration ... fields )
  {
    // Arrays.asList returns a fixed-size list backed by the argument array, so fields cannot be
    // added to or removed from this group.
    _fields = Arrays.asList( fields );
  }

  public boolean containsField( XMLFieldDeclaration field ) {
    return _fields.contains(field);
  }

  public boolean matches( XMLFieldDeclaration field )
  {
    return _fields.contains( field );
  }

  public List<Class<? extends PLXMLNode>> getClasses() {
    List<Class<? extends PLXMLNode>> classes = new ArrayList<Class<? extends PLXMLNode>>();
    for (XMLFieldDeclaration field : _fields) {
      classes.addAll(field.getClasses());
    }
    return classes;
  }
  public List<XMLFieldDeclaration> getFields() {
    return _fields;
  }
}
