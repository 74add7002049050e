/*
 * Gives Java code typed access to an anonymous complex XML type that holds a list of
 * max_coord_stmt_exec_time_arg child elements and a release attribute. The class declares no
 * instance fields of its own. Each getter and setter resolves the runtime type through TYPE, asks
 * its type info for the property by name, and reads or writes through that property's accessor.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import java.util.List;

import javax.xml.namespace.QName;

public class MaxCoordStmtExecTimeArgs extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType implements gw.internal.xml.IXmlGeneratedClass
{
  /**
   * Empty namespace URI: release is an unqualified attribute, unlike the child element below,
   * which carries a namespace.
   */
  public static final QName $ATTRIBUTE_QNAME_Release = new QName( "", "release", "" );
  public static final QName $ELEMENT_QNAME_MaxCoordStmtExecTimeArg = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "max_coord_stmt_exec_time_arg", "" );
  /**
   * Resolved once, under the type system's global lock, on the first get(). The runtime name it
   * looks up lacks this class's gw.internal.schema package prefix.
   */
  public static final LockingLazyVar<gw.lang.reflect.IType> TYPE = new LockingLazyVar<gw.lang.reflect.IType>( TypeSystem.getGlobalLock() )
      {
        @Override
        protected gw.lang.reflect.IType init()
        {
          return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.types.complex.MaxCoordStmtExecTimeArgs" ) ;
        }
      } ;
  /**
   * Its init calls TYPE.get() first, so the type is always resolved before its schema info is
   * fetched.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() )
      {
        @Override
        protected Object init()
        {
          IType type = TYPE.get() ;
          return getSchemaInfoByType( type ) ;
        }
      };
  private static final long FINGERPRINT = -439312705767404099L;

  public MaxCoordStmtExecTimeArgs( )
  {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  protected MaxCoordStmtExecTimeArgs( IType type, Object schemaInfo )
  {
    super( type, schemaInfo );
  }

  //===============================================================
  // Property: MaxCoordStmtExecTimeArg
  //===============================================================
  
  public List<gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg> MaxCoordStmtExecTimeArg(  )
  {
    // Unchecked cast: generics are erased, so a list holding other element classes passes here and
    // fails only when an element is read as the declared class.
    return (List<gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg>)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("MaxCoordStmtExecTimeArg").getAccessor().getValue(this);
  }
  
  public void setMaxCoordStmtExecTimeArg$( List<gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.MaxCoordStmtExecTimeArgs_MaxCoordStmtExecTimeArg> param )
  {
    ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("MaxCoordStmtExecTimeArg").getAccessor().setValue(this, param);
  }
  
  
  //===============================================================
  // Property: Release
  //===============================================================
  
  
  public Long Release()
  {
    // A null value passes the cast and is returned as null, so a caller that unboxes it to long
    // would throw NullPointerException.
    return (Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("Release").getAccessor().getValue(this);
  }
  
  public void setRelease$( Long param )
  {
    ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("Release").getAccessor().setValue(this, param);
  }
  
  
}
