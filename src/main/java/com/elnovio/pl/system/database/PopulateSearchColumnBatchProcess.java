/*
 * Fills denormalized search columns on entity types from the rows that their foreign keys point
 * at, as a multi-phase batch process. Setup walks all entity types, groups each type's
 * search-denorm properties by the link property they are sourced through, and makes one action per
 * group; the full list is passed to wrapInTransaction. Each action then issues one bulk update per
 * column in its group, pulling the value through a correlated subquery on the linked type.
 */
package com.elnovio.pl.system.database;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.elnovio.commons.entity.type2.ISearchDenormPropertyInfo;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.batchprocessing.BatchProcessAction;
import com.elnovio.pl.system.batchprocessing.MultiPhaseBatchProcess;
import com.elnovio.pl.system.database.query.UpdateBuilder;
import com.elnovio.pl.system.server.InitTab;

import gw.api.database.IUpdateBuilder;
import gw.api.database.Queries;
import gw.api.database.Relop;
import gw.api.profiler.ProfilerTag;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public class PopulateSearchColumnBatchProcess extends MultiPhaseBatchProcess {
  public PopulateSearchColumnBatchProcess() {
    super(BatchProcessType.TC_POPULATESEARCHCOLUMNS.get());
  }

  @Override
  protected List<BatchProcessAction> setup() throws Exception {
    return wrapInTransaction(updateColumnActions());
  }

  private List<BatchProcessAction> updateColumnActions() {
    List<BatchProcessAction> actions = Lists.newArrayList();
    // Types with no search-denorm properties contribute no actions, so the resulting list can be
    // empty.
    for (IEntityType type : MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes()) {
      actions.addAll(actionsForType(type));
    }
    return actions;
  }

  private Collection<BatchProcessAction> actionsForType(IEntityType type) {
    List<BatchProcessAction> actions = Lists.newArrayList();
    // Each distinct link becomes one action carrying all columns fed through it. For example, two
    // search columns on one type sourced through the same foreign key give one action that runs
    // two updates.
    for (Map.Entry<ILinkPropertyInfo, Collection<ISearchDenormPropertyInfo>> entry : findSearchColumnsForType(type).asMap().entrySet()) {
      actions.add(new UpdateSearchColumnAction(entry.getKey(), entry.getValue()));
    }
    return actions;
  }

  private Multimap<ILinkPropertyInfo, ISearchDenormPropertyInfo> findSearchColumnsForType(IEntityType type) {
    // HashMultimap keeps a set per key, so a property equal to one already stored under the same
    // link is kept only once.
    Multimap<ILinkPropertyInfo, ISearchDenormPropertyInfo> searchColumns = HashMultimap.create();
    for (IPropertyInfo propertyInfo : type.getTypeInfo().getProperties()) {
      if (propertyInfo instanceof ISearchDenormPropertyInfo) {
        ISearchDenormPropertyInfo searchColumn = (ISearchDenormPropertyInfo) propertyInfo;
        // The source object property is cast to ILinkPropertyInfo, so a search column whose source
        // is not a link property fails here with a ClassCastException.
        searchColumns.put((ILinkPropertyInfo) searchColumn.getSourceObjectProperty(), searchColumn);
      }
    }
    return searchColumns;
  }

  private static class UpdateSearchColumnAction implements BatchProcessAction {
    private final ILinkPropertyInfo _link;
    private final Collection<ISearchDenormPropertyInfo> _columns;

    public UpdateSearchColumnAction(ILinkPropertyInfo link, Collection<ISearchDenormPropertyInfo> columns) {
      _link = link;
      _columns = columns;
    }

    @Override
    public void act() {
      for (ISearchDenormPropertyInfo columnPropertyInfo : _columns) {
        IEntityType targetType = columnPropertyInfo.getOwnersType();
        // This is the same for every column in the loop: it is the entity type the link points to,
        // whose ID the subquery matches.
        IEntityType sourceType = (IEntityType) _link.getFeatureType();

        IUpdateBuilder updateBuilder = new UpdateBuilder(targetType);
        gw.api.database.Query<KeyableBean> query = Queries.createQuery(sourceType);
        // This correlates the subquery, requiring its ID to equal the link column of the row being
        // updated. As a result, each target row reads from the single row it references.
        query.compare(KeyableBean.ID_DYNPROP.get(sourceType), Relop.Equals,
            updateBuilder.getQuery().getColumnRef(_link));
        // Sets the search column to the matching source property of that referenced row.
        updateBuilder.set(columnPropertyInfo, query, query.getColumnRef(columnPropertyInfo.getSourceProperty()));
        // SQL is logged only when tests are running, and these updates do not evict anything from
        // the global cache.
        updateBuilder.withLogSQL(InitTab.isRunningTests()).withEvictFromGlobalCache(false);
        updateBuilder.execute();
      }
    }

    @Override
    public String getDescription() {
      return "Update search columns on " + _link.getOwnersType() + " which are populated via the " + _link.getName() + " foreign key";
    }

    @Override
    public ProfilerTag getProfilerTag() {
      return ProfilerTag.SEARCH_COLUMN_DENORM;
    }
  }


}
