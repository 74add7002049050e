/*
 * Joins the generated internal stub interface with the public AttributeBasedAssignmentCriteria
 * entity interface for implementation use.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.gen.AttributeBasedAssignmentCriteriaInternalStubI;

import gw.pl.assignment.entity.AttributeBasedAssignmentCriteria;

public interface AttributeBasedAssignmentCriteriaInternal extends AttributeBasedAssignmentCriteriaInternalStubI, AttributeBasedAssignmentCriteria {
}
