/*
 * Wraps one XML element, named num_locks_held in a fixed namespace, whose content is the schema's
 * built-in Long simple type and whose value reads and writes as java.lang.Long. TYPE resolves the
 * element's own type and TYPEINSTANCETYPE its content type, each once on first use under the
 * global lock; the public constructors need both. Getting and setting the value and all parse
 * overloads delegate by name to TYPE's type info, invoking the property accessor or the static
 * parse method reflectively and casting the result. Two different Long classes appear: the schema
 * one is always written fully qualified, and the plain Long means java.lang.Long.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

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

public class Db2Connection_NumLocksHeld extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Element name used by the public constructors; the prefix argument is empty, so only the
   * namespace and local name identify it.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "num_locks_held", "" );
  /**
   * Looked up by its gw.xsd type-system name on the first get(); the global lock makes concurrent
   * first calls see one resolved result.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_NumLocksHeld" );
    }
  };
  /**
   * Unlike a schema-specific content type, this resolves the built-in Long simple type shared with
   * other schema elements.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Builds the element around a fresh, empty schema Long instance; no value exists until one is
   * set.
   */
  public Db2Connection_NumLocksHeld()
  {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  /**
   * Fixes the QName and both types, so elements made here differ only in their content instance.
   */
  public Db2Connection_NumLocksHeld( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * For subclasses: name, types and content come from the caller, and content that is not the
   * schema Long makes getTypeInstance throw ClassCastException.
   */
  protected Db2Connection_NumLocksHeld( final javax.xml.namespace.QName qname, final IType type, final IType schemaDefinedTypeInstanceType, final AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Casts the superclass's content to the schema Long; this holds when the content came from a
   * public constructor or the setter below.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance()
  {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  /**
   * Narrows the parameter to the schema Long so the cast in getTypeInstance stays valid.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param )
  {
    super.setTypeInstance( param );
  }

  /**
   * Here Long is java.lang.Long, not the schema type; the $Value accessor's result is cast to it,
   * with null passing through and any other class throwing ClassCastException.
   */
  public Long getValue()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Stores through the same reflective $Value accessor that getValue reads, so any conversion
   * between java.lang.Long and the content is the type system's.
   */
  public void setValue( Long param )
  {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }



  /**
   * Resolves the static parse method taking byte[] on TYPE's type info and calls it with a null
   * receiver; the result is cast to this class.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_NumLocksHeld parse( byte[] param )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_NumLocksHeld) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, param);
  }

  /**
   * Same as the byte[] overload with XmlParseOptions added to both the lookup signature and the
   * call arguments.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_NumLocksHeld parse( byte[] param, XmlParseOptions options )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_NumLocksHeld) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, param, options);
  }

  /**
   * The overloads differ only in the parameter types looked up, so a missing parse signature in
   * the type system surfaces only when that overload is called.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_NumLocksHeld parse( File param )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_NumLocksHeld) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, param);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_NumLocksHeld parse( File param, XmlParseOptions options )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_NumLocksHeld) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, param, options);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_NumLocksHeld parse( InputStream param )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_NumLocksHeld) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, param);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_NumLocksHeld parse( InputStream param, XmlParseOptions options )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_NumLocksHeld) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, param, options);
  }

  /**
   * The Reader is forwarded untouched; opening and closing it stay with the caller and the invoked
   * parse method.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_NumLocksHeld parse( Reader param )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_NumLocksHeld) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, param);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_NumLocksHeld parse( Reader param, XmlParseOptions options )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_NumLocksHeld) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, param, options);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_NumLocksHeld parse( String param )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_NumLocksHeld) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, param);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_NumLocksHeld parse( String param, XmlParseOptions options )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_NumLocksHeld) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, param, options);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_NumLocksHeld parse( URL param )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_NumLocksHeld) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, param);
  }

  /**
   * Like every overload here, the method lookup runs on each call; nothing is cached beyond the
   * resolved TYPE.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_NumLocksHeld parse( URL param, XmlParseOptions options )
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_NumLocksHeld) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, param, options);
  }

}
