/*
 * Declares the type handle and four link handles of LastAssignedUserContainerBase. The links cover
 * the last user and the last group for both review and activity, and each link has a typed getter
 * and setter.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkDynPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.assignment.entity.LastAssignedUserContainerBase;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Public view of the LastAssignedUserContainerBase entity: its type and property handles and the accessors that are not
 * reserved to LastAssignedUserContainerBaseInternalStubI.
 */
public interface LastAssignedUserContainerBaseStubI extends Bean {
  /**
   * As interface fields these handles are static and final and are built once when the interface
   * initializes; TYPE names the entity by its type name string.
   */
  EntityTypeReference<LastAssignedUserContainerBase> TYPE = new EntityIntrinsicTypeReference<LastAssignedUserContainerBase>("entity.LastAssignedUserContainerBase");
  /**
   * Each link handle is built from the link name and the same name with ID appended. Through the
   * accessors below, the user links yield User and the group links yield Group.
   */
  DynamicEntityPropertyInfoReference<ILinkPropertyInfo> LASTACTIVITYGRP_DYNPROP = new LinkDynPropertyInfo("LastActivityGrp", "LastActivityGrpID");
  DynamicEntityPropertyInfoReference<ILinkPropertyInfo> LASTACTIVITYUSER_DYNPROP = new LinkDynPropertyInfo("LastActivityUser", "LastActivityUserID");
  DynamicEntityPropertyInfoReference<ILinkPropertyInfo> LASTREVIEWGRP_DYNPROP = new LinkDynPropertyInfo("LastReviewGrp", "LastReviewGrpID");
  DynamicEntityPropertyInfoReference<ILinkPropertyInfo> LASTREVIEWUSER_DYNPROP = new LinkDynPropertyInfo("LastReviewUser", "LastReviewUserID");

  public User getLastReviewUser();

  public void setLastReviewUser(User value);

  public User getLastActivityUser();

  public void setLastActivityUser(User value);

  public Group getLastReviewGrp();

  public void setLastReviewGrp(Group value);

  public Group getLastActivityGrp();

  public void setLastActivityGrp(Group value);
}
