package com.elnovio.pl.domain.archiving;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Finds the tables that lie on a cycle of links: the members of every strongly connected
 * component with more than one table, and tables that link to themselves.
 */
class CycleDetectionWorker {
  private final Map<TableInfo, Integer> _index = new HashMap<TableInfo, Integer>();
  private final Map<TableInfo, Integer> _lowLink = new HashMap<TableInfo, Integer>();
  private final Deque<TableInfo> _stack = new ArrayDeque<TableInfo>();
  private final Set<TableInfo> _onStack = new java.util.HashSet<TableInfo>();
  private final Set<TableInfo> _cycleNodes = new LinkedHashSet<TableInfo>();
  /**
   * Next discovery index. It and the maps persist between calls, so tables visited by an earlier
   * detectCycle call are skipped.
   */
  private int _counter;

  /**
   * @return the tables on some cycle, in discovery order; empty when the links form no cycle.
   */
  public Collection<TableInfo> detectCycle(Collection<TableInfo> tables) {
    for (TableInfo table : tables) {
      if (!_index.containsKey(table)) {
        visit(table);
      }
    }
    return _cycleNodes;
  }

  private void visit(TableInfo table) {
    _index.put(table, _counter);
    _lowLink.put(table, _counter);
    _counter++;
    _stack.push(table);
    _onStack.add(table);
    for (TableLinkInfo link : table.getLinksFromMe()) {
      TableInfo to = link.getTo();
      // A self-link is a cycle of one table, which the component size test below would miss.
      if (to.equals(table)) {
        _cycleNodes.add(table);
      }
      if (!_index.containsKey(to)) {
        // Recursion depth grows with the longest chain of links.
        visit(to);
        _lowLink.put(table, Math.min(_lowLink.get(table), _lowLink.get(to)));
      } else if (_onStack.contains(to)) {
        // Only tables still on the stack belong to the open component; links into finished
        // components are ignored.
        _lowLink.put(table, Math.min(_lowLink.get(table), _index.get(to)));
      }
    }
    // Equal lowLink and index make this table the root of a component; pop the stack down to it.
    if (_lowLink.get(table).equals(_index.get(table))) {
      List<TableInfo> component = new java.util.ArrayList<TableInfo>();
      TableInfo member;
      do {
        member = _stack.pop();
        _onStack.remove(member);
        component.add(member);
      } while (!member.equals(table));
      // A single-table component is a cycle only through a self-link, handled above.
      if (component.size() > 1) {
        _cycleNodes.addAll(component);
      }
    }
  }
}
