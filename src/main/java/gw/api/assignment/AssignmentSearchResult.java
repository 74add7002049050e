/*
 * Wraps the query built for an AssignmentSearchCriteria and exposes it through one getter per
 * search type. createWrapped picks the finder from the criteria's search type when the object is
 * built. The type is remembered, so only the matching getter returns the wrapped processor, while
 * the other two return empty processors typed on their own entity. clear drops the remembered
 * type, after which all three getters return empty results.
 */
package gw.api.assignment;

import com.elnovio.pl.system.database.EmptyQueryProcessor;
import com.elnovio.pl.system.database.impl.WrappingQueryProcessor;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.assignment.typekey.AssignmentSearchType;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.persistence.core.Bean;

@PublishInGosu
public class AssignmentSearchResult extends WrappingQueryProcessor<Bean> {
  private AssignmentSearchType _searchType;

  public AssignmentSearchResult(AssignmentSearchCriteria criteria) {
    super(createWrapped(criteria));
    // A null criteria leaves the type null, so every getter returns an empty result; createWrapped
    // has already handled the same null case when super was called.
    _searchType = criteria == null ? null : criteria.getSearchType();
  }

  public IQueryBeanResult getUsers() {
    // User searches go through the group-user finder, which is why the empty fallback here is
    // typed on GroupUser rather than on a user entity.
    return AssignmentSearchType.TC_USER.get().equals(_searchType) ? _processor : new EmptyQueryProcessor<>(GroupUser.TYPE.get());
  }

  public IQueryBeanResult getGroups() {
    return AssignmentSearchType.TC_GROUP.get().equals(_searchType) ? _processor : new EmptyQueryProcessor<>(Group.TYPE.get());
  }

  public IQueryBeanResult getQueues() {
    return AssignmentSearchType.TC_QUEUE.get().equals(_searchType) ? _processor : new EmptyQueryProcessor<>(AssignableQueue.TYPE.get());
  }

  public void clear() {
    _searchType = null;
  }

  private static IQueryBeanResult createWrapped(AssignmentSearchCriteria criteria) {
    // A null criteria or null search type yields an empty processor typed on Group; a type other
    // than user, group or queue throws IllegalArgumentException.
    if (criteria == null || criteria.getSearchType() == null) {
      return new EmptyQueryProcessor<>(Group.TYPE.get());
    } else if (criteria.getSearchType().equals(AssignmentSearchType.TC_USER.get())) {
      return PLDependencies.getGroupUserFinder().findVisibleByUserName(criteria.getUserCriteria(), false);
    } else if (criteria.getSearchType().equals(AssignmentSearchType.TC_GROUP.get())) {
      return PLDependencies.getGroupFinder().findVisibleBySearchCriteria(criteria.getGroupCriteria());
    } else if (criteria.getSearchType().equals(AssignmentSearchType.TC_QUEUE.get())) {
      return PLDependencies.getAssignableQueueFinder().findVisibleQueuesByCriteria(criteria.getQueueCriteria());
    } else {
      throw new IllegalArgumentException("Invalid search criteria type defined");
    }
  }
}
