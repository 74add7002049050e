/*
 * Represents a root XML element named NewDataSet with no namespace, whose content is a list of
 * DB2QUERYPLAN elements. The list and every parse overload are reached by reflection: a method
 * resolves the lazy TYPE, finds a property or method by name in its type info, and calls through
 * its accessor or call handler. TYPE and the content type are resolved from TypeSystem under the
 * global lock on first use. Calls on one instance share the bound type instance set at
 * construction.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan;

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

public class NewDataSet extends XmlElement implements gw.internal.xml.IXmlGeneratedClass
{
  /**
   * Name of the repeated DB2QUERYPLAN child element; the URI and prefix are empty.
   */
  public static final QName $ELEMENT_QNAME_DB2QUERYPLAN = new QName( "", "DB2QUERYPLAN", "" );

  public static final QName $QNAME = new QName( "", "NewDataSet", "" );

  /**
   * Resolved lazily under the TypeSystem global lock; every property read, write and parse call
   * starts from TYPE.get().
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    protected IType init()
    {
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.NewDataSet");
    }
  };

  /**
   * Private content type, used only when the public constructor binds a new instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    protected IType init()
    {
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.types.complex.NewDataSet");
    }
  };


  private static final long FINGERPRINT = 9091650529059279050L;
  /**
   * Builds an empty content instance and chains on, so first construction triggers both type
   * lookups.
   */
  public NewDataSet()
  {
    this( new gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.NewDataSet() );
  }

  /**
   * Binds the given content under the fixed $QNAME and the two resolved types.
   */
  public NewDataSet(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.NewDataSet typeInstance)
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Subclass hook that passes its own name, types and content straight to XmlElement.
   */
  protected NewDataSet(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance)
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * The cast throws ClassCastException if the stored content is not this anonymous NewDataSet
   * type.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.NewDataSet getTypeInstance()
  {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.NewDataSet)super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.NewDataSet param)
  {
    super.setTypeInstance( param );
  }

  /**
   * The result is cast unchecked to List<DB2QUERYPLAN>, so a wrong element type would only fail
   * later, when an item is read.
   */
  public java.util.List<DB2QUERYPLAN> DB2QUERYPLAN()
  {
    return (java.util.List<DB2QUERYPLAN>)TYPE.get().getTypeInfo().getProperty( "DB2QUERYPLAN" ).getAccessor().getValue( this );
  }

  /**
   * Replaces the whole list through the named property accessor, with this element as target.
   */
  public void setDB2QUERYPLAN$( java.util.List<DB2QUERYPLAN> param )
  {
    TYPE.get().getTypeInfo().getProperty( "DB2QUERYPLAN" ).getAccessor().setValue(this, param);
  }

  /**
   * Selects the static "parse" method by its byte[] parameter type, invokes it with a null
   * receiver, and casts the result to NewDataSet.
   */
  public static NewDataSet parse( byte[] byteArray )
  {
    return (NewDataSet)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, new Object[]{ byteArray } );
  }

  /**
   * The added XmlParseOptions parameter type selects a separate parse method.
   */
  public static NewDataSet parse( byte[] byteArray, XmlParseOptions options )
  {
    return (NewDataSet)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ byteArray, options } );
  }

  public static NewDataSet parse( File file )
  {
    return (NewDataSet)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, new Object[]{ file } );
  }

  public static NewDataSet parse( File file, XmlParseOptions options )
  {
    return (NewDataSet)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ file, options } );
  }

  /**
   * Overloads differ only in the parameter classes used for lookup and in the argument array.
   */
  public static NewDataSet parse( InputStream inputStream )
  {
    return (NewDataSet)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, new Object[]{ inputStream } );
  }

  public static NewDataSet parse( InputStream inputStream, XmlParseOptions options )
  {
    return (NewDataSet)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ inputStream, options } );
  }

  public static NewDataSet parse( Reader reader )
  {
    return (NewDataSet)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, new Object[]{ reader } );
  }

  public static NewDataSet parse( Reader reader, XmlParseOptions options )
  {
    return (NewDataSet)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ reader, options } );
  }

  /**
   * Looks up parse(String) by its String parameter class, then casts the result like the others.
   */
  public static NewDataSet parse( String xmlString )
  {
    return (NewDataSet)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, new Object[]{ xmlString } );
  }

  public static NewDataSet parse( String xmlString, XmlParseOptions options )
  {
    return (NewDataSet)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ xmlString, options } );
  }

  public static NewDataSet parse( URL url )
  {
    return (NewDataSet)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, new Object[]{ url } );
  }

  /**
   * URL source with options; the argument order in the array must match the parameter types
   * listed.
   */
  public static NewDataSet parse( URL url, XmlParseOptions options )
  {
    return (NewDataSet)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ url, options } );
  }
}
