/*
 * Base of string-keyed enumeration values: the constructor stores the key and registers the
 * instance through addKey, and readResolve lets subclasses control deserialization.
 */
package gw.xml.parser2;

import java.io.Serializable;

public abstract class XSDEnumeratedType implements Serializable {
  protected String _key;

  protected XSDEnumeratedType( String key ) {
    _key = key;
    // This is called during construction, so the subclass's addKey runs before its own constructor
    // body and field initializers.
    addKey( key, this );
  }

  public String toString() {
    return _key;
  }

  public String getKey() {
    return _key;
  }

  protected abstract Object readResolve();
  protected abstract void addKey( String key, XSDEnumeratedType type );
}
