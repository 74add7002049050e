package com.elnovio.pl.system.database.checker;

import com.elnovio.pl.system.database.datamodel.AbstractTable;

import gw.api.database.ConsistencyCheck;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The consistency checks built for one table, in the order they were added.
 */
public class ConsistencyCheckList implements Iterable<ConsistencyCheck> {
  private final AbstractTable _table;
  /**
   * Checks are only ever added, never removed; callers see them through an unmodifiable view.
   */
  private final List<ConsistencyCheck> _checks = new ArrayList<ConsistencyCheck>();

  public ConsistencyCheckList(AbstractTable table) {
    _table = table;
  }

  /**
   * The table whose checks these are.
   */
  public AbstractTable getTable() {
    return _table;
  }

  public void add(ConsistencyCheck check) {
    _checks.add(check);
  }

  public void addAll(Collection<? extends ConsistencyCheck> checks) {
    _checks.addAll(checks);
  }

  /**
   * Adds all checks of this list to the collection.
   */
  public void addToCollection(Collection<? super ConsistencyCheck> collection) {
    // Copies the references into the caller's collection; a Set would drop duplicate checks.
    collection.addAll(_checks);
  }

  public int size() {
    return _checks.size();
  }

  public boolean isEmpty() {
    return _checks.isEmpty();
  }

  public List<ConsistencyCheck> getChecks() {
    return Collections.unmodifiableList(_checks);
  }

  /**
   * The iterator comes from the unmodifiable view, so its remove() throws
   * UnsupportedOperationException.
   */
  public Iterator<ConsistencyCheck> iterator() {
    return getChecks().iterator();
  }
}
