/*
 * Names keys of the LoadErrorType typelist as TC_ constants and offers lookup by code and a list
 * of all keys. Each constant is built from TYPE and a code string. getTypeKey and getAllTypeKeys
 * ask TYPE for the typelist on every call instead of holding keys in this class. readResolve makes
 * deserialized keys the same instances that getTypeKey returns.
 */
package gw.pl.staging.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

/**
 * Final typekey class for the "LoadErrorType" typelist.
 */
public final class LoadErrorType extends TypeKeyImpl {

  /**
   * Has to come before every TC_ field. Static initializers run top to bottom, so a constant
   * declared above TYPE would be built with null.
   */
  public static final TypeListTypeReference<LoadErrorType> TYPE = new TypeListIntrinsicTypeCache<LoadErrorType>("LoadErrorType");

  /**
   * Constants are in alphabetical order of code, ignoring case. The order has no effect on
   * initialization, since each constant depends only on TYPE.
   */
  public static final TypeKeyReference<LoadErrorType> TC_ABSTRACTDATATYPE = new TypeKeyCache<LoadErrorType>(TYPE, "AbstractDataType");
  public static final TypeKeyReference<LoadErrorType> TC_BADASSIGNABLE = new TypeKeyCache<LoadErrorType>(TYPE, "BadAssignable");
  public static final TypeKeyReference<LoadErrorType> TC_CHECKCONSTRAINT = new TypeKeyCache<LoadErrorType>(TYPE, "CheckConstraint");
  /**
   * The codes with suffixes 1 and 2 are distinct keys, each with its own constant.
   */
  public static final TypeKeyReference<LoadErrorType> TC_CONSISTCHILDREN1 = new TypeKeyCache<LoadErrorType>(TYPE, "ConsistChildren1");
  public static final TypeKeyReference<LoadErrorType> TC_CONSISTCHILDREN2 = new TypeKeyCache<LoadErrorType>(TYPE, "ConsistChildren2");
  public static final TypeKeyReference<LoadErrorType> TC_DTORDERING = new TypeKeyCache<LoadErrorType>(TYPE, "DTOrdering");
  public static final TypeKeyReference<LoadErrorType> TC_EDGEFOREIGNKEY = new TypeKeyCache<LoadErrorType>(TYPE, "EdgeForeignKey");
  public static final TypeKeyReference<LoadErrorType> TC_FOREIGNKEY = new TypeKeyCache<LoadErrorType>(TYPE, "ForeignKey");
  public static final TypeKeyReference<LoadErrorType> TC_FOREIGNKEYNONADMIN = new TypeKeyCache<LoadErrorType>(TYPE, "ForeignKeyNonAdmin");
  public static final TypeKeyReference<LoadErrorType> TC_FOREIGNKEYSUB = new TypeKeyCache<LoadErrorType>(TYPE, "ForeignKeySub");
  public static final TypeKeyReference<LoadErrorType> TC_MONETARYAMOUNT = new TypeKeyCache<LoadErrorType>(TYPE, "MonetaryAmount");
  public static final TypeKeyReference<LoadErrorType> TC_NOMATCHLVQUERY = new TypeKeyCache<LoadErrorType>(TYPE, "NoMatchLVQuery");
  public static final TypeKeyReference<LoadErrorType> TC_NONULL = new TypeKeyCache<LoadErrorType>(TYPE, "NoNull");
  public static final TypeKeyReference<LoadErrorType> TC_NONULLSUBTYPE = new TypeKeyCache<LoadErrorType>(TYPE, "NoNullSubtype");
  public static final TypeKeyReference<LoadErrorType> TC_ONETOONE = new TypeKeyCache<LoadErrorType>(TYPE, "OneToOne");
  /**
   * Constant names are the codes in upper case, so a name alone loses the code's case: TC_PPEERROR
   * stands for PPEError.
   */
  public static final TypeKeyReference<LoadErrorType> TC_PPEERROR = new TypeKeyCache<LoadErrorType>(TYPE, "PPEError");
  public static final TypeKeyReference<LoadErrorType> TC_REFTOEXISTINGREFFEDROW = new TypeKeyCache<LoadErrorType>(TYPE, "RefToExistingReffedRow");
  public static final TypeKeyReference<LoadErrorType> TC_REFTOEXISTINGROW = new TypeKeyCache<LoadErrorType>(TYPE, "RefToExistingRow");
  public static final TypeKeyReference<LoadErrorType> TC_REQUIREDMATCH = new TypeKeyCache<LoadErrorType>(TYPE, "RequiredMatch");
  public static final TypeKeyReference<LoadErrorType> TC_SUBTYPE = new TypeKeyCache<LoadErrorType>(TYPE, "Subtype");
  public static final TypeKeyReference<LoadErrorType> TC_SUBTYPESPEC = new TypeKeyCache<LoadErrorType>(TYPE, "SubtypeSpec");
  /**
   * Typekey and TypeKeyInSet differ in case as well as length. When calling getTypeKey, copy codes
   * from here rather than rebuilding them from constant names.
   */
  public static final TypeKeyReference<LoadErrorType> TC_TYPEKEY = new TypeKeyCache<LoadErrorType>(TYPE, "Typekey");
  public static final TypeKeyReference<LoadErrorType> TC_TYPEKEYINSET = new TypeKeyCache<LoadErrorType>(TYPE, "TypeKeyInSet");
  public static final TypeKeyReference<LoadErrorType> TC_UNIQCONSTRAINT1 = new TypeKeyCache<LoadErrorType>(TYPE, "UniqConstraint1");
  public static final TypeKeyReference<LoadErrorType> TC_UNIQCONSTRAINT2 = new TypeKeyCache<LoadErrorType>(TYPE, "UniqConstraint2");
  /**
   * Last of the 26 constants. getTypeKey looks codes up through the typelist, not through these
   * fields.
   */
  public static final TypeKeyReference<LoadErrorType> TC_ZEROLENGTHSTRING = new TypeKeyCache<LoadErrorType>(TYPE, "ZeroLengthString");

  public LoadErrorType(final ITypeList owner, final String code) {
    super(owner, code);
  }

  public static LoadErrorType getTypeKey(final String code) {
    // The cast throws ClassCastException if the typelist returns a key of another class. The
    // outcome for a code it does not know is left to the typelist.
    return (LoadErrorType) TYPE.get().getTypeKey(code);
  }

  public static List<LoadErrorType> getAllTypeKeys() {
    // Hands back the typelist's own list as LoadErrorType elements, with no copy made here.
    return TYPE.get().getTypeKeys(true);
  }

  @Override
  protected Object readResolve() {
    // Returns the typelist's key for the code, so deserialized keys compare == to keys from
    // getTypeKey.
    return getTypeKey(getCode());
  }
}
