package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.system.service.search.AssignableQueueSearchCriteria;

import gw.api.assignment.PublicAssignableQueueFinder;
import gw.api.database.IQueryBeanResult;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.community.entity.Group;
import gw.pl.persistence.core.Key;

import java.util.Set;

/**
 * Specific methods for finding AssignableQueues.
 */
public interface AssignableQueueFinder extends PublicAssignableQueueFinder {
  /**
   *  Retrieve all of the current Queue Counts by Group
   *
   *  @param groupId the Key of the Group
   *  @return  a AssignableQueueCounts which encapsulates the number of Assignables that reside in each Queue
   * **/
  public AssignableQueueCounts findGroupQueueCounts(Key groupId);
  /**
   * Retrieve all of the Assignable Queue Counts in the specified AssignableQueue Keys
   * 
   * @param queueIds the AssignableQueue Keys to count 
   * @return an AssignableQueueCounts 
   */
  public AssignableQueueCounts findQueueCounts(Set queueIds);
  /**
   * Convenience method for fetching the queues of the given group
   * @param group
   * @return an IQueryBeanResult
   */
  public IQueryBeanResult findQueuesForGroup(Group group);


  /**
   * The criteria decide which queues count as visible.
   */
  public IQueryBeanResult findVisibleQueuesByCriteria(AssignableQueueSearchCriteria criteria);

  /**
   * Looks up a single queue by its own name within the named group.
   */
  public AssignableQueue findQueueByGroupQueueNameAndGroupName(final String groupqueuename, final String groupname);
}
