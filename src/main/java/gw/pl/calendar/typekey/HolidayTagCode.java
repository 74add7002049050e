/*
 * Defines a type key whose instances are found by code through the type list in TYPE. TC_GENERAL
 * refers to the entry whose code is "general".
 */
package gw.pl.calendar.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class HolidayTagCode extends TypeKeyImpl
{
  public static final TypeListTypeReference<HolidayTagCode> TYPE = new TypeListIntrinsicTypeCache("HolidayTagCode");

  public HolidayTagCode(ITypeList type, String code)
    {
      super(type, code);
    }

  public static HolidayTagCode getTypeKey(String code)
  {
    return (HolidayTagCode) TYPE.get().getTypeKey(code);
  }

  public static List<HolidayTagCode> getAllTypeKeys()
  {
    return TYPE.get().getTypeKeys(true);
  }

  public static final TypeKeyReference<HolidayTagCode> TC_GENERAL = new TypeKeyCache(TYPE, "general");

  /**
   * Java serialization uses the returned object in place of the one just read, so a deserialized
   * key is swapped for whatever getTypeKey returns for its code.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
