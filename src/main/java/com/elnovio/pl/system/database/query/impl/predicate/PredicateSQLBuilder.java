package com.elnovio.pl.system.database.query.impl.predicate;

import com.elnovio.pl.system.database.impl.predicate.Predicate;
import com.elnovio.pl.system.database.query.impl.DBQuerySupport;
import com.elnovio.pl.system.database.query.impl.SQLDataHolder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.ClassUtils;

/**
 * The base class for all predicate builders. There are specialized "builder" classes that generate SQL queries for predicates.  These builder classes
 * all have names that exactly match the corresponding {@link com.elnovio.pl.system.database.impl.predicate.Predicate} subclasses they build queries
 * for, with "Builder" appended to the name.
 */
public abstract class PredicateSQLBuilder {
  /**
   * This is a cache keyed by predicate class. It is a synchronized HashMap, so concurrent first lookups
   * may create a builder more than once before one is stored.
   */
  private static Map _builders = Collections.synchronizedMap(new HashMap());
  private static final String PREDICATE_BUILDER_PACAKGE = "com.elnovio.pl.system.database.query.impl.predicate";

  /**
   * The builder class is resolved by name: FooPredicate maps to FooPredicateBuilder in this
   * package. A missing or non-instantiable builder surfaces as a RuntimeException.
   */
  public static PredicateSQLBuilder getBuilder(Class predicateClass) {
    Object builder = _builders.get(predicateClass);
    if (builder == null) {
      Class builderClass = null;
      try {
        builderClass = Class.forName(PREDICATE_BUILDER_PACAKGE + '.' + ClassUtils.getShortClassName(predicateClass) + "Builder");
        builder = builderClass.newInstance();
      } catch (ClassNotFoundException e) {
        throw new RuntimeException(e);
      } catch (InstantiationException e) {
        throw new RuntimeException(e);
      } catch (IllegalAccessException e) {
        throw new RuntimeException(e);
      }
      _builders.put(predicateClass, builder);
    }
    return (PredicateSQLBuilder) builder;
  }

  public abstract SQLDataHolder getSQLText(DBQuerySupport dbSupport, Predicate inPredicate);
}
