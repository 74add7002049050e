/*
 * Implements DataGenInfoFinder with Query objects whose processors load through and update the
 * global bean cache. The private constructor means init is the only way to create an instance, and
 * it registers that instance with PLDependencies so callers get it from there.
 */
package com.elnovio.pl.system.database.datamodel;

import com.elnovio.commons.system.database.MaxSQLFunction;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.BeanCacheControl;
import gw.api.database.IQueryBeanResult;
import gw.pl.database.entity.DataGenInfo;
import gw.pl.persistence.core.Key;

/**
 * Implementation of query helper class for {@link DataGenInfo}.
 */
public class DataGenInfoFinderImpl implements DataGenInfoFinder {
  private DataGenInfoFinderImpl() {

  }

  public static void init() {
    PLDependencies.setDataGenInfoFinder(new DataGenInfoFinderImpl());
  }

  @Override
  public DataGenInfo findLastDataGen() {
    // Select the DataGenInfo with maximum performdate value
    Query q = new QueryImpl<>(DataGenInfo.TYPE.get());
    Query maxQ = new QueryImpl<>(DataGenInfo.TYPE.get());
    // Restricts PERFORMDATE to the value of a MAX(PERFORMDATE) subselect over all DataGenInfo
    // rows, so only rows holding the latest date match.
    q.getPrimaryTableObject().getRestriction().joinQueryAsSubselect(DataGenInfo.PERFORMDATE_PROP.get(), new MaxSQLFunction(DataGenInfo.PERFORMDATE_PROP.get()), maxQ);
    IQueryBeanResult qp = q.getProcessor();
    qp.setCacheControl(BeanCacheControl.LOAD_USING_AND_UPDATE_GLOBAL_CACHE);

    // If several rows share the maximum date, only the first one the processor returns is given
    // back; with no rows this is whatever getFirstResult yields for an empty result.
    DataGenInfo result = (DataGenInfo) qp.getFirstResult();

    return result;
  }

  @Override
  public IQueryBeanResult findAll() {
    Query q = new QueryImpl<>(DataGenInfo.TYPE.get());
    IQueryBeanResult qp = q.getProcessor();
    qp.setCacheControl(BeanCacheControl.LOAD_USING_AND_UPDATE_GLOBAL_CACHE);

    return qp;
  }

  @Override
  public DataGenInfo findByID(Key id) {
    Query q = new QueryImpl<>(DataGenInfo.TYPE.get());
    // Equality on the ID property.
    q.getPrimaryTableObject().getRestriction().compareEquals(DataGenInfo.ID_PROP.get(), id, false);
    IQueryBeanResult qp = q.getProcessor();
    qp.setCacheControl(BeanCacheControl.LOAD_USING_AND_UPDATE_GLOBAL_CACHE);

    DataGenInfo result = (DataGenInfo) qp.getFirstResult();

    return result;
  }

}
