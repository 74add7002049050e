/*
 * Looks up Parameter entities through the query layer. init publishes the single instance through
 * PLDependencies. Each finder method builds a fresh query on the Parameter type, adds restrictions
 * on the primary table, and sets the processor to load using and update the global bean cache.
 * findByNameAndType returns one bean, while findStartingWith returns the configured processor
 * itself rather than a list.
 */
package com.elnovio.pl.system.parameter.impl;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.parameter.ParameterFinder;
import com.elnovio.pl.system.query.Finder;

import gw.api.database.BeanCacheControl;
import gw.api.database.IQueryBeanResult;
import gw.pl.parameter.entity.Parameter;
import gw.pl.parameter.typekey.ParameterType;

public class ParameterFinderImpl extends Finder implements ParameterFinder {
  /**
   * Private, so instances come only from init.
   */
  private ParameterFinderImpl() {
  }

  public static void init() {
    // Callers reach the finder through PLDependencies rather than by construction.
    PLDependencies.setParameterFinder(new ParameterFinderImpl());
  }

  @Override
  public Parameter findByNameAndType(String name, ParameterType paramtype) {
    Query q = new QueryImpl<Parameter>(Parameter.TYPE.get());
    q.getPrimaryTableObject().getRestriction().compareEquals(Parameter.PARAMETERNAME_PROP.get(), name, true);
    // Both restrictions sit on the same primary table, so a row must match the name and the type
    // together.
    q.getPrimaryTableObject().getRestriction().compareEquals(Parameter.PARAMETERTYPE_PROP.get(), paramtype, true);
    IQueryBeanResult processor = q.getProcessor();
    processor.setCacheControl(BeanCacheControl.LOAD_USING_AND_UPDATE_GLOBAL_CACHE);
    // The cast is needed because the raw Query yields an untyped processor and result.
    return (Parameter) processor.getOnlyResult();

  }


  /**
   * Find all parameters whose name starts with this string
   *
   * @param prefix the substring to find
   * @return the parameters starting with "prefix"
   */
  @Override
  public IQueryBeanResult findStartingWith(String prefix) {
    Query<Parameter> query = new QueryImpl<>(Parameter.TYPE.get());
    // Unlike the exact match above, this restriction takes an extra flag pair (false, true), and
    // the returned processor carries the same cache setting.
    query.getPrimaryTableObject().getRestriction().compareStartsWith(Parameter.PARAMETERNAME_PROP.get(), prefix, false, true);
    IQueryBeanResult<Parameter> processor = query.getProcessor();
    processor.setCacheControl(BeanCacheControl.LOAD_USING_AND_UPDATE_GLOBAL_CACHE);
    return processor;
  }
}
