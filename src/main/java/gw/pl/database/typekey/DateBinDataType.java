/*
 * Holds the two codes Boolean and Typekey as cached references on TYPE, with static lookups by
 * code and a readResolve that maps deserialized keys back to the list's instances.
 */
package gw.pl.database.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class DateBinDataType extends TypeKeyImpl
{
  public static final TypeListTypeReference<DateBinDataType> TYPE = new TypeListIntrinsicTypeCache<DateBinDataType>("DateBinDataType");

  public static final TypeKeyReference<DateBinDataType> TC_BOOLEAN = new TypeKeyCache<DateBinDataType>(TYPE, "Boolean");
  public static final TypeKeyReference<DateBinDataType> TC_TYPEKEY = new TypeKeyCache<DateBinDataType>(TYPE, "Typekey");

  public DateBinDataType(ITypeList type, String code)
  {
    // Only forwards the list and code to TypeKeyImpl; an object built here is separate from what
    // getTypeKey and readResolve return, which comes from the list.
    super(type, code);
  }

  public static DateBinDataType getTypeKey( String code )
  {
    return (DateBinDataType) TYPE.get().getTypeKey( code );  
  }

  public static List<DateBinDataType> getAllTypeKeys()
  {
    return TYPE.get().getTypeKeys( true );
  }

  @Override
  protected Object readResolve()
  {
    return getTypeKey(getCode());
  }
}
