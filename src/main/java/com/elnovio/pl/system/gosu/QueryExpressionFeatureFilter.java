/*
 * Decides which features a query expression may reference. Queryable properties pass only when
 * they are columns, arrays or links, or are monetary amount properties. Any other feature passes
 * only if it is a covariant link property info. A single stateless shared instance is handed out
 * through instance().
 */
package com.elnovio.pl.system.gosu;

import com.elnovio.commons.entity.type2.IMonetaryAmountPropertyInfoInternal;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IQueryablePropertyInfo;
import gw.lang.reflect.IEntityCovariantLinkHackPropInfo;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IType;
import gw.util.IFeatureFilter;

public class QueryExpressionFeatureFilter implements IFeatureFilter {

  private static final QueryExpressionFeatureFilter INSTANCE = new QueryExpressionFeatureFilter();
  public static QueryExpressionFeatureFilter instance() { return INSTANCE; }
  private QueryExpressionFeatureFilter() {}

  public boolean acceptFeature(IType beanType, IFeatureInfo fi) {
    if (fi instanceof IQueryablePropertyInfo) {

      IQueryablePropertyInfo epi = (IQueryablePropertyInfo) fi;
      return InternalMethods.asIQueryablePropertyInfoInternal(epi).isColumnOrArrayOrLink() ||
             fi instanceof IMonetaryAmountPropertyInfoInternal;
    }
    else {
      return fi instanceof IEntityCovariantLinkHackPropInfo;
    }
  }

}
