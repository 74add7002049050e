/*
 * Answers lookups of groups by building queries on the Group type and joining to GroupUser or
 * GroupRegion rows as needed. Most methods return the query's lazy result processor, and a few
 * load beans or collections directly. The walk down the group tree repeats
 * findChildGroupsOfParents one level at a time. That method reuses findByParentIdList and turns
 * each level's beans into keys through getIdsForBeans. Root-group lookup tries the user's first
 * membership group, then the carrier organization, then the group with no parent. No instance
 * state is kept, and start and stop do nothing.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.commons.util.CollectionUtil;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.domain.community.GroupFinder;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.ImInUrData;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.query.Finder;

import gw.api.community.PublicGroupFinder;
import gw.api.database.BeanCacheControl;
import gw.api.database.IQueryBeanResult;
import gw.pl.assignment.entity.GroupRegion;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupSearchCriteria;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.GroupType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DBOnlyGroupFinderImpl extends Finder implements GroupFinder, PublicGroupFinder, Startable, ImInUrData {
    public void start() throws Exception {
    }

    public void stop() throws Exception {
    }

    public Group findById(Key id) {
        return (Group) PLDependencies.getCommonDependencies().getEntitySource().loadBean(id);
    }

    public IQueryBeanResult findAllGroups() {
        return baseGetAllInstances( Group.TYPE.get() );
    }

    /**
     * Wraps the single key so that single-parent and multi-parent lookups share one IN-clause
     * query.
     */
    public IQueryBeanResult findByParentId(Key parentGroupID) {
        return findByParentIdList(Collections.singleton(parentGroupID));
    }

    /**
     * Matches groups whose parent is any of the given ids and sorts them by name across all
     * parents, so ids {A, B} yield the children of A and B mixed in name order.
     */
    protected IQueryBeanResult findByParentIdList(Collection ids) {
        Query q = new QueryImpl(Group.TYPE.get());
        q.getPrimaryTableObject().getRestriction().compareValueListWithInClause(Group.PARENT_PROP.get(), ids.toArray());
        IQueryBeanResult qp = q.getProcessor();
        qp.orderBy(Group.NAME_PROP.get());
        return qp;
    }

    /**
     * A null user and a user who belongs to no group both fall back to the organization-wide root.
     * No order is set on the membership query, so the database decides which group comes first.
     */
    public Group findRootGroup(User user) {
        if (user == null) {
            return findRootGroupWithoutUser();
        }
        IQueryBeanResult qp = findMembershipGroupsByUser(user.getID());
        Group group = (Group) qp.getFirstResult();
        if (group == null) {
            return findRootGroupWithoutUser();
        } else {
            return group.getRootGroup();
        }
    }

    /**
     * Prefers the carrier organization's root group. Only without a carrier does it query for a
     * group with a null parent, and getOnlyResult expects exactly one such group.
     */
    private Group findRootGroupWithoutUser() {
        Organization carrier = PLDependencies.getOrganizationFinder().findCarrierOrganization();
        if (carrier != null)
        {
            return carrier.getRootGroup();
        }
        else {
            Query q = new QueryImpl(Group.TYPE.get());
            q.getPrimaryTableObject().getRestriction().compareEquals(Group.PARENT_PROP.get(), null, false);
            return (Group) q.getProcessor().getOnlyResult();
        }
    }

    /**
     * Resolves the public id through the core finder from PLDependencies, while findByPublicID
     * resolves it through the inherited baseFindByPublicId.
     */
    public Group findByPublicId(String publicId)
    {
        return (Group) PLDependencies.getCoreFinder().baseFindByPublicId(Group.TYPE.get(), publicId);
    }

    /**
     * Walks the tree breadth-first, one query per level, and leaves out the starting group itself.
     * For root R with children A and B, where A has child C, the passes return {A, B}, then {C},
     * then nothing, so the result is [A, B, C]. Within each level the groups are ordered by name.
     */
    public Collection<Group> findAllChildGroups(Key groupId) {
        Collection<Group> groups = new ArrayList<Group>();
        Collection<Group> subGroups = findChildGroupsOfParents(Collections.singleton(groupId));
        while(subGroups.size() > 0) {
            groups.addAll(subGroups);
            subGroups = findChildGroupsOfParents(getIdsForBeans(subGroups));
        }
        return groups;
    }

    /**
     * Covers direct children only and returns keys without loading the group beans.
     */
    public Iterator<Key> findIdsByParentAndGroupType(Key parentGroupID, GroupType groupType)
    {
        Query q = new QueryImpl(Group.TYPE.get());
        q.getPrimaryTableObject().getRestriction().compareEquals(Group.PARENT_PROP.get(), parentGroupID, true);
        q.getPrimaryTableObject().getRestriction().compareEquals(Group.GROUPTYPE_PROP.get(), groupType, false);
        IQueryBeanResult processor = q.getProcessor();
        return processor.keyIterator();
    }

    /**
     * Unlike findIdsByParentAndGroupType, this covers all descendants. It loads the whole subtree
     * first and then filters by type in memory.
     */
    public Collection<Group> findDescendantsByParentAndGroupType(Key parentGroupID, GroupType groupType)
    {
        Collection<Group> allChildren = findAllChildGroups(parentGroupID);
        Collection<Group> result = new ArrayList<Group>();
        for (Group groupBase : allChildren)
        {
            if(groupBase.getGroupType().equals(groupType))
                result.add(groupBase);
        }
        return result;
    }

    /**
     * The current user may be null, and findRootGroup then falls back to the organization root.
     */
    public Group findRootGroupForCurrentUser() {
        User user = PLDependencies.getCommonDependencies().getCurrentUser();
        return findRootGroup(user);
    }

    public IQueryBeanResult findByGroupType(GroupType groupType) {
        Query q = new QueryImpl(Group.TYPE.get());
        q.getPrimaryTableObject().getRestriction().compareEquals(Group.GROUPTYPE_PROP.get(), groupType, false);
        return q.getProcessor();
    }

    public Group findByName(String name) {
        Query q = new QueryImpl(Group.TYPE.get());
        q.getPrimaryTableObject().getRestriction().compareEquals(Group.NAME_PROP.get(), name, false);
        return (Group) q.getProcessor().getOnlyResult();
    }

    /**
     * The reverse join reaches the GroupRegion rows that point at each group, so a group matches
     * when any of those rows names the region.
     */
    public IQueryBeanResult findByRegionId(Key regionId) {
        Query q = new QueryImpl(Group.TYPE.get());
        q.getPrimaryTableObject().reverseJoin(GroupRegion.GROUP_PROP.get()).getRestriction().compareEquals(GroupRegion.REGION_PROP.get(), regionId, true);
        return q.getProcessor();
    }

    public IQueryBeanResult findBySupervisorId(Key userID) {
        Query q = new QueryImpl(Group.TYPE.get());
        q.getPrimaryTableObject().getRestriction().compareEquals(Group.SUPERVISOR_PROP.get(), userID, true);
        return q.getProcessor();
    }

    /**
     * Requires a GroupUser row for this user with the member flag set. A row for the user without
     * that flag does not count.
     */
    public IQueryBeanResult findMembershipGroupsByUser(Key userId) {
        Query q = new QueryImpl(Group.TYPE.get());
        TableObject groupUser = q.getPrimaryTableObject().reverseJoin(GroupUser.GROUP_PROP.get());
        groupUser.getRestriction().compareEquals(GroupUser.MEMBER_PROP.get(), Boolean.TRUE, false);
        groupUser.getRestriction().compareEquals(GroupUser.USER_PROP.get(), userId, true);
        return q.getProcessor();
    }

    public IQueryBeanResult findManagerGroupsByUser(Key userId) {
        Query q = new QueryImpl(Group.TYPE.get());
        TableObject groupUser = q.getPrimaryTableObject().reverseJoin(GroupUser.GROUP_PROP.get());
        groupUser.getRestriction().compareEquals(GroupUser.MANAGER_PROP.get(), Boolean.TRUE, false);
        groupUser.getRestriction().compareEquals(GroupUser.USER_PROP.get(), userId, true);
        return q.getProcessor();
    }

    /**
     * Builds the manager side through a subquery rather than a join, builds the supervisor side on
     * the Group table directly, and combines the two with a union.
     */
    public IQueryBeanResult findSupervisorOrManagerGroupsByUser(Key userId) {
        Query lhs = new QueryImpl(Group.TYPE.get());
        TableObject groupUser = lhs.getPrimaryTableObject().getRestriction().reverseJoinThroughSubquery(GroupUser.GROUP_PROP.get());
        groupUser.getRestriction().compareEquals(GroupUser.MANAGER_PROP.get(), Boolean.TRUE, false);
        groupUser.getRestriction().compareEquals(GroupUser.USER_PROP.get(), userId, true);

        Query rhs = new QueryImpl(Group.TYPE.get());
        rhs.getPrimaryTableObject().getRestriction().compareEquals(Group.SUPERVISOR_PROP.get(), userId, true);

        return lhs.union(rhs).getProcessor();
    }

    /**
     * Counts any GroupUser row for the user, whatever its member or manager flags.
     */
    public IQueryBeanResult findAllGroupsByUser(Key userId) {
        Query  q = new QueryImpl(Group.TYPE.get());
        TableObject groupUser = q.getPrimaryTableObject().reverseJoin(GroupUser.GROUP_PROP.get());
        groupUser.getRestriction().compareEquals(GroupUser.USER_PROP.get(), userId, true);
        return q.getProcessor();
    }

    /**
     * Keeps only GroupUser rows whose load factor type is not null. It takes a User bean rather
     * than a key and reads its ID.
     */
    public IQueryBeanResult findLoadFactorGroupsByUser(User user) {
        Query  q = new QueryImpl(Group.TYPE.get());
        TableObject groupUser = q.getPrimaryTableObject().reverseJoin(GroupUser.GROUP_PROP.get());
        groupUser.getRestriction().compare(GroupUser.LOADFACTORTYPE_PROP.get(), Relop.NE_RELOP, null, false);
        groupUser.getRestriction().compareEquals(GroupUser.USER_PROP.get(), user.getID(), true);
        return q.getProcessor();
    }

    /**
     * Every element must be a KeyableBean, or the cast fails. The resulting key list feeds the
     * next level's parent-id query.
     */
    protected Collection getIdsForBeans(Collection beans) {
        List list = new ArrayList();
        for( Iterator iterator = beans.iterator(); iterator.hasNext(); ) {
            KeyableBean bean = (KeyableBean) iterator.next();
            list.add(bean.getID());
        }
        return list;
    }

    /**
     * Reads through and refreshes the global bean cache. It builds a list so that
     * findAllChildGroups can test the level's size and iterate it again.
     */
    protected Collection<Group> findChildGroupsOfParents(Collection parentIds) {
        IQueryBeanResult byParentId = findByParentIdList(parentIds);
        byParentId.setCacheControl(BeanCacheControl.LOAD_USING_AND_UPDATE_GLOBAL_CACHE);
        return CollectionUtil.buildListFromIterator(byParentId.iterator());
    }

    public IQueryBeanResult findBySearchCriteria( GroupSearchCriteria criteria )
    {
        Query q = createFindBySearchCriteriaQuery( criteria );
        return q.getProcessor();
    }

    /**
     * Lets the criteria object add its own restrictions to the primary table. The unrestricted and
     * the security-restricted searches share this step.
     */
    protected Query createFindBySearchCriteriaQuery( GroupSearchCriteria criteria )
    {
        Query q = new QueryImpl( Group.TYPE.get() );
        InternalMethods.asGroupSearchCriteriaInternal(criteria).addCriteria( q.getPrimaryTableObject() );
        return q;
    }


    public IQueryBeanResult findVisibleBySearchCriteria( GroupSearchCriteria criteria )
    {
        Query q = createFindBySearchCriteriaQuery( criteria );
        User currentUser = PLDependencies.getCommonDependencies().getCurrentUser();
        // Adds the current user's group-visibility restriction on top of the search criteria, so
        // the results are the intersection of both.
        InternalMethods.asUserInternal(currentUser).applySecurityRestrictionOnGroup(q.getPrimaryTableObject().getRestriction());
        return q.getProcessor();
    }

    public Group findByPublicID(String publicId)
    {
        return (Group) baseFindByPublicId(Group.TYPE.get(), publicId);
    }

    public IQueryBeanResult findAllGroupsByOrganization(Key id) {
        Query q = new QueryImpl(Group.TYPE.get());
        q.getPrimaryTableObject().getRestriction().compareEquals(Group.ORGANIZATION_PROP.get(), id, false);
        return q.getProcessor();
    }
}
