package gw.api.assignment;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.KeyUtil;
import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.entity.IEntityType;
import gw.lang.PublishInGosu;
import gw.pl.assignment.entity.Assignable;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ArgCheck;

/**
 * Defines the user assignee class.  This class represents a
 * group/user assignment.
 *
 * @see Assignee
 */
@PublishInGosu
public class UserAssignee implements Assignee {
  private Group _group;
  private User _user;
  private DisplayKey _displayKey;


  /**
   * Builds an assignee from the specified group and user IDs.  If
   * <code>userId</code> is <code>null</code>, the assignment will be for the
   * specified group, not any specific user.
   *
   * @param groupId a valid group ID
   * @param userId a valid user ID, or <code>null</code>
   *
   * @return an assignee
   */
  public static Assignee createSimpleAssignee(Key groupId, Key userId) {
    // The group is loaded even when userId is null, so a null or wrongly typed group ID fails here
    // before any user check.
    Group group = (Group) loadBean(groupId, Group.TYPE.get());
    if (userId == null) {
      // With no user, the Group itself is the assignee, so callers get a Group rather than a
      // UserAssignee.
      return group;
    }
    else {
      return new UserAssignee(group, (User) loadBean(userId, User.TYPE.get()));
    }
  }

  /**
   * Creates a UserAssignee for the specified group/user pair.
   *
   * @param group a group
   * @param user a user
   */
  public UserAssignee(Group group, User user) {
    this(group, user, PLDisplayKeys.Java_Assign_UserInGroupDisplay);
  }

  /**
   * Creates a UserAssignee for the specified group/user pair.
   *
   * @param group a group
   * @param user a user
   * @param displayKey a display key to be used to localize the label
   */
  public UserAssignee(Group group, User user, DisplayKey displayKey) {
    ArgCheck.nonNull(group, "group");
    ArgCheck.nonNull(user, "user");
    ArgCheck.nonNull(displayKey, "displayKey");

    // Persisted beans are reloaded by ID through the entity source; a temporary (not yet stored)
    // bean is kept as given because it has nothing to load.
    _group = (Group) reload(group);
    _user = (User) reload(user);
    _displayKey = displayKey;
  }

  public UserAssignee(GroupUser groupUser) {
    this(groupUser.getGroup(), groupUser.getUser());
  }

  public void assignToThis(Assignable assignableBean) throws NoAssignmentFoundException, IllegalAssignmentException {
    assignableBean.assign(_group.getID(), _user.getID());
  }

  public String toString() {
    // The display key receives the user name first and the group name second, so a custom key's
    // pattern must expect arguments in that order.
    return _displayKey.localize(_user.getDisplayName(), _group.getDisplayName());
  }

  /**
   * Equality uses only group and user, never the display key, so two assignees with different
   * labels for the same pair are equal.
   */
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    final UserAssignee that = (UserAssignee) o;

    if (!_group.equals(that._group)) {
      return false;
    }
    if (!_user.equals(that._user)) {
      return false;
    }

    return true;
  }

  public int hashCode() {
    int result;
    result = _group.hashCode();
    // Kept consistent with equals: only group and user feed the hash.
    result = 29 * result + _user.hashCode();
    return result;
  }

  private static KeyableBean loadBean(Key id, IEntityType type) {
    if (id == null)
      throw new IllegalArgumentException(type + " id is null");
    // Rejects an ID whose type is not the expected entity type or a subtype, so a user key cannot
    // be loaded as a group.
    if (!type.isAssignableFrom(id.getType()))
      throw new IllegalArgumentException("Id " + KeyUtil.encodeToString(id) +
              " is not of type" + type);

    return PLDependencies.getCommonDependencies().getEntitySource().loadBean(id);
  }
  private static KeyableBean reload(KeyableBean bean) {
    if(!InternalMethods.asKeyableBeanInternal(bean).isTemporary())
      return PLDependencies.getCommonDependencies().getEntitySource().loadBean(bean.getID());
    else
      return bean;
  }
}
