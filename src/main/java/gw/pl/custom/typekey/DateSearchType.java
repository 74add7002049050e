/*
 * Exposes the keys of the typelist named "DateSearchType" and adds two cached references to the
 * codes "enteredrange" and "fromlist". Lookups by code and the full listing both go through
 * TYPE.get(), and deserialization resolves a key back to the list's instance.
 */
package gw.pl.custom.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Type keys choosing whether dates are searched by an entered range or
 * chosen from a list.
 */
public final class DateSearchType extends TypeKeyImpl {

  public DateSearchType(ITypeList type, String code) {
    super(type, code);
  }
  public static final TypeListTypeReference<DateSearchType> TYPE = new TypeListIntrinsicTypeCache<DateSearchType>("DateSearchType");
  /**
   * Java initializes static fields in textual order, so TYPE must stay declared above these
   * caches; if they were moved above it, they would be built with a null TYPE.
   */
  public static final TypeKeyReference<DateSearchType> TC_ENTEREDRANGE = new TypeKeyCache<DateSearchType>(TYPE, "enteredrange");
  public static final TypeKeyReference<DateSearchType> TC_FROMLIST = new TypeKeyCache<DateSearchType>(TYPE, "fromlist");

  public static DateSearchType getTypeKey(String code)
  {
      // The cast throws ClassCastException if the list returns a key of another class.
      return (DateSearchType) TYPE.get().getTypeKey(code);
  }

  public static List<DateSearchType> getAllTypeKeys()
  {
      return TYPE.get().getTypeKeys(true);
  }


  @Override
  protected Object readResolve(){
    // Deserialization yields the key that the list holds for the same code instead of the copy
    // read in.
    return getTypeKey(getCode());
  }}
