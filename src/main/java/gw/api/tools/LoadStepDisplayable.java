/*
 * Wraps a LoadStep as a tree node for display, with a nesting level and a display string for the
 * step type. Children are kept in a TreeSet ordered by the step's execution order.
 */
package gw.api.tools;

import gw.pl.staging.entity.LoadStep;

import java.util.SortedSet;
import java.util.TreeSet;

public class LoadStepDisplayable implements Comparable {

  LoadStep _loadStep;
  /**
   * Starts at 0; callers set deeper values through setLevel.
   */
  int _level = 0;
  /**
   * Being a TreeSet, this keeps children sorted by compareTo, and it drops a child whose execution
   * order equals one already present.
   */
  SortedSet _children = new TreeSet();
  String dispStepType;

  public LoadStepDisplayable(LoadStep step) {
    setLoadStep(step);
  }

  public String getDispStepType() {
    return dispStepType;
  }

  public void setDispStepType(String dispStepType) {
    this.dispStepType = dispStepType;
  }

  public void addChild(LoadStepDisplayable child) {
    _children.add(child);
  }

  public SortedSet getChildren() {
    return _children;
  }

  public LoadStep getLoadStep() {
    return _loadStep;
  }

  public void setLoadStep(LoadStep loadStep) {
    _loadStep = loadStep;
  }

  public int getLevel() {
    return _level;
  }

  public void setLevel(int level) {
    _level = level;
  }

  public int compareTo(Object other) {
    // Unboxing the Integer execution orders throws NullPointerException if either step has none.
    Integer thisexecOrder = this.getLoadStep().getExecutionOrder();
    Integer otherexecOrder = ((LoadStepDisplayable) other).getLoadStep().getExecutionOrder();
    return thisexecOrder.compareTo(otherexecOrder);
  }
}
