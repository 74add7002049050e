/*
 * Declares a Gosu-published lookup contract whose three methods each return an IQueryBeanResult;
 * two take a User and one takes none.
 */
package gw.api.assignment;

import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;
import gw.pl.community.entity.User;

@PublishInGosu
public interface PublicAssignableQueueFinder {
  IQueryBeanResult findAllActivitiesFromQueuesFromGroupsOfCurrentUser();
  IQueryBeanResult findVisibleQueuesForUser( User user );

  IQueryBeanResult findVisibleQueuesInUserAndAncestorGroups( User u );
}
