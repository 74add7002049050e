/*
 * Wraps the client_pid element of the DB2 monitoring namespace as a Java object whose content is a
 * schema Long type instance. Both type handles are resolved lazily by full name through the type
 * system, and each constructor passes them, together with the qualified name, to XmlElement. Value
 * access and every parse overload work through reflection. They look up the "$Value" property, or
 * a "parse" method with the matching parameter signature, on the resolved element type. They then
 * hand off to its accessor or call handler and cast the result back. The element type named in
 * TYPE must therefore be loadable before any of these members is first used.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

public class Db2Connection_ClientPid extends XmlElement
    implements
      gw.internal.xml.IXmlGeneratedClass {
  /**
   * Qualified name: the DB2 monitoring namespace, local part client_pid and an empty prefix. The
   * public typed constructor uses it, so elements built that way carry this name.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "client_pid", "");
  /**
   * Lazy handle to this element's own type. init runs on the first get, under the type system's
   * global lock, so loading this class does not force type resolution. Value access and all parse
   * methods depend on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
      protected IType init() {
        return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPid"); }};
  /**
   * Lazy handle to the schema type of the element content, given to the superclass as the declared
   * type-instance type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
      protected IType init() {
        return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long"); }};
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Starts from a fresh, empty Long instance so the element has a content object before any value
   * is assigned.
   */
  public Db2Connection_ClientPid() {
	  this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * Calling get on both lazy handles here means construction fails if the type system cannot
   * resolve either name.
   */
  public Db2Connection_ClientPid(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * For subclasses that supply their own name, types and content, instead of the fixed QName and
   * lazily resolved types.
   */
  protected Db2Connection_ClientPid(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows the stored content by cast; if the superclass holds an instance of another type, this
   * throws ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
            return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
        }

  /**
   * Only narrows the accepted parameter type; storage is left to the superclass.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
            super.setTypeInstance(param);
        }

  /**
   * Reads through the reflective "$Value" property accessor rather than from the type instance
   * directly. The property lookup is not cached, so it repeats on every call.
   */
  public Long getValue() {
            return (Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue( this );
        }

  /**
   * Writes through the same "$Value" accessor, so any conversion the type system applies on reads
   * also governs writes.
   */
  public void setValue(Long param) {
            TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, param );
        }

  /**
   * Looks up the static "parse" method that takes byte[] on the resolved type and invokes it with
   * a null receiver, then casts the result to this class.
   */
  public static Db2Connection_ClientPid parse(byte[] byteArray) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPid)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null,   byteArray  );
                          }

  /**
   * The signature given to getMethod (byte[], XmlParseOptions) must match the order of the
   * arguments handed to handleCall.
   */
  public static Db2Connection_ClientPid parse(byte[] byteArray, XmlParseOptions options) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPid)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,   byteArray ,  options  );
                          }

  /**
   * Same reflective dispatch, selected by the File parameter type.
   */
  public static Db2Connection_ClientPid parse(File file) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPid)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null,   file  );
                          }

  public static Db2Connection_ClientPid parse(File file, XmlParseOptions options) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPid)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,   file ,  options  );
                          }

  /**
   * Stream variant; opening and closing the stream is left to the caller and the handler, not done
   * here.
   */
  public static Db2Connection_ClientPid parse(InputStream inputStream) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPid)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null,   inputStream  );
                          }

  public static Db2Connection_ClientPid parse(InputStream inputStream, XmlParseOptions options) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPid)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,   inputStream ,  options  );
                          }

  public static Db2Connection_ClientPid parse(Reader reader) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPid)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null,   reader  );
                          }

  public static Db2Connection_ClientPid parse(Reader reader, XmlParseOptions options) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPid)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,   reader ,  options  );
                          }

  /**
   * Takes the XML text itself, not a path; the String.class signature selects this overload on the
   * type.
   */
  public static Db2Connection_ClientPid parse(String xmlString) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPid)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null,   xmlString  );
                          }

  public static Db2Connection_ClientPid parse(String xmlString, XmlParseOptions options) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPid)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,   xmlString ,  options  );
                          }

  /**
   * URL variant; fetching the content happens inside the invoked handler.
   */
  public static Db2Connection_ClientPid parse(URL url) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPid)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null,   url  );
                          }

  /**
   * Last overload; like the others, it repeats the method lookup on every call.
   */
  public static Db2Connection_ClientPid parse(URL url, XmlParseOptions options) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPid)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,   url ,  options  );
                          }


}
