/*
 * Checks the text before a table name's first underscore against a shared set of three prefixes
 * from SchemaConstants, and prepends the default prefix plus underscore when that text is not one
 * of them. Both methods split the name the same way and read the same set.
 */
package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.schema.SchemaConstants;

import gw.util.CaseInsensitiveSet;
import gw.util.concurrent.LockingLazyVar;

import java.util.Collections;
import java.util.Set;

/**
 * Used to determine whether a table name will be able to be modified by the
 * schema transformation runner of the upgrade process.
 */
public class UpgradeTableNameUtil {

  /**
   * init fills the set from SchemaConstants the first time get() is called and wraps it
   * unmodifiable, so callers only read it.
   */
  private static final LockingLazyVar<Set<String>> TABLE_PREFIXES =
    new LockingLazyVar<Set<String>>() {
      @Override
      protected Set<String> init() {
        Set<String> tablePrefixes = new CaseInsensitiveSet();
        SchemaConstants schemaConstants = SchemaConstants.getConstants();
        tablePrefixes.add(schemaConstants.getTablePrefix());
        tablePrefixes.add(schemaConstants.getExtensionTablePrefix());
        tablePrefixes.add(schemaConstants.getTypeListTablePrefix());
        return Collections.unmodifiableSet(tablePrefixes);
      }
  };

  /**
   * For example, "abc_def" gives prefix "abc": if that is not in the set, the result is the
   * default prefix with underscore followed by "abc_def", otherwise the name comes back unchanged.
   * A name with no underscore is looked up with an empty prefix.
   */
  public static String getTableNameWithPrefix(String tableName) {
    int index = tableName.indexOf('_');
    String prefix;
    if (index == -1) {
      prefix = "";
    } else {
      prefix = tableName.substring(0, index);
    }
    if (!TABLE_PREFIXES.get().contains(prefix)) {
      tableName = SchemaConstants.getConstants().getTablePrefixWith_() + tableName;
    }
    return tableName;
  }

  public static boolean isTableHandled(String tableName) {
    int index = tableName.indexOf('_');
    String prefix;
    if (index == -1) {
      prefix = "";
    } else {
      prefix = tableName.substring(0, index);
    }
    return TABLE_PREFIXES.get().contains(prefix);
  }

}
