/*
 * Declares the step statistics criteria contract, with the hook that writes its filters onto a
 * query table.
 */
package com.elnovio.pl.domain.workflow.impl;

import com.elnovio.pl.domain.workflow.gen.WFStatsSearchCriteriaInternalStubI;
import com.elnovio.pl.system.database.TableObject;

import gw.pl.workflow.entity.WFStatsSearchCriteria;

public interface WFStatsSearchCriteriaInternal extends WFStatsSearchCriteriaInternalStubI, WFStatsSearchCriteria
  {
    public void addCriteria( TableObject workflow );
  }
