/*
 * Gives every table object in a query tree an alias that is unique across the whole tree, joined
 * tables and subqueries included. It walks the tree depth-first: first the table itself, then each
 * joined child table, then every subquery found in the table's restriction. A table that already
 * has an alias keeps it if no earlier table took that alias. Otherwise the alias is built from a
 * prefix plus a number from one shared counter and written back to the table's alias store.
 */
package com.elnovio.pl.system.database.impl;

import com.google.common.base.Preconditions;
import com.elnovio.commons.metadata.internal.loader2.MetadataLoader;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.predicate.Predicate;
import com.elnovio.pl.system.database.impl.predicate.SubqueryPredicate;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.entity.IEntityType;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class TableAliasGenerator {
  /**
   * Appending 's' gives the prefix "qRoots" for the outermost table and for each subquery root
   * table.
   */
  static final String TABLE_ALIAS_FOR_QUERY_GENERATOR = "qRoot";

  /**
   * One generator is used for the whole walk, so aliases are unique across every nested table and
   * subquery.
   */
  public static void generate(TableObject rootTO) {
    findTablesAndSetTableAliasByOverride(rootTO, new UniqueAliasGenerator(), true);
  }

  /**
   * Example: a root with no alias gets "qRoots0", and its joined child on table T gets "T_1". A
   * subquery root visited next gets "qRoots2".
   */
  private static void findTablesAndSetTableAliasByOverride(TableObject to, UniqueAliasGenerator aliasGen, boolean isRoot) {
    Preconditions.checkNotNull(to);

    TableObjectImpl rootTO = (TableObjectImpl)to;
    TableAliasStore tas = rootTO.getTableAliasStore();
    String tableAliasOverride = tas.getAlias();
    if (tableAliasOverride != null) {
      // If the alias is already taken, a numbered one replaces it. For example, a second table
      // asking for "a" when the counter is at 2 gets "a3".
      if (!aliasGen.addAliasUsed(tableAliasOverride)) {
        tableAliasOverride = aliasGen.getNextAlias(tableAliasOverride);
        tas.setAlias(tableAliasOverride);
      }
    } else {
      String prefix;
      if(isRoot) {
        prefix = TABLE_ALIAS_FOR_QUERY_GENERATOR + 's'; // "qRoots"
      } else {
        prefix = getTableName(rootTO, false) + "_";
      }
      tableAliasOverride = aliasGen.getNextAlias(prefix);
      tas.setAlias(tableAliasOverride);
    }

    // Find joins
    for (Iterator it = rootTO.getAllJoinConditionsIterator(); it.hasNext();) {
      JoinCondition join = (JoinCondition)it.next();
      TableObjectImpl childTO = join.getChildTableObject();
      findTablesAndSetTableAliasByOverride(childTO, aliasGen, false);
    }

    // Subqueries in the restriction are named only after all joined tables of this table.
    findTablesAndSetTableAliasByOverrideInDBRestriction(((TableObjectImpl)to)._restriction, aliasGen);
  }

  /**
   * Searches the predicate list and every nested AND and OR restriction. Each subquery's inner
   * table object is handled as a root, so it gets the "qRoots" prefix.
   */
  private static void findTablesAndSetTableAliasByOverrideInDBRestriction( DBRestriction restriction, UniqueAliasGenerator aliasGen) {
    List<Predicate> ps = restriction._predicates;
    for (Predicate predicate : ps) {
      if (predicate instanceof SubqueryPredicate) {
        TableObjectImpl subquery = ((SubqueryPredicate) predicate).getInnerTO();
        findTablesAndSetTableAliasByOverride(subquery, aliasGen, true);
      }
    }

    if (!restriction.isAndsEmpty()) {
      for (int i = 0; i < restriction._andRestrictions.size(); i++) {
        DBRestriction rs = restriction._andRestrictions.get(i);
        findTablesAndSetTableAliasByOverrideInDBRestriction(rs, aliasGen);
      }
    }
    if (!restriction.isOrsEmpty()) {
      for (int i = 0; i < restriction._orRestrictions.size(); i++) {
        DBRestriction rs = restriction._orRestrictions.get(i);
        findTablesAndSetTableAliasByOverrideInDBRestriction(rs, aliasGen);
      }
    }
  }

  public static String getTableName(TableObject table, boolean prefix) {
    TableObjectImpl impl= (TableObjectImpl)table;
    IEntityType type = impl.getPrimaryObjectType();
    return getTableName(type, prefix);
  }

  /**
   * With needPrefix, the name comes from TableMetadata. Without it, the table of the type's root
   * entity is used.
   */
  public static String getTableName(IEntityType type, boolean needPrefix) {
    return needPrefix
        ? TableMetadata.getTableName(type)
        : getTableNameNoPrefix(type.getRelativeName());
  }

  private static String getTableNameNoPrefix(String beanName) {
    EntityNodeBase data = MetadataLoader.getInstance().getEntity(beanName);
    // The root entity is looked up, so a subtype resolves to the table of the root entity it
    // inherits from.
    EntityNodeBase rootData = data.getRootEntity();
    return rootData.getTableName();
  }

  private static class UniqueAliasGenerator {
    /**
     * There is one counter for all prefixes, starting at -1, so numbers are never reused within a
     * walk even across different prefixes.
     */
    private int _key = -1;
    private HashSet<String> allTableAlias = new HashSet<String>();

    /**
     * Returns {@code false} if {@code tableAlias} exists already
     * returns {@code true} otherwise
     *
     * @param tableAlias
     */
    boolean addAliasUsed(String tableAlias) {
      return allTableAlias.add(tableAlias);
    }

    /**
     * The counter is bumped until the prefix plus number is not yet in the set. The winning alias
     * is recorded before it is returned.
     */
    String getNextAlias(String prefix) {
      String newAlias = incrementAndGet(prefix);

      while (!allTableAlias.add(newAlias)) {
        newAlias = incrementAndGet(prefix);
      }

      return newAlias;
    }

    private String incrementAndGet(String prefix) {
      return prefix + ++ _key;
    }
  }
}
