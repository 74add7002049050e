/*
 * Joins the generated GroupTypeCriteriaStub with GroupTypeCriteriaInternal and adds no members.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.gen.GroupTypeCriteriaStub;

public class GroupTypeCriteriaImpl extends GroupTypeCriteriaStub implements GroupTypeCriteriaInternal {
}
