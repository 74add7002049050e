/*
 * Resolves keys of the typelist named "DateFieldsToSearchType" by code or as a whole list. Every
 * lookup starts from TYPE.get(), so all callers share the one list reference, and deserialized
 * keys are exchanged for that list's instances.
 */
package gw.pl.custom.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

/**
 * Specifies which type of dates the user wants to search on.
 * 
 * @see gw.pl.custom.typekey.DateRangeChoiceType
 */
public final class DateFieldsToSearchType extends TypeKeyImpl {

  public DateFieldsToSearchType(ITypeList type, String code) {
    super(type, code);
  }
  public static final TypeListTypeReference<DateFieldsToSearchType> TYPE = new TypeListIntrinsicTypeCache<DateFieldsToSearchType>("DateFieldsToSearchType");

  public static DateFieldsToSearchType getTypeKey(String code)
  {
      // The cast only holds if the list named in TYPE returns keys of this class; any other class
      // throws ClassCastException here.
      return (DateFieldsToSearchType) TYPE.get().getTypeKey(code);
  }

  public static List<DateFieldsToSearchType> getAllTypeKeys()
  {
      // Passes true straight to the list's getTypeKeys; the list decides which keys that flag
      // admits.
      return TYPE.get().getTypeKeys(true);
  }


  @Override
  protected Object readResolve(){
    // Swaps a deserialized copy for the list's key that has the same code.
    return getTypeKey(getCode());
  }}
