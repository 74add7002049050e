/*
 * Implements the TableRegistryEntry accessors by reading and writing bean fields through the
 * property references declared on the stub interface. The class is abstract, so it can only be
 * instantiated through a concrete subclass.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.BeanProxy;

public abstract class TableRegistryEntryStub extends BeanProxy implements TableRegistryEntryInternalStubI
{

  public String getTableName()
  {
    return (String) getFieldValueForCodegen( TABLENAME_PROP.get() );
  }


  public void setTableName( String value )
  {
    setFieldValueForCodegen( TABLENAME_PROP.get(), value );
  }

  public String getIdName()
  {
    return (String) getFieldValueForCodegen( IDNAME_PROP.get() );
  }


  public void setIdName( String value )
  {
    setFieldValueForCodegen( IDNAME_PROP.get(), value );
  }
}
