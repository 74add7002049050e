/*
 * Builds single-table queries over entity types and either returns their processor or reads their
 * rows. Each method creates a fresh QueryImpl for the given type and adds an equality or IN
 * restriction on the primary table. Bulk public-ID lookups split the input into groups of 255.
 * Every group's rows are appended to one shared result list.
 */
package com.elnovio.pl.system.query;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.exim.PublicIdFinder;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.List;

public class Finder<T extends KeyableBean> {

  protected T baseFindById( Key iD, IEntityPropertyInfo column ) {
    Query<T> q = new QueryImpl<>( iD.getType() ) ;
    // The query type comes from the key while the caller supplies the column, so both must belong
    // to the same entity.
    q.getPrimaryTableObject().getRestriction().compareEquals(column, iD, true) ;
    return q.getProcessor().getOnlyResult() ;
  }

  /**
   * This method's own T shadows the class's T, so the returned processor is typed independently of
   * the finder.
   */
  protected <T extends Bean> IQueryBeanResult<T> baseGetPublicIdQueryProcessor( IEntityType clazz, String publicID ) {
    Query<T> q = new QueryImpl( clazz ) ;
    q.getPrimaryTableObject().getRestriction().compareEquals( InternalMethods.asIEntityTypeInternal(q.getQueryType()).getPublicIdProperty(), publicID, true ) ;
    return q.getProcessor() ;
  }

  public IQueryBeanResult<T> baseGetAllInstances( IEntityType clazz ) {
    return new QueryImpl( clazz ).getProcessor();
  }

  public T baseFindByPublicId( IEntityType clazz, String publicID ) {
    // A null public ID returns null without building a query.
    if (publicID == null) {
      return null;
    }

    IQueryBeanResult<T> p = baseGetPublicIdQueryProcessor( clazz, publicID ) ;
    return p.getOnlyResult() ;
  }

  public List<PublicIdFinder.PublicIdKey> baseFindPublicIdKeys( IEntityType clazz, String[] publicIds ) {
    List<PublicIdFinder.PublicIdKey> publicIdKeys = new ArrayList<PublicIdFinder.PublicIdKey>();
    List<String> publicIdBatch = new ArrayList<String>();
    // Example: 600 IDs give queries of 255, 255 and 90. The trailing call after the loop always
    // runs, so exactly 510 IDs, or an empty array, still issue one final query with an empty IN
    // list.
    for ( String publicId : publicIds ) {
      publicIdBatch.add(publicId);
      if ( publicIdBatch.size() == 255 ) {
        findByPublicIds( clazz, publicIdBatch.toArray( new String[ publicIdBatch.size() ] ), publicIdKeys );
        publicIdBatch = new ArrayList<String>();
      }
    }
    findByPublicIds( clazz, publicIdBatch.toArray( new String[ publicIdBatch.size() ] ), publicIdKeys );
    return publicIdKeys;
  }

  private void findByPublicIds( IEntityType clazz, String[] publicIds, List<PublicIdFinder.PublicIdKey> publicIdKeys ) {
    QueryImpl q = new QueryImpl( clazz );
    q.getPrimaryTableObject().getRestriction().compareValueListWithInClause(
        InternalMethods.asIEntityTypeInternal(q.getQueryType()).getPublicIdProperty(), publicIds ) ;
    // Retired beans are included, so public IDs of retired rows still map to keys.
    q.getPrimaryTableObject().getRestriction().setFindRetiredBeans( true );

    // Only the ID (index 0) and public ID (index 1) are selected, and the loop below reads them
    // back by those positions.
    IQueryResult<?, QueryRow> p = q.select(
        new QueryColumnBeanPath(InternalMethods.asIEntityTypeInternal(q.getQueryType()).getIDProperty()),
        new QueryColumnBeanPath(InternalMethods.asIEntityTypeInternal(q.getQueryType()).getPublicIdProperty())  );
    for ( QueryRow row : p ) {
      final String publicId = (String) row.getColumn( 1 );
      final Key id = (Key) row.getColumn( 0 );
      PublicIdFinder.PublicIdKey publicIdKey = new PublicIdFinder.PublicIdKey( publicId, id );
      publicIdKeys.add( publicIdKey );
    }
  }
}
