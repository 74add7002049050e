package gw.xml.parser2;

import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.ITypeLoader;
import gw.lang.reflect.TypeBase;
import gw.lang.reflect.TypeSystem;

/**
 * Base of the types of XML node classes: the type info, made once by {@link #createTypeInfo()},
 * describes the node's attributes, children and value as properties.
 */
public abstract class XMLNodeType extends TypeBase implements IXmlNodeType {

  /**
   * Volatile for the double-checked lock in getTypeInfo. Transient, so after deserialization the
   * field is null and is rebuilt on first use.
   */
  private transient volatile XMLNodeInstanceTypeInfo _typeInfo;

  protected XMLNodeType() {
  }

  protected abstract XMLNodeInstanceTypeInfo createTypeInfo();

  @Override
  public ITypeInfo getTypeInfo() {
    // Reads the field once into a local so that, after the first call, a fully built info is
    // returned without locking. The recheck under the lock makes createTypeInfo run at most once
    // per instance.
    XMLNodeInstanceTypeInfo typeInfo = _typeInfo;
    if ( typeInfo == null ) {
      synchronized ( this ) {
        typeInfo = _typeInfo;
        if ( typeInfo == null ) {
          typeInfo = createTypeInfo();
          _typeInfo = typeInfo;
        }
      }
    }
    return typeInfo;
  }

  /** Node types are made from their Java classes, not loaded by name: the default loader stands in. */
  @Override
  public ITypeLoader getTypeLoader() {
    return TypeSystem.getDefaultTypeLoader();
  }

  @Override
  public String toString() {
    return getName();
  }
}
