/*
 * Declares the public read view of the WorkflowUserLog subtype, which adds a User link to the base
 * log entry. The setters and the raw key accessors for that link are declared in
 * WorkflowUserLogInternalStubI.
 */
package com.elnovio.pl.domain.workflow.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import gw.entity.ILinkPropertyInfo;
import gw.pl.community.entity.User;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workflow.entity.WorkflowLogEntry;
import gw.pl.workflow.entity.WorkflowUserLog;

/**
 * Log entry recording an action of a user on the workflow.
 */
public interface WorkflowUserLogStubI extends WorkflowLogEntry {
  /**
   * The User property cache below is built from this subtype reference, not from the base log
   * entry type.
   */
  EntityTypeReference<WorkflowUserLog> TYPE = new EntityIntrinsicTypeReference<WorkflowUserLog>("entity.WorkflowUserLog");
  /**
   * A link cache, so the stub can read User either as a bean or as a raw Key.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> USER_PROP = new LinkPropertyInfoCache(TYPE, "User");

  /**
   * Only the getter is public; changing the user requires the internal interface.
   */
  public User getUser();
}
