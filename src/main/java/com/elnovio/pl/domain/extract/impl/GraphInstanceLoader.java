/*
 * Loads into an EntityGraphInstance the beans reachable from a root along the links of a table
 * graph. After the root's type is checked, the instance is created holding the root, and the graph
 * is visited. Each followed link, and each link handed back by the ownership-cycle helper, runs a
 * query built from IDs already in the instance, so beans loaded for one link can feed later ones.
 * Queries go through a QueryFactory, and the public entry point uses LocalQueryFactory.
 */
package com.elnovio.pl.domain.extract.impl;

import com.elnovio.pl.domain.archiving.GraphVisitor;
import com.elnovio.pl.domain.archiving.PublicIDRetiredValueKey;
import com.elnovio.pl.domain.archiving.TableGraph;
import com.elnovio.pl.domain.archiving.TableInfo;
import com.elnovio.pl.domain.archiving.TableLinkInfo;
import com.elnovio.pl.system.archive.OwnershipCycleUtil;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.query.InListQueryHelper;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.IQueryBeanResult;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Creates instances of an {@link EntityGraphInstance EntityGraphInstance} given a graph and
 * a root.
 */
public class GraphInstanceLoader
{

  public GraphInstanceLoader()
  {
  }

  public EntityGraphInstance loadGraphInstance(TableGraph graph, KeyableBean root)
  {
    return loadGraphInstance(graph, root, new LocalQueryFactory());
  }

  /**
   * @param graph the graph that is governing how to traverse the database.
   * @param root the root of graph being instantiated (used to filter branches).
   * @param queryFactory how to run the queries.
   * @return instance of the graph loaded from the database.
   */
  private EntityGraphInstance loadGraphInstance(TableGraph graph, KeyableBean root, QueryFactory queryFactory)
  {
    // A root of a subtype of the graph's root type is accepted; a mismatch throws
    // IllegalArgumentException before any query runs.
    checkType(graph.getSingleRoot().getEntityType(), root);

    EntityGraphInstance graphInstance = new EntityGraphInstance(root);
    graph.visit(loadBeans(graphInstance, queryFactory));
    return graphInstance;
  }

  private void checkType(IEntityType rootType, KeyableBean rootBean)
  {
    if (!rootType.isAssignableFrom(rootBean.getIntrinsicType()))
    {
      throw new IllegalArgumentException("root bean should be of type " + rootType +
              " but was " +rootBean.getIntrinsicType());
    }
  }

  private GraphVisitor loadBeans(final EntityGraphInstance graphInstance, final QueryFactory queryFactory)
  {
    return new GraphVisitor()
    {
      public void followLink(TableLinkInfo link)
      {
        // Links not marked as pointing to the table parent are followed in FK direction, and links
        // to the parent in reverse.
        loadBeansGivenLink(link, graphInstance, queryFactory, !link.isToTableParent());
      }

      public void visitTableAfterLinks(TableInfo tableInfo)
      {
        // The helper may call the operations below; each returns whether the link added at least
        // one new bean.
        OwnershipCycleUtil.maybeVisitOwnershipCycle(tableInfo, new OwnershipCycleUtil.ITagOperation()
        {
          public boolean operate(TableLinkInfo tableLinkInfoFromParent)
          {
            return loadBeansGivenLink(tableLinkInfoFromParent, graphInstance, queryFactory, !tableLinkInfoFromParent.isToTableParent());
          }

          public boolean operateOnContactContactInFKDirection(TableLinkInfo linkInfo)
          {
            return loadBeansGivenLink(linkInfo, graphInstance, queryFactory, true);
          }

          public boolean operateOnContactContactInReverseFKDirection(TableLinkInfo linkInfo)
          {
            return loadBeansGivenLink(linkInfo, graphInstance, queryFactory, false);
          }
        });
      }
    };
  }

