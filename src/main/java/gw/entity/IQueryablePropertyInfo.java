package gw.entity;

import gw.lang.reflect.IPropertyInfo;

/**
 * A property that can also be addressed as a query column; isQueryable decides whether it may
 * appear in a query.
 */
public interface IQueryablePropertyInfo extends IPropertyInfo, IQueryColumn {

    /** @return true if the property may be used in a query */
    boolean isQueryable();
}
