/*
 * Binds a key/value pair element type to an object whose two properties, key and value, are read
 * and written through the type system instead of through fields. One lazily resolved IType, and
 * the schema info derived from it, are shared by every instance. Each accessor fetches that IType,
 * looks up a property by its exact name and calls that property's accessor with this instance.
 * Each property has a text form and an element form, for example Key() and Key_elem().
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex;

import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Key;
import gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Value;

/**
 * Extends the schema base AnyType directly, so it inherits none of the inbound integration
 * properties.
 */
public class Keyvaluepair extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType implements gw.internal.xml.IXmlGeneratedClass {

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Key = new javax.xml.namespace.QName( "", "key", "" );
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Value = new javax.xml.namespace.QName( "", "value", "" );
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://elnovio.com/config/integration/inbound", "keyvaluepair", "cii" );

  /**
   * Resolved once under the global lock. The full name must match the schema type, or no accessor
   * below can find its properties.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.types.complex.Keyvaluepair");
    }
  };
  private static final gw.util.concurrent.LockingLazyVar<java.lang.Object> SCHEMAINFO = new gw.util.concurrent.LockingLazyVar<java.lang.Object>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected java.lang.Object init() {
      gw.lang.reflect.IType type = TYPE.get();
      return Keyvaluepair.getSchemaInfoByType(type);
    }
  };

  private static final long FINGERPRINT = 5418137097317092753L;

  /**
   * The first construction forces TYPE and then SCHEMAINFO, and later ones reuse the cached
   * values.
   */
  public Keyvaluepair() {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  protected Keyvaluepair(gw.lang.reflect.IType type, java.lang.Object schemaInfo) {
    super( type, schemaInfo );
  }

  /**
   * Gets the key text through the property named exactly "Key"; the cast assumes the accessor
   * yields a String.
   */
  public String Key() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Key" ).getAccessor().getValue( this );
  }

  public void setKey$(String value) {
    TYPE.get().getTypeInfo().getProperty( "Key" ).getAccessor().setValue( this, value );
  }

  public Keyvaluepair_Key Key_elem() {
    return (Keyvaluepair_Key) TYPE.get().getTypeInfo().getProperty( "Key_elem" ).getAccessor().getValue( this );
  }

  public void setKey_elem$(Keyvaluepair_Key value) {
    TYPE.get().getTypeInfo().getProperty( "Key_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * Gets the value text the same way; the element form below uses the separate "Value_elem" name.
   */
  public String Value() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Value" ).getAccessor().getValue( this );
  }

  public void setValue$(String value) {
    TYPE.get().getTypeInfo().getProperty( "Value" ).getAccessor().setValue( this, value );
  }

  public Keyvaluepair_Value Value_elem() {
    return (Keyvaluepair_Value) TYPE.get().getTypeInfo().getProperty( "Value_elem" ).getAccessor().getValue( this );
  }

  public void setValue_elem$(Keyvaluepair_Value value) {
    TYPE.get().getTypeInfo().getProperty( "Value_elem" ).getAccessor().setValue( this, value );
  }

}
