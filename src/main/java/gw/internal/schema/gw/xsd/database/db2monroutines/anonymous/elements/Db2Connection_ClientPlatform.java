/*
 * Wraps the client_platform element of the DB2 monitoring namespace, with content held in a
 * Db2StringType_12 instance and exposed as a String value. TYPE and TYPEINSTANCETYPE resolve their
 * types by full name on first use, under the type system's global lock. The constructors feed them
 * and the qualified name into XmlElement. getValue, setValue and every parse overload find the
 * "$Value" property or a signature-matched "parse" method on the element type and invoke it
 * reflectively, so all of them depend on TYPE resolving. The typed getters and setters for the
 * type instance only narrow what the superclass stores.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_12;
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

public class Db2Connection_ClientPlatform extends XmlElement
    implements
      gw.internal.xml.IXmlGeneratedClass {
  /**
   * Namespace, local name client_platform and an empty prefix; attached to every element built
   * through the public constructors.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "client_platform", "");
  /**
   * Resolved on the first get, not at class load. A failed lookup surfaces at the first
   * construction, value access or parse.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
      protected IType init() {
        return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPlatform"); }};
  /**
   * Content type handle, passed to the superclass so it knows the schema-declared type of the
   * element body.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
      protected IType init() {
        return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.Db2StringType_12"); }};
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Supplies a new, empty Db2StringType_12 so getTypeInstance has an object to return before any
   * value is set.
   */
  public Db2Connection_ClientPlatform() {
	  this( new Db2StringType_12());
  }

  /**
   * Forces both lazy types to resolve before handing everything to XmlElement.
   */
  public Db2Connection_ClientPlatform(Db2StringType_12 typeInstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Protected hook that lets a subclass pass a different QName, types and content than the fixed
   * ones above.
   */
  protected Db2Connection_ClientPlatform(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Casts the superclass's stored instance; if it is not a Db2StringType_12, the cast throws
   * ClassCastException.
   */
  public Db2StringType_12 getTypeInstance() {
            return (Db2StringType_12)super.getTypeInstance();
        }

  public void setTypeInstance(Db2StringType_12 param) {
            super.setTypeInstance(param);
        }

  /**
   * Obtains the text through the "$Value" property accessor of the resolved type and casts it to
   * String. The lookup runs again on each call.
   */
  public String getValue() {
            return (String)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue( this );
        }

  /**
   * Sets the text via the same accessor, keeping reads and writes on one path.
   */
  public void setValue(String param) {
            TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, param );
        }

  /**
   * Finds "parse" taking byte[] on the element type and calls it with no receiver, as for a static
   * method; the returned object is cast to this class.
   */
  public static Db2Connection_ClientPlatform parse(byte[] byteArray) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPlatform)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null,   byteArray  );
                          }

  /**
   * The getMethod signature and the handleCall arguments must list byte[] then XmlParseOptions in
   * the same order, or the lookup or the call will not match.
   */
  public static Db2Connection_ClientPlatform parse(byte[] byteArray, XmlParseOptions options) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPlatform)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,   byteArray ,  options  );
                          }

  /**
   * File variant, chosen by the File.class parameter signature.
   */
  public static Db2Connection_ClientPlatform parse(File file) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPlatform)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null,   file  );
                          }

  public static Db2Connection_ClientPlatform parse(File file, XmlParseOptions options) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPlatform)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,   file ,  options  );
                          }

  /**
   * Reads from a caller-owned stream; this method neither opens nor closes it.
   */
  public static Db2Connection_ClientPlatform parse(InputStream inputStream) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPlatform)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null,   inputStream  );
                          }

  public static Db2Connection_ClientPlatform parse(InputStream inputStream, XmlParseOptions options) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPlatform)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,   inputStream ,  options  );
                          }

  public static Db2Connection_ClientPlatform parse(Reader reader) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPlatform)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null,   reader  );
                          }

  public static Db2Connection_ClientPlatform parse(Reader reader, XmlParseOptions options) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPlatform)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,   reader ,  options  );
                          }

  /**
   * Parses XML given as text, not a file name, because the String.class signature selects this
   * overload.
   */
  public static Db2Connection_ClientPlatform parse(String xmlString) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPlatform)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null,   xmlString  );
                          }

  public static Db2Connection_ClientPlatform parse(String xmlString, XmlParseOptions options) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPlatform)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,   xmlString ,  options  );
                          }

  /**
   * URL variant; retrieving the document is done by the invoked handler.
   */
  public static Db2Connection_ClientPlatform parse(URL url) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPlatform)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null,   url  );
                          }

  /**
   * Last overload; like every parse method here, it repeats the reflective method lookup on each
   * call.
   */
  public static Db2Connection_ClientPlatform parse(URL url, XmlParseOptions options) {
                                return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPlatform)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,   url ,  options  );
                          }


}
