/*
 * Deletes the rows of one entity type whose ids are in a given set, then evicts those ids from the
 * cache. For retireable types, deleteAll set to false narrows the delete to rows whose retired
 * value differs from the non-retired marker; deleteAll set to true drops that filter.
 */
package com.elnovio.pl.system.bundle;

import com.elnovio.commons.util.Relop;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.system.cache.CacheChangeBatch;
import com.elnovio.pl.system.cache.CacheChangeHandler;
import com.elnovio.pl.system.cache2.CacheChange;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Retireable;

import java.util.Collections;
import java.util.Set;

public class BulkPurgeByKeys extends BulkDelete {

	private Set<Key> _idList;
	private boolean _deleteAll;

	public BulkPurgeByKeys(IEntityType type, Set<Key> idList,
			boolean deleteAll) {
		super(Collections.singleton(type));
		_idList = idList;
		_deleteAll = deleteAll;
	}

	@Override
	protected Query<?> getRestriction(IEntityType type) {
		QueryImpl query = new QueryImpl<>(type);
		Restriction r = query.getPrimaryTableObject().getRestriction();
		// All ids go into a single IN list on the id column.
		r.compareValueListWithInClause(KeyableBean.ID_DYNPROP.get(type),
				_idList.toArray());

		if (type.isRetireable()) {
			// Without this the query would skip retired rows and the filter below could match
			// nothing.
			r.setFindRetiredBeans(true); // we DO want retired beans
			if (!_deleteAll) {
				r.compare(Retireable.RETIRED_DYNPROP.get(type), Relop.NE_RELOP,
						RetireableInternal.NON_RETIRED, false); // but only for NON
				// retired beans
			}
		}
		// Logs this query's SQL, so each purge statement can be traced.
		query.setLogSQLForQuery(true);
		return query;
	}
	
	 @Override
	  public void applyToCache( CacheChangeHandler cache, CacheChangeBatch batch ) {
	    // The inherited delete step runs first; only the evictions below act on the cache.
	    super.applyToCache(cache, batch);
	    
	    // A null or empty id set evicts nothing.
	    if ( _idList != null && !_idList.isEmpty() ) {
	      for ( Key purgedId : _idList ) {
	        // Every listed id is evicted, including ids the retired filter kept out of the delete.
	        CacheChange cacheChange = CacheChange.evictBean(purgedId);
	        cacheChange.applyToCache(cache);
	      }
	    }
	    
	  }

}
