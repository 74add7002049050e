package com.elnovio.pl.perfdownload.platform.analyzer.internal.dmv;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A RelOp (relational operator) element of a SQL Server XML showplan: its operators, the rows it
 * was estimated to give and, for an actual plan, the rows it gave, and the objects it touches
 * ("schema.table.index", without brackets).
 */
public class DMVPlanRelopNode {
  private final int _nodeId;
  private final String _logicalOp;
  private final String _physicalOp;
  private final BigDecimal _estimatedRows;
  private final Long _actualRows;
  private final List<String> _referencedObjectNames;
  private final List<DMVPlanRelopNode> _children = new ArrayList<DMVPlanRelopNode>();

  public DMVPlanRelopNode(int nodeId, String logicalOp, String physicalOp, BigDecimal estimatedRows, Long actualRows,
                          List<String> referencedObjectNames) {
    _nodeId = nodeId;
    _logicalOp = logicalOp;
    _physicalOp = physicalOp;
    _estimatedRows = estimatedRows;
    _actualRows = actualRows;
    // The list is kept, not copied: getReferencedObjectNames views the caller's list.
    _referencedObjectNames = referencedObjectNames;
  }

  public int getNodeId() {
    return _nodeId;
  }

  public String getLogicalOp() {
    return _logicalOp;
  }

  public String getPhysicalOp() {
    return _physicalOp;
  }

  public BigDecimal getEstimatedRows() {
    return _estimatedRows;
  }

  /**
   * Whether the plan was captured with run time counters, so that the actual rows are known.
   */
  public boolean hasActualInfo() {
    return _actualRows != null;
  }

  /**
   * The rows the operator gave, summed over its threads; 0 without actual information.
   */
  public long getActualRows() {
    // A result of 0 may mean no rows or no run time counters. Use hasActualInfo() to tell them
    // apart.
    return _actualRows == null ? 0 : _actualRows;
  }

  public List<String> getReferencedObjectNames() {
    return Collections.unmodifiableList(_referencedObjectNames);
  }

  public List<DMVPlanRelopNode> getChildren() {
    // A read-only view: children added later through addChild show up in it.
    return Collections.unmodifiableList(_children);
  }

  /**
   * Package-private, so only code in this package links nodes into a tree.
   */
  void addChild(DMVPlanRelopNode child) {
    _children.add(child);
  }

  @Override
  public String toString() {
    return _nodeId + " " + _physicalOp + " (" + _logicalOp + ")";
  }
}
