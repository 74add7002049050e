/*
 * Resolves keys of the typelist named "DateRangeChoiceType", one by code or all at once. Both
 * lookups read the list through the static TYPE reference, and readResolve sends deserialized keys
 * back through the same code lookup.
 */
package gw.pl.custom.typekey;

import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;

import java.util.List;

/**
 * The type keys that define the date comparison selectable by the
 * {@link gw.pl.custom.entity.DateCriteria}.
 */
public final class DateRangeChoiceType extends TypeKeyImpl {

  public DateRangeChoiceType(ITypeList type, String code) {
    super(type, code);
  }
  public static final TypeListTypeReference<DateRangeChoiceType> TYPE = new TypeListIntrinsicTypeCache<DateRangeChoiceType>("DateRangeChoiceType");

  public static DateRangeChoiceType getTypeKey(String code)
  {
      // The cast expects the list named in TYPE to return DateRangeChoiceType instances; any other
      // class throws ClassCastException.
      return (DateRangeChoiceType) TYPE.get().getTypeKey(code);
  }

  public static List<DateRangeChoiceType> getAllTypeKeys()
  {
      return TYPE.get().getTypeKeys(true);
  }


  @Override
  protected Object readResolve(){
    // Returns the list's key for the code that was read, so deserialized keys are the list's own
    // instances.
    return getTypeKey(getCode());
  }}
