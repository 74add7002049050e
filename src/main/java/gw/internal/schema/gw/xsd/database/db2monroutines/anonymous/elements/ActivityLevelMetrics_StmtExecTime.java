/*
 * Wraps the single XML element named in $QNAME, whose content is a MetricValueType and whose value
 * is read and written as a Long. Constructors pass the name, the element's runtime type and the
 * content type up to XmlElement, which holds the element's state. Value access and every parse
 * overload look up a property or method on the runtime type through TypeSystem and invoke it
 * reflectively. Both type names must therefore resolve before any of these members is used.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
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

public class ActivityLevelMetrics_StmtExecTime extends XmlElement implements IXmlGeneratedClass {

  /**
   * Element name with an empty prefix; the public constructors hand it to XmlElement.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_exec_time", "" );
  /**
   * Resolved on the first get(), not at class load, under the type system's global lock; the
   * lookup then runs once and later calls reuse the result.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_StmtExecTime");
    }
  };
  /**
   * Declared content type, resolved lazily in the same way and passed to XmlElement beside the
   * content instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;
  /**
   * Starts with a new, empty MetricValueType as content.
   */
  public ActivityLevelMetrics_StmtExecTime() {
    this( new MetricValueType() );
  }
  
  public ActivityLevelMetrics_StmtExecTime( MetricValueType typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subtype supply its own name, types and any AnyType content in place of the fixed ones.
   */
  protected ActivityLevelMetrics_StmtExecTime( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the inherited result; the cast throws ClassCastException if the stored content is not
   * a MetricValueType, for example after the protected constructor received another AnyType.
   */
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance( MetricValueType typeInstance) {
    super.setTypeInstance( typeInstance);
  }

  /**
   * Looks up the "$Value" property on every call and reads it through its accessor; null passes
   * the Long cast, but a value of another class throws.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  /**
   * Any conversion or checking of the Long is done by the "$Value" accessor, not here.
   */
  public void setValue(Long value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Finds the runtime type's "parse" method whose parameter types match these arguments and calls
   * it with a null receiver, as for a static method, then casts the result; the lookup repeats on
   * each call.
   */
  public static ActivityLevelMetrics_StmtExecTime parse(byte[] byteArray) {
    return (ActivityLevelMetrics_StmtExecTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class) ).getCallHandler().handleCall(null,
      new Object[]{byteArray}
    );
  }
  public static ActivityLevelMetrics_StmtExecTime parse(byte[] byteArray, XmlParseOptions options) {
    return (ActivityLevelMetrics_StmtExecTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null,
      new Object[]{byteArray, options}
    );
  }
  public static ActivityLevelMetrics_StmtExecTime parse(File file) {
    return (ActivityLevelMetrics_StmtExecTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class) ).getCallHandler().handleCall(null,
      new Object[]{file}
    );
  }
  public static ActivityLevelMetrics_StmtExecTime parse(File file, XmlParseOptions options) {
    return (ActivityLevelMetrics_StmtExecTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null,
      new Object[]{file, options}
    );
  }
  public static ActivityLevelMetrics_StmtExecTime parse(InputStream inputStream) {
    return (ActivityLevelMetrics_StmtExecTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class) ).getCallHandler().handleCall(null,
      new Object[]{inputStream}
    );
  }
  public static ActivityLevelMetrics_StmtExecTime parse(InputStream inputStream, XmlParseOptions options) {
    return (ActivityLevelMetrics_StmtExecTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null,
      new Object[]{inputStream, options}
    );
  }
  public static ActivityLevelMetrics_StmtExecTime parse(Reader reader) {
    return (ActivityLevelMetrics_StmtExecTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class) ).getCallHandler().handleCall(null,
      new Object[]{reader}
    );
  }
  public static ActivityLevelMetrics_StmtExecTime parse(Reader reader, XmlParseOptions options) {
    return (ActivityLevelMetrics_StmtExecTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null,
      new Object[]{reader, options}
    );
  }
  public static ActivityLevelMetrics_StmtExecTime parse(String xmlString) {
    return (ActivityLevelMetrics_StmtExecTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class) ).getCallHandler().handleCall(null,
      new Object[]{xmlString}
    );
  }
  public static ActivityLevelMetrics_StmtExecTime parse(String xmlString, XmlParseOptions options) {
    return (ActivityLevelMetrics_StmtExecTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null,
      new Object[]{xmlString, options}
    );
  }
  public static ActivityLevelMetrics_StmtExecTime parse(URL url) {
    return (ActivityLevelMetrics_StmtExecTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class) ).getCallHandler().handleCall(null,
      new Object[]{url}
    );
  }
  /**
   * The options variants pick the two-parameter method, so the options reach the parser together
   * with the URL.
   */
  public static ActivityLevelMetrics_StmtExecTime parse(URL url, XmlParseOptions options) {
    return (ActivityLevelMetrics_StmtExecTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall(null,
      new Object[]{url, options}
    );
  }
}
