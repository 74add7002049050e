/*
 * View entity property backed by a column, which also supplies its query column bean path.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.system.database.QueryColumnBeanPath;

public interface IViewEntityColumnPropInfoInternal extends IViewEntityPropInfoInternal, IColumnPropInfoInternal
{
  QueryColumnBeanPath getQueryColumnBeanPath();
}