  /**
   * In reverse mode it queries the from-owner type for rows whose link property matches the IDs
   * held under the to-owner type. In FK mode it collects FK values from the held owner beans and
   * queries the target's root type by ID. It returns true if any loaded bean was new.
   */
  private boolean loadBeansGivenLink(TableLinkInfo link, EntityGraphInstance graphInstance,
                                     QueryFactory queryFactory, boolean traverseInFKDirection)
  {
    List<Key> idsForSelect;
    IEntityType type;
    IEntityPropertyInfo property;
    if (!traverseInFKDirection)
    {
      type = link.getFromOwnerType();
      idsForSelect = graphInstance.getIdsByType(link.getToOwnerType());
      property = link.getPropertyInfo();
    }
    else
    {
      idsForSelect = getForeignKeyIds(graphInstance, link);
      type = link.getTo().getEntityType().getRootType();
      property = KeyableBean.ID_DYNPROP.get(link.getTo().getEntityType());
    }
    boolean tagged = false;
    // An empty ID list runs no query and returns false.
    if(!idsForSelect.isEmpty())
    {
      for (KeyableBean bean : queryFactory.loadBeans(type, property, idsForSelect))
      {
        // For an effective-dated type under a root whose type is an effdated branch, only rows
        // whose branch ID equals the root's ID are kept.
        if (InternalMethods.asIEntityTypeInternal(type).isEffDated() &&
                InternalMethods.asIEntityTypeInternal(graphInstance.getRoot().getIntrinsicType()).isEffDatedBranch())
        {
          if (!InternalMethods.asEffDatedInternal((EffDated) bean).getBranchId().equals(graphInstance.getRoot().getID()))
          {
            continue;
          }
        }
        // The OR keeps the loop running after the first new bean, so every loaded bean is added.
        tagged |= graphInstance.add(bean);
      }
    }
    return tagged;
  }

  /**
   * The set drops duplicates and the nulls are skipped; for example, FK values 7, 7, null and 9
   * give the list [7, 9], in HashSet order.
   */
  private List<Key> getForeignKeyIds(EntityGraphInstance graphInstance, TableLinkInfo link)
  {
    List<KeyableBean> beans = graphInstance.getBeansByRootType(link.getPropertyInfo().getOwnersType());
    Set<Key> keys = new HashSet<Key>(beans.size());
    for (KeyableBean bean : beans)
    {
      // The raw value is cast to Key, so the link property must hold a key.
      Key value = (Key) InternalMethods.asKeyableBeanInternal(bean).getRawFieldValue(link.getPropertyInfo());
      if (value != null)
      {
        keys.add(value);
      }
    }
    return new ArrayList<Key>(keys);
  }

  /**
   * Abstraction of how to retrieve data from an external source.
   */
  private interface QueryFactory
  {
    Bean loadBean(PublicIDRetiredValueKey idValue);

    List<KeyableBean> loadBeans(IEntityType type, IEntityPropertyInfo columnName, List<Key> ids);
  }

  static class LocalQueryFactory implements QueryFactory
  {
    public LocalQueryFactory()
    {
    }

    public Bean loadBean(PublicIDRetiredValueKey idValue)
    {
      // Finds one bean by the restrictions the key object adds, retired beans included;
      // getOnlyResult decides what happens with zero or several matches.
      Query query = new QueryImpl(idValue.getEntityType());
      query.getPrimaryTableObject().getRestriction().setFindRetiredBeans(true);
      idValue.addRestrictions(query);
      return (Bean) query.getProcessor().getOnlyResult();
    }

    public List<KeyableBean> loadBeans(final IEntityType type, final IEntityPropertyInfo columnName, List<Key> ids)
    {
      final List<KeyableBean> result = new ArrayList<KeyableBean>();
      // The helper calls operate with chunks of the ID list; each chunk runs its own query, and
      // all rows go into one shared result list.
      InListQueryHelper.operateOnPotentiallyLargeINList(ids, new InListQueryHelper.InListOperation<Key>()
        {
          public void operate(List<Key> chunkOfIds)
          {
            Query query = new QueryImpl(type);
            query.getPrimaryTableObject().getRestriction().setFindRetiredBeans(true);
            // Restricts the given column to this chunk's IDs with an IN clause, retired rows
            // included.
            query.getPrimaryTableObject().getRestriction().compareValueListWithInClause(columnName, chunkOfIds.toArray());
            IQueryBeanResult processor = query.getProcessor();
            for (Object bean : processor)
            {
              result.add((KeyableBean) bean);
            }
          }
        });
      return result;
    }
  }
}
