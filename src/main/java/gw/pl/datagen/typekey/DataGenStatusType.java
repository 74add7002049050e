/*
 * Typed key for the DataGenStatusType type list, exposing cached references for the failed,
 * inProgress and succeed codes.
 */
package gw.pl.datagen.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class DataGenStatusType extends TypeKeyImpl
{
  public static final TypeListTypeReference<DataGenStatusType> TYPE = new TypeListIntrinsicTypeCache<DataGenStatusType>( "DataGenStatusType" );

  public static final TypeKeyReference<DataGenStatusType> TC_FAILED = new TypeKeyCache<DataGenStatusType>( TYPE, "failed" );
  public static final TypeKeyReference<DataGenStatusType> TC_INPROGRESS = new TypeKeyCache<DataGenStatusType>( TYPE, "inProgress" );
  public static final TypeKeyReference<DataGenStatusType> TC_SUCCEED = new TypeKeyCache<DataGenStatusType>( TYPE, "succeed" );

public DataGenStatusType(ITypeList type, String typecode) {
    super(type, typecode);
  }

  /**
   * Resolves TYPE on every call rather than keeping the type list in a field.
   */
  public static DataGenStatusType getTypeKey(String typecode) {
    return (DataGenStatusType) TYPE.get().getTypeKey(typecode);
  }

  public static List<DataGenStatusType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Java serialization calls this after reading the object, so the caller receives the instance
   * getTypeKey finds for the same code, not the freshly read copy.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
