/*
 * Defines a weekday type key whose instances are found by code through the type list in TYPE.
 * There is one cached reference for each day, Monday through Sunday, and each one pairs TYPE with
 * the day's capitalised name.
 */
package gw.pl.calendar.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class Weekdays extends TypeKeyImpl
{
  public static final TypeListTypeReference<Weekdays> TYPE = new TypeListIntrinsicTypeCache("Weekdays");

  public Weekdays(ITypeList type, String code)
    {
      super(type, code);
    }

  /**
   * The code is passed unchanged to the type list, and the result is cast to Weekdays.
   */
  public static Weekdays getTypeKey(String code)
  {
    return (Weekdays) TYPE.get().getTypeKey(code);
  }

  public static List<Weekdays> getAllTypeKeys()
  {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Each of the seven references below uses the capitalised English day name as its code, the same
   * form of string that getTypeKey takes.
   */
  public static final TypeKeyReference<Weekdays> TC_FRIDAY = new TypeKeyCache(TYPE, "Friday");

  public static final TypeKeyReference<Weekdays> TC_MONDAY = new TypeKeyCache(TYPE, "Monday");

  public static final TypeKeyReference<Weekdays> TC_SATURDAY = new TypeKeyCache(TYPE, "Saturday");

  public static final TypeKeyReference<Weekdays> TC_SUNDAY = new TypeKeyCache(TYPE, "Sunday");

  public static final TypeKeyReference<Weekdays> TC_THURSDAY = new TypeKeyCache(TYPE, "Thursday");

  public static final TypeKeyReference<Weekdays> TC_TUESDAY = new TypeKeyCache(TYPE, "Tuesday");

  public static final TypeKeyReference<Weekdays> TC_WEDNESDAY = new TypeKeyCache(TYPE, "Wednesday");

  /**
   * Java serialization uses the returned object in place of the one just read, so a deserialized
   * weekday is replaced by the instance that getTypeKey returns for the same code.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
