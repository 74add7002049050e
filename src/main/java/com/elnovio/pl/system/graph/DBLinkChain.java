/*
 * Chain that finds source ids with one database query instead of one query per link. The first
 * link starts the query at its source table, every link but the last joins onward, and the last
 * restricts the final table to the target key. Only ChainableDBLinks can be added, so each link
 * has these steps.
 */
package com.elnovio.pl.system.graph;

import com.google.common.collect.ImmutableSet;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.api.database.IQueryBeanResult;
import gw.api.database.optimizer.oracle.DisableOracleISSFix8893626;
import gw.pl.persistence.core.Key;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class DBLinkChain extends Chain
{
  public DBLinkChain(LinkFactory linkFactory, ChainableDBLink first) {
    super(linkFactory, first);
  }

  public Chain add(Link link) {
    if (!(link instanceof ChainableDBLink))
      throw new IllegalArgumentException("Only ChainableDBLinks can be added to a DBLinkChain");
    return super.add(link);
  }

  public Set<Key> getSourceIds(Key target) {
    Link last = getLast();
    Set<Key> sourceIds;
    // Only the last link's target type is checked, because only that link touches the target key.
    // A mismatch gives an empty set.
    if (!last.getTargetType().isAssignableFrom(target.getType())) {
      sourceIds = Collections.emptySet();
    }
    else {
      // The query is rooted at the first link's source table and joined through each link up to the last one, which is
      // restricted to the target.
      Query query = ((ChainableDBLink) getFirst()).initQuery();
      query.addOptimizer(new DisableOracleISSFix8893626());
      ((QueryImpl) query).setRootName("lcRoot");
      List<Link> allLinksButLast = getAllButLast();
      TableObject table = query.getPrimaryTableObject();
      // ctr counts the joins and is used only in the query comment. For a chain of three links it
      // ends at 2.
      int ctr=0;
      for (Link obj : allLinksButLast) {
        ChainableDBLink link = (ChainableDBLink) obj;
        table = link.joinWith(table);
        ctr++;
      }
      ((ChainableDBLink) last).restrictToTarget(table, target);
      // The comment records the target's table, the table reached after the joins, and the join
      // count.
      String comment = "LinkChain:" + TableMetadata.getTableName(target.getType()) + "->" + TableMetadata.getTableName(table.getPrimaryObjectType()) + "," + ctr;
      ((QueryImpl) query).addComment(comment);
      IQueryBeanResult processor = query.getProcessor();
      sourceIds = ImmutableSet.copyOf(processor.keyIterator());
    }
    return sourceIds;
  }
}
