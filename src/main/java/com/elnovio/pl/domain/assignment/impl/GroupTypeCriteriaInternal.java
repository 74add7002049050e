/*
 * Combines the generated internal stub interface with the public GroupTypeCriteria type and
 * declares nothing more.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.gen.GroupTypeCriteriaInternalStubI;

import gw.pl.assignment.entity.GroupTypeCriteria;

public interface GroupTypeCriteriaInternal extends GroupTypeCriteriaInternalStubI, GroupTypeCriteria {
}
