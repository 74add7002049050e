/*
 * Base of every field declaration: it holds the property name and description, and by default a
 * field matches only a field equal to it. Equality and hashing use only the concrete class and the
 * property name. Two declarations of one class with the same property name therefore count as
 * equal even if their other settings differ.
 */
package gw.xml.parser2;

public abstract class XMLFieldDeclaration implements XMLFieldOrderingElement
{
  private String _propertyName;
  private String _description;

  public String getPropertyName()
  {
    return _propertyName;
  }
  public String getDescription()
  {
    return _description;
  }

  protected XMLFieldDeclaration( String propertyName, String description )
  {
    _propertyName = propertyName;
    _description = description;
  }

  public abstract void validateSchema( SchemaValidationResults results, PLXMLNode node);
  public abstract void assertLegalOverride( XMLFieldDeclaration field, String declaringClassName );

  public boolean matches( XMLFieldDeclaration field ) {
    return equals(field);
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass means declarations of different concrete classes are never equal, even
    // when they share a property name.
    if (o == null || getClass() != o.getClass()) return false;

    XMLFieldDeclaration that = (XMLFieldDeclaration) o;

    if (_propertyName != null ? !_propertyName.equals(that._propertyName) : that._propertyName != null) return false;

    return true;
  }

  public int hashCode() {
    return _propertyName != null ? _propertyName.hashCode() : 0;
  }
}
