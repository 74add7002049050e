/*
 * Models one node of a query plan tree whose fields hold the plan attributes of a single row. Flat
 * rows become a tree through addRowSource: each row attaches under the node whose id equals its
 * parent id, and the node sets the row's parent back-reference. A parent must already be in the
 * tree before its children are added. orderChildren sorts one node's children by position, while
 * isRowSource and findMatchingRowSources search a whole subtree by operation name.
 * getHTMLStringForOperationAndOptions uses the stored depth to indent the node's label for
 * display.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AWRRowSource {

    private int _id;
    private String _operation;
    private String _options;
    private String _objectNode;
    private BigDecimal _objectNumber;
    private String _objectOwner;
    private String _objectName;
    private String _objectAlias;
    private String _objectType;
    private String _optimizer;
    private Integer _parentID;
    private int _depth;
    private Long _position;
    private int _searchColumns;
    private BigDecimal _cost;
    private BigDecimal _cardinality;
    private BigDecimal _bytes;
    private String _otherTag;
    private String _partitionStart;
    private String _partitionStop;
    private BigDecimal _partitionID;
    private String _other;
    private String _distribution;
    private BigDecimal _cpuCost;
    private BigDecimal _ioCost;
    private BigDecimal _tempSpace;
    private String _accessPredicates;
    private String _filterPredicates;
    private String _projection;
    private BigDecimal _time;
    private String _qblockName;
    private String _remarks;

    private AWRQueryPlan _awrQueryPlan;
    /**
     * Kept in insertion order until orderChildren replaces the list with a position-sorted copy.
     */
    private List<AWRRowSource> _children = new ArrayList<AWRRowSource>();
    /**
     * Set by orderChildren, even when that node has fewer than two children.
     */
    private boolean _childrenOrdered = false;

    /**
     * Set by addRowSource when this row is attached; stays null for a row that is never attached
     * under another node.
     */
    private AWRRowSource _parentRowSource;

    public AWRRowSource(int id,
                        String operation,
                        String options,
                        String objectNode,
                        BigDecimal objectNumber,
                        String objectOwner,
                        String objectName,
                        String objectAlias,
                        String objectType,
                        String optimizer,
                        Integer parentID,
                        int depth,
                        Long position,
                        int searchColumns,
                        BigDecimal cost,
                        BigDecimal cardinality,
                        BigDecimal bytes,
                        String otherTag,
                        String partitionStart,
                        String partitionStop,
                        BigDecimal partitionID,
                        String other,
                        String distribution,
                        BigDecimal cpuCost,
                        BigDecimal ioCost,
                        BigDecimal tempSpace,
                        String accessPredicates,
                        String filterPredicates,
                        String projection,
                        BigDecimal time,
                        String qblockName,
                        String remarks) {
        _id = id;
        _operation = operation;
        _options = options;
        _objectNode = objectNode;
        _objectNumber = objectNumber;
        _objectOwner = objectOwner;
        _objectName = objectName;
        _objectAlias = objectAlias;
        _objectType = objectType;
        _optimizer = optimizer;
        _parentID = parentID;
        _depth = depth;
        _position = position;
        _searchColumns = searchColumns;
        _cost = cost;
        _cardinality = cardinality;
        _bytes = bytes;
        _otherTag = otherTag;
        _partitionStart = partitionStart;
        _partitionStop = partitionStop;
        _partitionID = partitionID;
        _other = other;
        _distribution = distribution;
        _cpuCost = cpuCost;
        _ioCost = ioCost;
        _tempSpace = tempSpace;
        _accessPredicates = accessPredicates;
        _filterPredicates = filterPredicates;
        _projection = projection;
        _time = time;
        _qblockName = qblockName;
        _remarks = remarks;
    }

    public int getId() {
        return _id;
    }

    public String getOperation() {
        return _operation;
    }

    public String getOptions() {
        return _options;
    }

    public String getObjectNode() {
        return _objectNode;
    }

    public BigDecimal getObjectNumber() {
        return _objectNumber;
    }

    public String getObjectOwner() {
        return _objectOwner;
    }

    public String getObjectName() {
        return _objectName;
    }

    public String getObjectAlias() {
        return _objectAlias;
    }

    public String getObjectType() {
        return _objectType;
    }

    public String getOptimizer() {
        return _optimizer;
    }

    public Integer getParentID() {
        return _parentID;
    }

    public int getDepth() {
        return _depth;
    }

    public Long getPosition() {
        return _position;
    }

    public int getSearchColumns() {
        return _searchColumns;
    }

    public BigDecimal getCost() {
        return _cost;
    }

    public BigDecimal getCardinality() {
        return _cardinality;
    }

    public BigDecimal getBytes() {
        return _bytes;
    }

    public String getOtherTag() {
        return _otherTag;
    }

    public String getPartitionStart() {
        return _partitionStart;
    }

    public String getPartitionStop() {
        return _partitionStop;
    }

    public BigDecimal getPartitionID() {
        return _partitionID;
    }

    public String getOther() {
        return _other;
    }

    public String getDistribution() {
        return _distribution;
    }

    public BigDecimal getCpuCost() {
        return _cpuCost;
    }

    public BigDecimal getIoCost() {
        return _ioCost;
    }

    public BigDecimal getTempSpace() {
        return _tempSpace;
    }

    public String getAccessPredicates() {
        return _accessPredicates;
    }

    public String getFilterPredicates() {
        return _filterPredicates;
    }

    public String getProjection() {
        return _projection;
    }

    public BigDecimal getTime() {
        return _time;
    }

    public String getQblockName() {
        return _qblockName;
    }

    public String getRemarks() {
        return _remarks;
    }

    /**
     * Searches depth-first for the parent. If this node's id equals the row's parent id, the row
     * is appended here and linked back. Otherwise each child is tried in list order, stopping at
     * the first success. The result is false when no node in the subtree matches. A row with a
     * null parent id must not be passed, because comparing the int id with a null Integer unboxes
     * it and throws NullPointerException.
     */
    public boolean addRowSource(AWRRowSource rowSource) {
        if (_id == rowSource.getParentID()) {
            _children.add(rowSource);
            rowSource.setParentRowSource(this);
            return true;
        } else {
            for (AWRRowSource child : _children) {
                if (child.addRowSource(rowSource)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Sorts only this node's direct children, not deeper levels, by ascending position using a
     * TreeMap. Null positions are keyed as -1, so they sort first. Children that share a key
     * collapse to the last one put, so two children at the same position, or two with null, leave
     * one.
     */
    public void orderChildren() {
        _childrenOrdered = true;

        // With no children or one child there is nothing to reorder, but the flag above is still
        // set.
        if (_children.size() < 2) {
            return;
        }

        Map<Long, AWRRowSource> treeMap = new TreeMap<Long, AWRRowSource>();
        for (AWRRowSource child : _children) {
            if (child.getPosition() == null) {
                treeMap.put((long) -1, child);
            } else {
                treeMap.put(child.getPosition(), child);
            }
        }
        // A new list replaces the old one, so any list obtained earlier keeps the previous order.
        _children = new ArrayList<AWRRowSource>();
        _children.addAll(treeMap.values());
    }

    public void setAWRQueryPlan(AWRQueryPlan awrQueryPlan) {
        this._awrQueryPlan = awrQueryPlan;
    }

    public AWRQueryPlan getAwrQueryPlan() {
        return _awrQueryPlan;
    }

    public void setParentRowSource(AWRRowSource parentRowSource) {
        _parentRowSource = parentRowSource;
    }

    public AWRRowSource getParentRowSource() {
        return _parentRowSource;
    }

    /**
     * Adds two non-breaking-space entities per depth level before the label. Depth 2, operation
     * "TABLE ACCESS" and options "FULL" give four entities followed by "TABLE ACCESS FULL". Null
     * options are left out with their separating space.
     */
    public String getHTMLStringForOperationAndOptions() {
        StringBuilder sb = new StringBuilder();
        for (int ctr = 0; ctr < _depth; ctr++) {
            sb.append("&nbsp;");
            sb.append("&nbsp;");
        }
        sb.append(_operation);
        if (_options != null) {
            sb.append(" ").append(_options);
        }
        return sb.toString();
    }

    /**
     * Compares case-insensitively and returns true as soon as this node or any descendant matches,
     * checking children in list order.
     */
    public boolean isRowSource(String operation) {
        if (_operation.equalsIgnoreCase(operation)) {
            return true;
        } else {
            for (AWRRowSource child : _children) {
                if (child.isRowSource(operation)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Appends every match in the subtree to the caller's list in pre-order, with a node before its
     * descendants and children in list order. The list is never cleared, so matches from earlier
     * calls remain.
     */
    public void findMatchingRowSources(String operation, List<AWRRowSource> rowSources) {
        if (_operation.equalsIgnoreCase(operation)) {
            rowSources.add(this);
        }

        for (AWRRowSource child : _children) {
            child.findMatchingRowSources(operation, rowSources);
        }
    }
}
