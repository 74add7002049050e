/*
 * Typed key for the DataGenActionType type list, with cached references for its advanceDate,
 * initialize and restore codes. Lookups go through TYPE.get() on each call, and readResolve
 * replaces a deserialized key with the one the type list returns for its code.
 */
package gw.pl.datagen.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class DataGenActionType extends TypeKeyImpl
{
  public static final TypeListTypeReference<DataGenActionType> TYPE = new TypeListIntrinsicTypeCache<DataGenActionType>( "DataGenActionType" );

  public static final TypeKeyReference<DataGenActionType> TC_ADVANCEDATE = new TypeKeyCache<DataGenActionType>( TYPE, "advanceDate" );
  public static final TypeKeyReference<DataGenActionType> TC_INITIALIZE = new TypeKeyCache<DataGenActionType>( TYPE, "initialize" );
  public static final TypeKeyReference<DataGenActionType> TC_RESTORE = new TypeKeyCache<DataGenActionType>( TYPE, "restore" );

public DataGenActionType(ITypeList type, String typecode) {
    super(type, typecode);
  }

  /**
   * The cast assumes the type list hands back DataGenActionType instances; a key of any other
   * class would throw ClassCastException here.
   */
  public static DataGenActionType getTypeKey(String typecode) {
    return (DataGenActionType) TYPE.get().getTypeKey(typecode);
  }

  public static List<DataGenActionType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
