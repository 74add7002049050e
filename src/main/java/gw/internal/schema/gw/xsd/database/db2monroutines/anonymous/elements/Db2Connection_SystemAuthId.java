/*
 * Represents the XML element system_auth_id, in the namespace fixed in $QNAME, whose content is a
 * Db2StringType_128 instance held by the XmlElement base class. Both public constructors pass the
 * element name, the class's runtime type and the schema-defined content type to that base class.
 * Reading or writing the value and all parse overloads do no XML work here: each call looks up the
 * runtime type info and goes through the "$Value" property accessor or a static "parse" method
 * handler, then casts the result. The only shared state is two lazily resolved type handles.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

public class Db2Connection_SystemAuthId extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {

  /**
   * Element name used by the public constructors; the empty third argument means the name carries
   * no namespace prefix.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "system_auth_id", "" );
  /**
   * The runtime type is looked up by full name on the first get() only, under the type system's
   * global lock, so loading this class does not itself query the type system; instances, value
   * access and parsing all read it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_SystemAuthId" ); } };
  /**
   * Same lazy lookup for the schema-defined content type; it is read only by the public
   * constructor, which tells the base element what kind of content instance it expects.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.Db2StringType_128" ); } };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Creates a new Db2StringType_128 so the element has a content instance from the start and
   * getValue or setValue have something to act on.
   */
  public Db2Connection_SystemAuthId() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_128());
  }

  /**
   * The first call forces both lazy type lookups, since the super call reads both handles.
   */
  public Db2Connection_SystemAuthId(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_128 typeInstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own name, types and any AnyType content, so it does not have to use
   * $QNAME or the schema-defined type.
   */
  protected Db2Connection_SystemAuthId(javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the inherited getter with a cast; content of another AnyType, for example one passed
   * through the protected constructor, makes this throw ClassCastException.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_128 getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_128) super.getTypeInstance();
  }

  /**
   * Accepts only the schema's content type, so a wrong content type is caught at compile time.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_128 param ) {
    super.setTypeInstance( param );
  }


  /**
   * The value does not come from a field: the "$Value" property is looked up in the type info on
   * every call, and its accessor's result is cast to String.
   */
  public String getValue() {
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Assignment goes through the same "$Value" accessor, so any conversion or checking on write
   * happens there.
   */
  public void setValue( String param ) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Finds the static "parse" method whose only parameter type is byte[], calls its handler with a
   * null receiver because the method is static, and casts the returned element to this class.
   */
  public static Db2Connection_SystemAuthId parse(byte[] byteArray) {
    return (Db2Connection_SystemAuthId)
      TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class )).getCallHandler().handleCall(null, byteArray);
  }
    
  /**
   * The lookup must list both parameter types in order, byte[] then XmlParseOptions, to select the
   * two-argument overload.
   */
  public static Db2Connection_SystemAuthId parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (Db2Connection_SystemAuthId)
        TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class )).getCallHandler().handleCall(null, byteArray, options);
  }
    
  /**
   * Same dispatch, matched on File as the single parameter type.
   */
  public static Db2Connection_SystemAuthId parse(java.io.File file) {
    return (Db2Connection_SystemAuthId)
      TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.File.class )).getCallHandler().handleCall(null, file);
  }
    
  public static Db2Connection_SystemAuthId parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (Db2Connection_SystemAuthId)
      TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )).getCallHandler().handleCall(null, file, options);
  }
    
  /**
   * Matched on InputStream; the stream is handed to the handler as is.
   */
  public static Db2Connection_SystemAuthId parse(java.io.InputStream inputStream) {
    return (Db2Connection_SystemAuthId)
      TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.InputStream.class )).getCallHandler().handleCall(null, inputStream);
  }
    
  public static Db2Connection_SystemAuthId parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (Db2Connection_SystemAuthId)
      TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )).getCallHandler().handleCall(null, inputStream, options);
  }
    
  public static Db2Connection_SystemAuthId parse(java.io.Reader reader) {
    return (Db2Connection_SystemAuthId)
      TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.Reader.class )).getCallHandler().handleCall(null, reader);
  }
    
  public static Db2Connection_SystemAuthId parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (Db2Connection_SystemAuthId)
      TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )).getCallHandler().handleCall(null, reader, options);
  }
    
  /**
   * Matched on String; the string is handed over as XML text to the type's parse method.
   */
  public static Db2Connection_SystemAuthId parse(String xmlString) {
    return (Db2Connection_SystemAuthId)
      TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class )).getCallHandler().handleCall(null, xmlString);
  }
    
  public static Db2Connection_SystemAuthId parse(String xmlString, gw.xml.XmlParseOptions options) {
    return (Db2Connection_SystemAuthId)
      TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )).getCallHandler().handleCall(null, xmlString, options);
  }
    
  /**
   * Matched on URL; the last pair of overloads follows the same one- and two-argument pattern.
   */
  public static Db2Connection_SystemAuthId parse(java.net.URL url) {
    return (Db2Connection_SystemAuthId)
      TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.net.URL.class )).getCallHandler().handleCall(null, url);
  }
    
  public static Db2Connection_SystemAuthId parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (Db2Connection_SystemAuthId)
      TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class )).getCallHandler().handleCall(null, url, options);
  }
    
}
