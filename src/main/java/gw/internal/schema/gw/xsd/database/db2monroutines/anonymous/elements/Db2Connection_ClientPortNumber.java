/*
 * Wraps the client_port_number element of the DB2 monitoring namespace, with content held in a
 * schema Int instance and exposed as an Integer value. Type handles resolve lazily by full name
 * under the type system's global lock and are handed, with the qualified name, to XmlElement by
 * the constructors. Value access and all parse overloads do not touch the XML themselves: they
 * fetch the "$Value" property or a "parse" method with matching parameter types from the resolved
 * element type and delegate to it, casting the result. TYPE must resolve before any of them works.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Int;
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

public class Db2Connection_ClientPortNumber extends XmlElement
    implements
      gw.internal.xml.IXmlGeneratedClass {
  /**
   * Qualified name: the DB2 monitoring namespace, local part client_port_number and an empty
   * prefix. The public constructors give it to every element they create.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "client_port_number", "");
  /**
   * Element type handle; init runs once, on first get, while holding the global type system lock.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
      protected IType init() {
        return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPortNumber"); }};
  /**
   * Handle for the schema Int content type, given to the superclass as the declared type-instance
   * type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
      protected IType init() {
        return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Int"); }};
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Begins with a new, empty Int content object so the element is usable before any value is set.
   */
  public Db2Connection_ClientPortNumber() {
	  this( new Int());
  }

  /**
   * Resolving both lazy handles here makes construction fail if either full name is unknown to the
   * type system.
   */
  public Db2Connection_ClientPortNumber(Int typeInstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets subclasses override the name, types and content that the public constructors fix.
   */
  protected Db2Connection_ClientPortNumber(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows by cast; content of a type other than Int would raise ClassCastException.
   */
  public Int getTypeInstance() {
            return (Int)super.getTypeInstance();
        }

  public void setTypeInstance(Int param) {
            super.setTypeInstance(param);
        }

  /**
   * Obtains the number via the reflective "$Value" accessor and casts it to Integer, looking up
   * the property on each call.
   */
  public Integer getValue() {
            return (Integer)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue( this );
        }

  /**
   * Writes through the same accessor that getValue reads, so both go through the type system's
   * handling of the value.
   */
  public void setValue(Integer param) {
            TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, param );
        }

  /**
   * Locates "parse" with a byte[] parameter on the element type and invokes it with a null
   * receiver; the result is cast to this class.
   */
  public static Db2Connection_ClientPortNumber parse(byte[] byteArray) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPortNumber)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null,   byteArray  );
                          }

  /**
   * The parameter types listed for getMethod must line up with the arguments passed to handleCall:
   * byte[] first, then XmlParseOptions.
   */
  public static Db2Connection_ClientPortNumber parse(byte[] byteArray, XmlParseOptions options) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPortNumber)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,   byteArray ,  options  );
                          }

  /**
   * File variant, selected by its File.class signature.
   */
  public static Db2Connection_ClientPortNumber parse(File file) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPortNumber)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null,   file  );
                          }

  public static Db2Connection_ClientPortNumber parse(File file, XmlParseOptions options) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPortNumber)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,   file ,  options  );
                          }

  /**
   * Stream variant; the stream's lifetime stays with the caller.
   */
  public static Db2Connection_ClientPortNumber parse(InputStream inputStream) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPortNumber)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null,   inputStream  );
                          }

  public static Db2Connection_ClientPortNumber parse(InputStream inputStream, XmlParseOptions options) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPortNumber)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,   inputStream ,  options  );
                          }

  public static Db2Connection_ClientPortNumber parse(Reader reader) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPortNumber)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null,   reader  );
                          }

  public static Db2Connection_ClientPortNumber parse(Reader reader, XmlParseOptions options) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPortNumber)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,   reader ,  options  );
                          }

  /**
   * Takes XML text, not a location; String.class picks this overload.
   */
  public static Db2Connection_ClientPortNumber parse(String xmlString) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPortNumber)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null,   xmlString  );
                          }

  public static Db2Connection_ClientPortNumber parse(String xmlString, XmlParseOptions options) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPortNumber)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,   xmlString ,  options  );
                          }

  /**
   * URL variant; the handler performs the retrieval.
   */
  public static Db2Connection_ClientPortNumber parse(URL url) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPortNumber)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null,   url  );
                          }

  /**
   * Final overload, dispatched reflectively in the same way as the others, with a fresh lookup
   * each call.
   */
  public static Db2Connection_ClientPortNumber parse(URL url, XmlParseOptions options) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPortNumber)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,   url ,  options  );
                          }


}
