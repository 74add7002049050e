package com.elnovio.pl.domain.assignment;

/**
 * Deprecated alias of gw.api.assignment.SuggestedAssigneeBuilder.
 */
@Deprecated
public interface SuggestedAssigneeBuilder extends gw.api.assignment.SuggestedAssigneeBuilder {}
