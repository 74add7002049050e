/*
 * Combines the generated internal stub interface with the public LastAssignedUserContainerBase
 * type and declares nothing more.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.gen.LastAssignedUserContainerBaseInternalStubI;

import gw.pl.assignment.entity.LastAssignedUserContainerBase;

public interface LastAssignedUserContainerBaseInternal extends LastAssignedUserContainerBaseInternalStubI, LastAssignedUserContainerBase {
}
