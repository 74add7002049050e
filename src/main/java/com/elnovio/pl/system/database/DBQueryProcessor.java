/*
 * A query processor over beans of one type that can also project chosen column bean paths into row
 * results.
 */
package com.elnovio.pl.system.database;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.impl.IQueryBeanResultInternal;

import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.pl.persistence.core.Bean;

public interface DBQueryProcessor<T extends Bean> extends IQueryBeanResultInternal<T>
{

  IQueryResult<T, QueryRow> select( QueryColumnBeanPath... fields );
}
