/*
 * Looks up GroupParentView rows, each of which links a group to its parent, through one shared
 * finder instance. Every method builds a fresh QueryImpl over GroupParentView, optionally
 * restricts it by a Group property, and returns the query's processor. findParent goes one step
 * further and reads the parent ID off the single matching row.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.PublicGroupParentViewFinder;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.IQueryBeanResult;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupParentView;
import gw.pl.persistence.core.Key;

public class GroupParentViewFinderImpl implements PublicGroupParentViewFinder {
  /**
   * Created eagerly as a singleton; the private constructor makes getInstance the only way to get
   * a finder.
   */
  private static final GroupParentViewFinderImpl INSTANCE = new GroupParentViewFinderImpl();

  private GroupParentViewFinderImpl() {
  }

  public static GroupParentViewFinderImpl getInstance() {
    return INSTANCE;
  }

  public IQueryBeanResult findAllInOrganization( Key organizationId ) {
    QueryImpl<GroupParentView> query = new QueryImpl<GroupParentView>( GroupParentView.TYPE.get() );
    query.getPrimaryTableObject().getRestriction().compareEquals( Group.ORGANIZATION_PROP.get(), organizationId, true );
    return query.getProcessor();
  }

  public IQueryBeanResult findAll() {
    return new QueryImpl<GroupParentView>( GroupParentView.TYPE.get() ).getProcessor();
  }

  /**
   * Filters on the group's own ID, so at most one view row is expected; a null result gives a null
   * parent key rather than an exception.
   */
  public Key findParent( Key groupId ) {
    QueryImpl<GroupParentView> query = new QueryImpl<GroupParentView>( GroupParentView.TYPE.get() );
    query.getPrimaryTableObject().getRestriction().compareEquals( Group.ID_PROP.get(), groupId, true );
    IQueryBeanResult processor = query.getProcessor();
    GroupParentView groupParentView = (GroupParentView)processor.getOnlyResult();
    return groupParentView != null ? InternalMethods.asGroupParentViewInternal( groupParentView).getParentID() : null;
  }
}
