/*
 * Describes a database column that holds a typekey, answering column questions from the wrapped
 * ITypekeyNode field definition. The typelist is resolved through the type system by name, the
 * column always reports being a typekey and never a sequence, and a string default becomes the
 * matching typekey.
 */
package com.elnovio.pl.system.database.metadata;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type2.TypelistTypeLoader;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ITypekeyNode;

import gw.entity.ITypeList;
import gw.lang.reflect.TypeSystem;

public class TypekeyColumnMetadata extends DBColumnPropertyMetadata
{

  public TypekeyColumnMetadata(TableMetadata table, EntityNodeBase entity, ITypekeyNode fieldNode)
  {
    super(table, entity, fieldNode);
  }

  public boolean isTypekey()
  {
    return true;
  }

  public ITypeList getTypeList()
  {
    return (ITypeList) TypeSystem.getByFullName(TypelistTypeLoader.TYPELIST_PREFIX + getFieldData().getTypelistData().getName());
  }


  protected ITypekeyNode getFieldData()
  {
    return (ITypekeyNode) super.getFieldData();
  }

  public boolean isNullOK()
  {
    return getFieldData().isNullok();
  }

  public boolean isSequence()
  {
    return false;
  }

  public String getSequenceName()
  {
    // Because isSequence is false there is no sequence name, so callers must check isSequence
    // before asking.
    throw new UnsupportedOperationException();
  }

  public Object getDefaultValue()
  {
    String strDefault = getFieldData().getDefault();
    // A null default yields null; otherwise the default code is looked up in the typelist type
    // named from the field's typelist.
    return strDefault == null ? null : ((ITypeList)TypeSystem.getByFullNameIfValid(EntityUtil.getTypelistTypeName(getFieldData().getTypelist()))).getTypeKey(strDefault);
  }

  public boolean isCreateHistogram() {
    return getFieldData().isCreateHistogram();
  }

  public boolean isOverwrittenInStagingTable() {
    return getFieldData().isOverwrittenInStagingTable();
  }
}
