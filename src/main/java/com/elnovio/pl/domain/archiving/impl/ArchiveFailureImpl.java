/*
 * Archive-failure entity that finds the root infos whose archive-failure link points at itself. It
 * counts them, lists the first few, or resets them all. Each public method runs the shared private
 * query again, and only the count is cached on the instance.
 */
package com.elnovio.pl.domain.archiving.impl;

import com.elnovio.pl.domain.archiving.gen.ArchiveFailureStub;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.impl.ResultSetChunkingProcessor;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Queries;
import gw.api.database.Relop;
import gw.entity.IEntityType;
import gw.pl.extract.entity.RootInfo;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ArchiveFailureImpl extends ArchiveFailureStub implements ArchiveFailureInternal {

  /**
   * The value -1 marks the count as not yet computed. Once set it is never recomputed, and
   * clearFailures does not reset it.
   */
  private int _count = -1;

  public int getFailureCount() {
    if (_count == -1) {
      _count = getAllRootInfosWithFailure().getCount();
    }
    return _count;
  }

  public List<RootInfo> getFirstRootInfosWithFailure(int maxToFetch) {
    IQueryBeanResult<RootInfo> result = getAllRootInfosWithFailure();

    List<RootInfo> rootInfos = new ArrayList<RootInfo>();

    Iterator<RootInfo> iterator = result.iterator();
    // A maxToFetch of NO_LIMIT_FOR_FETCH (0) reads every row, while a value of 3 stops after
    // three. A negative value returns an empty list, because size 0 is never below it.
    while ((maxToFetch == NO_LIMIT_FOR_FETCH || rootInfos.size() < maxToFetch) && iterator.hasNext()) {
      rootInfos.add(iterator.next());
    }
    return rootInfos;
  }

  private IQueryBeanResult<RootInfo> getAllRootInfosWithFailure() {
    final IEntityType rootInfoType = PLDependencies.getDomainGraphSupport().getRootInfoType();
    IQueryBeanResult<RootInfo> result = Queries.<RootInfo>createQuery(rootInfoType)
      .compare(RootInfo.ARCHIVEFAILURE_DYNPROP.get(rootInfoType), Relop.Equals, this)
      .select();
    // Ordering by ID keeps the rows in a fixed order, so the first N fetched are the same each
    // time.
    result.orderBy(KeyableBean.ID_DYNPROP.get(rootInfoType));
    // Rows are read in chunks of 20.
    InternalMethods.asIQueryResultInternal(result).setChunkingProcessor(new ResultSetChunkingProcessor(20));
    return result;
  }

  public void clearFailures() {
    Bundle bundle = new EntityBundleImpl();
    for (RootInfo rootInfo : getAllRootInfosWithFailure()) {
      // The row is re-added to the new bundle so that the bundle's copy, not the query result, is
      // the one reset and then committed.
      rootInfo = (RootInfo) bundle.add((KeyableBean)rootInfo);
      rootInfo.resetToPreArchivedState();
    }
    // A single commit writes every reset row together.
    bundle.commit();
  }

}
