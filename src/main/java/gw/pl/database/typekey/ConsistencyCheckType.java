/*
 * Typed access to the ConsistencyCheckType typelist, with one TC_ constant per check code,
 * twenty-five in all. TYPE names the typelist, each constant pairs TYPE with a code, and
 * getTypeKey, getAllTypeKeys and readResolve all resolve keys through TYPE.get(). The class adds
 * no fields; owner and code are held by TypeKeyImpl.
 */
package gw.pl.database.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Final typekey class for the "ConsistencyCheckType" typelist.
 */
public final class ConsistencyCheckType extends TypeKeyImpl {

  /**
   * Declared first: Java runs static initializers in source order, so the twenty-five constants
   * below see it already set.
   */
  public static final TypeListTypeReference<ConsistencyCheckType> TYPE = new TypeListIntrinsicTypeCache<ConsistencyCheckType>("ConsistencyCheckType");

  /**
   * The code begins with a digit, which a Java identifier cannot, so the TC_ prefix is what makes
   * this field name legal.
   */
  public static final TypeKeyReference<ConsistencyCheckType> TC_0LENGTHSTRINGCHECK = new TypeKeyCache<ConsistencyCheckType>(TYPE, "0LengthStringCheck");
  /**
   * Field names are the codes upper-cased with no separators, e.g. "ADTValuesCheck" becomes
   * TC_ADTVALUESCHECK.
   */
  public static final TypeKeyReference<ConsistencyCheckType> TC_ADTVALUESCHECK = new TypeKeyCache<ConsistencyCheckType>(TYPE, "ADTValuesCheck");
  public static final TypeKeyReference<ConsistencyCheckType> TC_APPSPECIFICCHECK = new TypeKeyCache<ConsistencyCheckType>(TYPE, "AppSpecificCheck");
  public static final TypeKeyReference<ConsistencyCheckType> TC_ARRAYREQUIREDMATCH = new TypeKeyCache<ConsistencyCheckType>(TYPE, "ArrayRequiredMatch");
  public static final TypeKeyReference<ConsistencyCheckType> TC_ASSIGNMENTCHECK = new TypeKeyCache<ConsistencyCheckType>(TYPE, "AssignmentCheck");
  public static final TypeKeyReference<ConsistencyCheckType> TC_BEANVERSIONCHECK = new TypeKeyCache<ConsistencyCheckType>(TYPE, "BeanVersionCheck");
  public static final TypeKeyReference<ConsistencyCheckType> TC_CASEINSENSITIVECHECK = new TypeKeyCache<ConsistencyCheckType>(TYPE, "CaseInsensitiveCheck");
  public static final TypeKeyReference<ConsistencyCheckType> TC_CHECKCONSTRAINTCHECK = new TypeKeyCache<ConsistencyCheckType>(TYPE, "CheckConstraintCheck");
  public static final TypeKeyReference<ConsistencyCheckType> TC_CONSISTENTCHILDREN = new TypeKeyCache<ConsistencyCheckType>(TYPE, "ConsistentChildren");
  public static final TypeKeyReference<ConsistencyCheckType> TC_CUSTOMCHECK = new TypeKeyCache<ConsistencyCheckType>(TYPE, "CustomCheck");
  public static final TypeKeyReference<ConsistencyCheckType> TC_DATETIMEORDERINGCHECK = new TypeKeyCache<ConsistencyCheckType>(TYPE, "DateTimeOrderingCheck");
  public static final TypeKeyReference<ConsistencyCheckType> TC_EDGEFKNONNULLCHECK = new TypeKeyCache<ConsistencyCheckType>(TYPE, "EdgeFKNonNullCheck");
  public static final TypeKeyReference<ConsistencyCheckType> TC_EFFDATEDREGISTRYCHECK = new TypeKeyCache<ConsistencyCheckType>(TYPE, "EffDatedRegistryCheck");
  public static final TypeKeyReference<ConsistencyCheckType> TC_FKCHECK = new TypeKeyCache<ConsistencyCheckType>(TYPE, "FKCheck");
  public static final TypeKeyReference<ConsistencyCheckType> TC_FKSUBTYPECHECK = new TypeKeyCache<ConsistencyCheckType>(TYPE, "FKSubtypeCheck");
  public static final TypeKeyReference<ConsistencyCheckType> TC_JOINTABLECHECK = new TypeKeyCache<ConsistencyCheckType>(TYPE, "JoinTableCheck");
  public static final TypeKeyReference<ConsistencyCheckType> TC_LOCALIZEDCOLUMNCHECK = new TypeKeyCache<ConsistencyCheckType>(TYPE, "LocalizedColumnCheck");
  public static final TypeKeyReference<ConsistencyCheckType> TC_MAXKEYCHECK = new TypeKeyCache<ConsistencyCheckType>(TYPE, "MaxKeyCheck");
  public static final TypeKeyReference<ConsistencyCheckType> TC_ONETOONECHECK = new TypeKeyCache<ConsistencyCheckType>(TYPE, "OneToOneCheck");
  public static final TypeKeyReference<ConsistencyCheckType> TC_ONETOONENONNULLCHECK = new TypeKeyCache<ConsistencyCheckType>(TYPE, "OneToOneNonNullCheck");
  public static final TypeKeyReference<ConsistencyCheckType> TC_SEARCHDENORMCHECK = new TypeKeyCache<ConsistencyCheckType>(TYPE, "SearchDenormCheck");
  public static final TypeKeyReference<ConsistencyCheckType> TC_SUBTYPECOLUMNCHECK = new TypeKeyCache<ConsistencyCheckType>(TYPE, "SubtypeColumnCheck");
  public static final TypeKeyReference<ConsistencyCheckType> TC_SUBTYPENONNULLCHECK = new TypeKeyCache<ConsistencyCheckType>(TYPE, "SubtypeNonNullCheck");
  /**
   * The code is "TypekeyCheck" with a lower-case k, while the field name is all upper case, so
   * lookups by code take this string as written, not one rebuilt from the field name.
   */
  public static final TypeKeyReference<ConsistencyCheckType> TC_TYPEKEYCHECK = new TypeKeyCache<ConsistencyCheckType>(TYPE, "TypekeyCheck");
  public static final TypeKeyReference<ConsistencyCheckType> TC_TYPELISTTABLECHECK = new TypeKeyCache<ConsistencyCheckType>(TYPE, "TypelistTableCheck");

  /**
   * Forwards owner and code to TypeKeyImpl; the class adds no state.
   */
  public ConsistencyCheckType(final ITypeList owner, final String code) {
    super(owner, code);
  }

  /**
   * Returns the key for a code such as "FKCheck"; the cast throws ClassCastException if the
   * typelist yields a key of another class.
   */
  public static ConsistencyCheckType getTypeKey(final String code) {
    return (ConsistencyCheckType) TYPE.get().getTypeKey(code);
  }

  /**
   * Delegates to getTypeKeys(true); the meaning of the flag belongs to the typelist.
   */
  public static List<ConsistencyCheckType> getAllTypeKeys() {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Java serialization substitutes this result for the object it read, so a deserialized check
   * type is replaced by the key the typelist returns for the same code.
   */
  @Override
  protected Object readResolve() {
    return getTypeKey(getCode());
  }
}
