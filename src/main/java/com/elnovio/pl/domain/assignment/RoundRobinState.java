package com.elnovio.pl.domain.assignment;

import gw.pl.persistence.core.Key;

/**
 * Holds the mapping ID -> State for round robin selectors
 */
public interface RoundRobinState  {
  /**
   * Returns the array of all possible assignees (group or user).
   */
  public Key[] getAssigneeIds();
  /**
   * A factor of 100 is the default full share, and 0 means the assignee receives nothing.
   */
  public int getLoadFactor(Key assigneeId);
  public int getCurrentLoad(Key assigneeId);
  public void setCurrentLoad(Key assigneeId, int load);
  /**
   * Returns the id of the previous assignee.
   * 
   * @return the id of the previous assignee.
   */
  public Key getLastAssignee();
  /**
   * Stored so the next pass can start after this assignee.
   */
  public void setLastAssignee(Key assigneeId);
}
