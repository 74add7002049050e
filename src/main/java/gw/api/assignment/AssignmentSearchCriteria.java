/*
 * Holds the criteria for an assignment search over users, groups or queues, with one sub-criteria
 * object per kind and a search type that picks which one applies. The constructor builds all three
 * sub-criteria up front through overridable factory methods, and the user and group criteria share
 * the bundle it is given. validate reports whether the selected criteria are complete, while
 * performSearch runs ensureValidity first and then hands this object to AssignmentSearchResult,
 * which builds the query for the chosen type.
 */
package gw.api.assignment;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.service.search.AssignableQueueSearchCriteria;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.lang.PublishInGosu;
import gw.pl.assignment.typekey.AssignmentSearchType;
import gw.pl.community.entity.GroupSearchCriteria;
import gw.pl.community.entity.UserSearchCriteria;
import gw.pl.persistence.core.Bundle;

import java.io.Serializable;

@PublishInGosu
public class AssignmentSearchCriteria implements Serializable {

  /**
   * Defaults to the user search, so a new object searches users until setSearchType is called.
   */
  private AssignmentSearchType _searchType = AssignmentSearchType.TC_USER.get();
  private UserSearchCriteria _userCriteria;
  private GroupSearchCriteria _groupCriteria;
  private AssignableQueueSearchCriteria _queueCriteria;

  /**
   * Creates a new EntityBundleImpl to own the user and group criteria entities.
   */
  public AssignmentSearchCriteria() {
    this(new EntityBundleImpl());
  }

  /**
   * Calls overridable factory methods from the constructor, so subclass overrides run before the
   * subclass's own fields are initialized and must not rely on them.
   */
  protected AssignmentSearchCriteria(Bundle bundle) {
    setUserCriteria(createUserSearchCriteria(bundle));
    setGroupCriteria(createGroupSearchCriteria(bundle));
    setQueueCriteria(createAssignableQueueCriteria());
  }

  protected AssignableQueueSearchCriteria createAssignableQueueCriteria() {
    return new AssignableQueueSearchCriteria();
  }

  protected GroupSearchCriteria createGroupSearchCriteria(Bundle bundle) {
    return GroupSearchCriteria.TYPE.newInstance(bundle);
  }

  protected UserSearchCriteria createUserSearchCriteria(Bundle bundle) {
    return UserSearchCriteria.TYPE.newInstance(bundle);
  }

  public AssignmentSearchType getSearchType() {
    return _searchType;
  }

  public void setSearchType(AssignmentSearchType searchType) {
    _searchType = searchType;
  }

  public UserSearchCriteria getUserCriteria() {
    return _userCriteria;
  }

  public GroupSearchCriteria getGroupCriteria() {
    return _groupCriteria;
  }

  public AssignableQueueSearchCriteria getQueueCriteria() {
    return _queueCriteria;
  }

  /**
   * Checks only the sub-criteria that matches the search type: user and group criteria are
   * validated through their internal views, and queue criteria directly; a null or unrecognized
   * search type returns false.
   */
  public boolean validate() {
    if (getSearchType() != null && getSearchType().equals(AssignmentSearchType.TC_USER.get())) {
      return InternalMethods.asUserSearchCriteriaInternal(getUserCriteria()).validate();
    } else if (getSearchType() != null && getSearchType().equals(AssignmentSearchType.TC_GROUP.get())) {
      return InternalMethods.asGroupSearchCriteriaInternal(getGroupCriteria()).validate();
    } else if (getSearchType() != null && getSearchType().equals(AssignmentSearchType.TC_QUEUE.get())) {
      return getQueueCriteria().validate();
    } else {
      return false;
    }
  }

  public void setUserCriteria(UserSearchCriteria userCriteria) {
    _userCriteria = userCriteria;
  }

  public void setGroupCriteria(GroupSearchCriteria groupCriteria) {
    _groupCriteria = groupCriteria;
  }

  public void setQueueCriteria(AssignableQueueSearchCriteria queueCriteria) {
    _queueCriteria = queueCriteria;
  }

  /**
   * A UserDisplayableException from ensureValidity stops the search; otherwise the result object
   * asks the matching finder for its query as soon as it is constructed.
   */
  public AssignmentSearchResult performSearch() {
    ensureValidity();
    return new AssignmentSearchResult(this);
  }

  /**
   * Throws a UserDisplayableException with the required-not-present key when the user criteria or
   * the queue criteria fail validation for their search type.
   */
  protected void ensureValidity() {
    AssignmentSearchType searchType = getSearchType();

    if (searchType.equals(AssignmentSearchType.TC_USER.get())) {
      if (!InternalMethods.asUserSearchCriteriaInternal(getUserCriteria()).validate()) {
        throw new UserDisplayableException(PLDisplayKeys.Java_Search_Error_RequiredNotPresent);
      }
    } else {
      if (searchType.equals(AssignmentSearchType.TC_QUEUE.get())) {
        if (!getQueueCriteria().validate()) {
          throw new UserDisplayableException(PLDisplayKeys.Java_Search_Error_RequiredNotPresent);
        }
      }
    }
  }
}
