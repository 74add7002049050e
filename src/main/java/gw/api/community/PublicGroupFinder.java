package gw.api.community;

import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;

/**
 * ECM API
 *
 * Provides the ability to find groups and the hierarchy of groups that are
 * relative to it.
 * <br>
 */
@PublishInGosu
public interface PublicGroupFinder {
  /**
   * Returns a query result rather than a list, so results are read by iterating.
   */
  public IQueryBeanResult findLoadFactorGroupsByUser(User u);

  /**
   * Finds the root group for the given user.
   */
  public Group findRootGroup(User u);

  /**
   * Finds the Group with the specified public ID, or null if there is no such Group.
   *
   * @param s the public ID of the Group to find.
   *
   * @return the Group (or null) with the given public ID.
   */
  public Group findByPublicId(String s);
}
