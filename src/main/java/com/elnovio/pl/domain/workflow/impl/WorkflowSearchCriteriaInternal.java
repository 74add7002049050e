/*
 * Declares the workflow search criteria contract, with the hook that writes its filters onto a
 * workflow query table.
 */
package com.elnovio.pl.domain.workflow.impl;

import com.elnovio.pl.domain.workflow.gen.WorkflowSearchCriteriaInternalStubI;
import com.elnovio.pl.system.database.TableObject;

import gw.pl.workflow.entity.WorkflowSearchCriteria;

public interface WorkflowSearchCriteriaInternal extends WorkflowSearchCriteriaInternalStubI, WorkflowSearchCriteria
  {
    public void addCriteria( TableObject workflow );  
  }
