package gw.xml.xsd.typewrapper;

import gw.lang.reflect.IType;

/**
 * Converts the values of one application type to and from the text stored for them in XML.
 */
public abstract class XSDTypeWrapper {

  /** The application type whose values this wrapper converts. */
  public abstract IType getType();

  /** The stored (text) form of a value. */
  public abstract Object toStorage( Object value );

  /** The value of a stored (text) form. */
  public abstract Object fromStorage( Object value );
}
