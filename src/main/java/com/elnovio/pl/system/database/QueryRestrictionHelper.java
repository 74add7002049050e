/*
 * Adds optional equality, prefix and substring criteria to a table object's restriction, skipping
 * each criterion whose value is null so callers can pass search fields straight through. Typed
 * overloads decide whether the comparison forces auto-dereference. For the general value types,
 * they also check that the column can hold the value's class before calling
 * Restriction.compareEquals. One shared instance is handed out through instance().
 */
package com.elnovio.pl.system.database;

import gw.entity.IEntityPropertyInfo;
import gw.entity.TypeKey;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Date;

public class QueryRestrictionHelper {

  /**
   * The instance is created lazily on the first call and returned unchanged afterwards.
   */
  public static QueryRestrictionHelper instance() {
    if (instance == null) {
    instance = new QueryRestrictionHelper();
    }
    return instance;
  }

  /**
   * Compares on the bean's ID rather than the bean itself, and skips the column type check that
   * the generic overloads perform.
   */
  public void compareEqualsIfNotNull(TableObject to, IEntityPropertyInfo column, KeyableBean bean) {
    if (bean != null) {
      Restriction restriction = to.getRestriction();
      restriction.compareEquals(column, bean.getID(), true);
    }
  }

  public void compareEqualsIfNotNull(TableObject to, IEntityPropertyInfo column, Key id) {
    if (id != null) {
      Restriction restriction = to.getRestriction();
      restriction.compareEquals(column, id, true);
    }
  }

  public void compareEqualsIfNotNull(TableObject to, IEntityPropertyInfo column, String s) {
    compareEqualsIfNotNull_aux(to, column, s, true);
  }

  public void compareEqualsIfNotNull(TableObject to, IEntityPropertyInfo column, Boolean b) {
    // Booleans are the only generic value type compared without forcing auto-dereference.
    compareEqualsIfNotNull_aux(to, column, b, false);
  }

  public void compareEqualsIfNotNull(TableObject to, IEntityPropertyInfo column, TypeKey t) {
    // A typelist of 4 keys takes the first branch, while one of 10 or 25 keys takes the else
    // branch. A null key also falls to the else branch, where the helper ignores it and adds
    // nothing.
    if (t != null && t.getIntrinsicType().getTypeKeys(false).size() < MAX_TYPE_KEYS_FOR_INDIVIDUAL_PLANS) {
      // Typelists below the threshold are compared without forcing auto-dereference.
      compareEqualsIfNotNull_aux(to, column, t, false);
    }
    else {
      compareEqualsIfNotNull_aux(to, column, t, true);
    }
  }

  public void compareEqualsIfNotNull(TableObject to, IEntityPropertyInfo column, Date b) {
    compareEqualsIfNotNull_aux(to, column, b, true);
  }

  public void compareEqualsIfNotNull(TableObject to, IEntityPropertyInfo column, Integer b) {
    compareEqualsIfNotNull_aux(to, column, b, true);
  }

  // check that an EntityPropertyInfo is of a given class type
  void checkType(IEntityPropertyInfo info, Class c) {
    // The check passes only when the column's feature type can accept the value's runtime type.
    // For example, a Date value against a string column throws an IllegalArgumentException naming
    // both.
    if (!info.getFeatureType().isAssignableFrom(TypeSystem.get(c))) {
      throw new IllegalArgumentException("EntityPropertyInfo " + info.getName() +
              " is not of type " + c.getName());
    }
  }

  /**
   * A null value means no criterion is added. Otherwise the type check runs before the restriction
   * is touched, so a mismatch leaves the restriction unchanged.
   */
  private void compareEqualsIfNotNull_aux(TableObject to, IEntityPropertyInfo column, Object obj, boolean forceAutoDereference) {
    if (obj != null) {
      checkType(column, obj.getClass());
      Restriction restriction = to.getRestriction();
      restriction.compareEquals(column, obj, forceAutoDereference);
    }
  }

  public void compareStartsWithIfNotNull(TableObject to, IEntityPropertyInfo column, String value) {
    // Defaults to case-sensitive matching.
    compareStartsWithIfNotNull(to, column, value, true);
  }

  public void compareStartsWithIfNotNull(TableObject to, IEntityPropertyInfo column, String value, boolean matchCase) {
    if (value != null) {
      Restriction restriction = to.getRestriction();
      // Prefix and contains comparisons always force auto-dereference.
      restriction.compareStartsWith(column, value, matchCase, true);
    }
  }

  public void compareContainsIfNotNull(TableObject to, IEntityPropertyInfo column, String value, boolean matchCase) {
    if (value != null) {
      Restriction restriction = to.getRestriction();
      restriction.compareContains(column, value, matchCase, true);
    }
  }

  private static final int MAX_TYPE_KEYS_FOR_INDIVIDUAL_PLANS = 10;

  private static QueryRestrictionHelper instance = null;

}
