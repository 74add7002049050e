/*
 * Defines the parameter type key, whose instances come from the type list that TYPE refers to.
 * Lookups by code and deserialization both go through TYPE, so each code resolves to the instance
 * that type list holds.
 */
package gw.pl.parameter.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Parameter Type
 */
public final class ParameterType extends TypeKeyImpl {
   
  /**
   * Reference to the type list of this type key.
   */
  public static final TypeListTypeReference<ParameterType> TYPE = new TypeListIntrinsicTypeCache<ParameterType>("ParameterType");
   
  /**
   * Each constant pairs TYPE with a code string, so it relies on TYPE being set first, which the
   * order of these static fields ensures.
   */
  public static final TypeKeyReference<ParameterType> TC_BOOLEAN = new TypeKeyCache<ParameterType>(TYPE, "Boolean");
   
  public static final TypeKeyReference<ParameterType> TC_DATETIME = new TypeKeyCache<ParameterType>(TYPE, "Datetime");
   
  public static final TypeKeyReference<ParameterType> TC_INTEGER = new TypeKeyCache<ParameterType>(TYPE, "Integer");
   
  public static final TypeKeyReference<ParameterType> TC_LONGTEXT = new TypeKeyCache<ParameterType>(TYPE, "LongText");
   
  public static final TypeKeyReference<ParameterType> TC_STRING = new TypeKeyCache<ParameterType>(TYPE, "String");
   
  public ParameterType(ITypeList typeList, String code) {
    super(typeList, code);
  }
   
  public static ParameterType getTypeKey(String code) {
    // Looks the code up in the list from TYPE.get() and casts the result, so it assumes that list
    // holds only ParameterType keys.
    return (ParameterType) TYPE.get().getTypeKey(code);
  }

  /**
  * Return the list of type keys of this type list.
  *
  */
  public static List<ParameterType> getAllTypeKeys() {
      return TYPE.get().getTypeKeys(true);
  }

  /** Return type key singleton for this instance's type list and code. */
  @Override
  protected Object readResolve() {
    // Replaces a deserialized copy with the type list's instance for the same code, so that
    // comparing it by identity against the constants still works.
    return getTypeKey(getCode());
  }
}
