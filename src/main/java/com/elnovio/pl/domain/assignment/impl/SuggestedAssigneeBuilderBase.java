/*
 * Deprecated builder base that passes assignables, permission key and queue flag unchanged to the
 * gw.api base class and adds no behaviour.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.system.security.PermissionKeys;

import gw.api.assignment.SuggestedAssigneeBuilder;
import gw.pl.assignment.entity.Assignable;

@Deprecated
public abstract class SuggestedAssigneeBuilderBase extends gw.api.assignment.SuggestedAssigneeBuilderBase implements SuggestedAssigneeBuilder
{
  protected SuggestedAssigneeBuilderBase(Assignable[] assignables, PermissionKeys.StaticPermissionKey permission, boolean includeQueues) {
    super(assignables, permission, includeQueues);
  }
}
