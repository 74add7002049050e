/*
 * Implements the TypeKeyDataDist accessors by passing the property handles declared in
 * TypeKeyDataDistStubI to the proxy base class's generic field access. Each value comes back as
 * Object and is cast to the declared type, so the entity metadata must agree with these casts. The
 * child array has no setter and changes only through add and remove calls.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.database.entity.TableDataDist;
import gw.pl.database.entity.TypeCodeCountDataDist;
import gw.pl.persistence.core.Key;

public abstract class TypeKeyDataDistStub
    extends AbstractKeyableBeanProxy
    implements TypeKeyDataDistInternalStubI
{
  public String getTypeKeyName()
  {
    return (String) getFieldValueForCodegen(TypeKeyDataDistStubI.TYPEKEYNAME_PROP.get());
  }

  public void setTypeKeyName(String value)
  {
    setFieldValueForCodegen(TypeKeyDataDistStubI.TYPEKEYNAME_PROP.get(), value);
  }

  public Long getNumNonNull()
  {
    return (Long) getFieldValue(TypeKeyDataDistStubI.NUMNONNULL_PROP.get());
  }

  public void setNumNonNull(Long value)
  {
    setFieldValue(TypeKeyDataDistStubI.NUMNONNULL_PROP.get(), value);
  }

  public TableDataDist getTableDataDist()
  {
    return (TableDataDist) getFieldValue(TypeKeyDataDistStubI.TABLEDATADIST_PROP.get());
  }

  public void setTableDataDist(TableDataDist value)
  {
    setFieldValue(TypeKeyDataDistStubI.TABLEDATADIST_PROP.get(), value);
  }

  /**
   * Reads the same link property as getTableDataDist, but through getRawFieldValue, and returns it
   * as a Key rather than as the entity.
   */
  public Key getTableDataDistID()
  {
    return (Key) getRawFieldValue(TypeKeyDataDistStubI.TABLEDATADIST_PROP.get());
  }

  /**
   * Writes a Key onto the same property that setTableDataDist sets, so either setter replaces the
   * one link.
   */
  public void setTableDataDistID(Key value)
  {
    setFieldValue(TypeKeyDataDistStubI.TABLEDATADIST_PROP.get(), value);
  }

  public TypeCodeCountDataDist[] getTypeCodeCountDataDists()
  {
    return (TypeCodeCountDataDist[]) getFieldValue(TypeKeyDataDistStubI.TYPECODECOUNTDATADISTS_PROP.get());
  }

  /**
   * Adds or removes one element of the array property; callers never replace the whole array at
   * once.
   */
  public void addToTypeCodeCountDataDists(TypeCodeCountDataDist value)
  {
    addArrayElement(TypeKeyDataDistStubI.TYPECODECOUNTDATADISTS_PROP.get(), value);
  }

  public void removeFromTypeCodeCountDataDists(TypeCodeCountDataDist value)
  {
    removeArrayElement(TypeKeyDataDistStubI.TYPECODECOUNTDATADISTS_PROP.get(), value);
  }
}
