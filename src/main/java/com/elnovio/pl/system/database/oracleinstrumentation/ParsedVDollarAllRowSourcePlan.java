/*
 * Holds one parsed row source plan as a tree of ParsedVDollarAllRowSourcePlanStep nodes, together
 * with a set of boolean flags that the markFound methods switch on and nothing here switches off.
 * A parser fills it by calling the mark methods and setRootStep. Every lookup then hands off to
 * the root step's recursive search. Those searches return null or an empty list when no root has
 * been set, except getStep.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ParsedVDollarAllRowSourcePlan {

  private boolean _foundARows;
  private boolean _foundATime;
  private boolean _foundBuffers;
  private boolean _foundERows;
  private boolean _foundID;
  private boolean _foundName;
  private boolean _foundOMem;
  private boolean _foundOneMem;
  private boolean _foundOOneM;
  private boolean _foundOperation;
  private boolean _foundReads;
  private boolean _foundStarts;
  private boolean _foundWrites;

  /**
   * Single entry point into the step tree; stays null until setRootStep is called.
   */
  private ParsedVDollarAllRowSourcePlanStep _rootStep;

  public void markFoundARows() {
    _foundARows = true;
  }

  public void markFoundATime() {
    _foundATime = true;
  }

  public void markFoundBuffers() {
    _foundBuffers = true;
  }

  public void markFoundERows() {
    _foundERows = true;
  }

  public void markFoundID() {
    _foundID = true;
  }

  public void markFoundName() {
    _foundName = true;
  }

  public void markFoundOMem() {
    _foundOMem = true;
  }

  public void markFoundOneMem() {
    _foundOneMem = true;
  }

  public void markFoundOOneM() {
    _foundOOneM = true;
  }

  public void markFoundOperation() {
    _foundOperation = true;
  }

  public void markFoundReads() {
    _foundReads = true;
  }

  public void markFoundStarts() {
    _foundStarts = true;
  }

  public void markFoundWrites() {
    _foundWrites = true;
  }

  public void setRootStep(final ParsedVDollarAllRowSourcePlanStep rootStep) {
    _rootStep = rootStep;
  }

  /**
   * Returns the first SORT ORDER BY STOPKEY step found depth-first whose output is smaller than
   * its rightmost child's.
   */
  public ParsedVDollarAllRowSourcePlanStep getFilteringSortOrderByStopKeyStep() {
    if (_rootStep == null) {
      return null;
    } else {
      return _rootStep.getFilteringSortOrderByStopKeyStep();
    }
  }

  public ParsedVDollarAllRowSourcePlanStep getFilteringCountStopKeyStep() {
    if (_rootStep == null) {
      return null;
    } else {
      return _rootStep.getFilteringCountStopKeyStep();
    }
  }

  public ParsedVDollarAllRowSourcePlanStep getRootStep() {
    return _rootStep;
  }

  /**
   * Builds a new list for each call and lets the root step append matches to it in depth-first
   * order.
   */
  public List<ParsedVDollarAllRowSourcePlanStep> getTableAccessByIndexRowidSteps() {
    if (_rootStep == null) {
      return Collections.emptyList();
    } else {
      List<ParsedVDollarAllRowSourcePlanStep> list = new ArrayList<>();
      _rootStep.getTableAccessByIndexRowidSteps(list);
      return list;
    }
  }

  /**
   * Unlike the other lookups there is no null guard, so setRootStep must have been called first;
   * returns null when no step carries the id.
   */
  public ParsedVDollarAllRowSourcePlanStep getStep(int id) {
    return _rootStep.getStep(id);
  }

}
