/*
 * Typed key for the StringCriterionMode type list, whose three predefined codes pick how a string
 * criterion is matched: contains, equals or starts with. The static helpers look codes up through
 * TYPE.get() on each call, and readResolve sends a deserialized key back through the same lookup
 * by its code.
 */
package gw.pl.database.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class StringCriterionMode extends TypeKeyImpl {
  /**
   * Declared before the TC_ constants because Java runs static initializers top to bottom, and
   * each constant passes TYPE to its cache; moving it below them would hand those caches null.
   */
  public static final TypeListTypeReference<StringCriterionMode> TYPE = new TypeListIntrinsicTypeCache<StringCriterionMode>( "StringCriterionMode" );

  /**
   * Match strings that contain the given string
   */
  public static final TypeKeyReference<StringCriterionMode> TC_CONTAINS = new TypeKeyCache<StringCriterionMode>( TYPE, "Contains" );
  /**
   * Match strings that are equal to the given string
   */
  public static final TypeKeyReference<StringCriterionMode> TC_EQUALS = new TypeKeyCache<StringCriterionMode>( TYPE, "Equals" );
  /**
   * Match strings that start with the given string
   */
  public static final TypeKeyReference<StringCriterionMode> TC_STARTSWITH = new TypeKeyCache<StringCriterionMode>( TYPE, "StartsWith" );

public StringCriterionMode(ITypeList type, String typecode) {
    super(type, typecode);
  }

  public static StringCriterionMode getTypeKey(String typecode) {
    return (StringCriterionMode) TYPE.get().getTypeKey(typecode);
  }

  public static List<StringCriterionMode> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
