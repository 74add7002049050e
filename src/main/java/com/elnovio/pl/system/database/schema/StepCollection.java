package com.elnovio.pl.system.database.schema;

import com.elnovio.pl.system.database.upgrade.step.UpgradeStep;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A collection designed for holding upgrade steps. Steps are grouped by their "ExecOrder";
 * within a group they keep the order in which they were added, and groups are iterated
 * in the declaration order of ExecOrderKey.
 */
public final class StepCollection implements Collection<UpgradeStep> {

  //one circular linked list per order key, iterated in enum order
  private final EnumMap<ExecOrderKey, HeadNode> _map;

  /**
   * Cached once so that index arithmetic in the iterator can rely on the fixed enum size.
   */
  private static final int NUM_ORDER_KEYS =  ExecOrderKey.values().length;
  private int _size;


  public StepCollection() {
    _map = new EnumMap<ExecOrderKey, HeadNode>(ExecOrderKey.class);
    _size = 0;
  }

  public boolean isEmpty() {
    return _size == 0;
  }

  public boolean add(UpgradeStep upgradeStep) {
    // Each order key owns a circular doubly linked list whose sentinel is a HeadNode. An empty
    // list is a head that points to itself.
    HeadNode linkedListHead = _map.get(upgradeStep.getExecOrder());

    if (linkedListHead == null) {
      linkedListHead = new HeadNode();
      linkedListHead._next = linkedListHead;
      linkedListHead._prev = linkedListHead;

      _map.put(upgradeStep.getExecOrder(), linkedListHead);
    }

    // Appending before the head adds at the tail, so steps keep insertion order within their key.
    UpgradeStepCollectionNode _prev = linkedListHead._prev;

    /*
     * This code basically appends the upgrade step to the end of the list.
     */
    _prev._next = upgradeStep;
    linkedListHead._prev = upgradeStep;
    upgradeStep._prev = _prev;
    // The links live on the step itself, so a step can belong to only one collection and one list
    // at a time. Adding it twice corrupts both lists.
    upgradeStep._next = linkedListHead;
    ++_size;
    return true;
  }

  public boolean remove(Object o) {
    UpgradeStep upgradeStep = (UpgradeStep) o;
    HeadNode linkedListHead = _map.get(upgradeStep.getExecOrder());

    // Always returns true once the key has a list; nothing checks that the step is actually linked
    // into it.
    if (linkedListHead == null) {
      return false;
    }

    assert upgradeStep._prev != null && upgradeStep._next != null;
    UpgradeStepCollectionNode _prev = upgradeStep._prev;
    UpgradeStepCollectionNode _next = upgradeStep._next;

    _prev._next = _next;
    _next._prev = _prev;
    --_size;
    return true;
  }

  /**
   * Detaches the whole list for the key. The size is reduced by walking the list once, and the
   * returned iterator still walks the detached nodes.
   */
  public Iterator<UpgradeStep> remove(ExecOrderKey key) {
    HeadNode linkedListHead = _map.remove(key);

    if (linkedListHead == null) {
      return Collections.<UpgradeStep>emptyList().iterator();
    }

    int count = 0;
    UpgradeStepCollectionNode current = linkedListHead._next;
    while (current != linkedListHead) {
      ++count;
      current = current._next;
    }

    _size -= count;
    return new ListOfStepsIterator(linkedListHead);
  }


  public boolean addAll(Collection<? extends UpgradeStep> c) {
    boolean changed = false;
    for (UpgradeStep upgradeStep : c) {
      changed |= add(upgradeStep);
    }
    return changed;
  }

  public boolean removeAll(Collection<?> c) {
    boolean changed = false;
    for (Object o : c) {
      changed |= remove(o);
    }
    return changed;
  }

  public void clear() {
    _map.clear();
    _size = 0;
  }

  public Iterator<UpgradeStep> iterator() {
    return new StepCollectionIterator();
  }

  /**
   * Returns an iterator over all the upgrade steps for this order key
   *
   * @param orderKey the order key whose steps are returned
   *
   * @return an iterator over the steps of the order key
   */
  public Iterator<UpgradeStep> iterator(ExecOrderKey orderKey) {
    HeadNode linkedListHead = _map.get(orderKey);
    if (linkedListHead == null) {
      return Collections.<UpgradeStep>emptyList().iterator();
    }

    return new ListOfStepsIterator(linkedListHead);
  }

  public int size() {
    return _size;
  }


  public boolean contains(Object o) {
    throw new IllegalStateException("This has the potential of being expensive");
  }

  public Object[] toArray() {
    throw new IllegalStateException("This has the potential of being expensive");
  }

  public <T> T[] toArray(T[] a) {
    throw new IllegalStateException("This has the potential of being expensive");
  }

  public boolean containsAll(Collection<?> c) {
    throw new IllegalStateException("This has the potential of being expensive");
  }

  public boolean retainAll(Collection<?> c) {
    throw new IllegalStateException("This has the potential of being expensive");
  }

  private static final class HeadNode extends UpgradeStepCollectionNode {
  }

  /**
   * Iterates over all steps, walking the lists of the order keys one after another
   * and skipping order keys without steps.
   *
   */
  private class StepCollectionIterator implements Iterator<UpgradeStep> {

    /**
     * The order by which we will execute the steps is the declaration order of the ExecOrderKey
     */
    private int _currentOrderKeyIndex;
    private UpgradeStepCollectionNode _current;

    private StepCollectionIterator() {
      _currentOrderKeyIndex = -1;
      _current = null;
    }

    public boolean hasNext() {
      advanceIfNecessary();
      return _current != null;
    }

    public UpgradeStep next() {
      advanceIfNecessary();
      if (_current == null) {
        throw new NoSuchElementException();
      }
      _current = _current._next;
      assert !(_current instanceof HeadNode);
      return (UpgradeStep) _current;
    }

    private void advanceIfNecessary() {
      // Stays on the current key until the next node is its sentinel.
      if (_current != null && !(_current._next instanceof HeadNode)) {
        return; // still on our way through this order key
      }

      HeadNode nextHead = null;
      // Skips keys that have no list and keys whose list is empty, stopping after the last enum
      // constant.
      while (_currentOrderKeyIndex < NUM_ORDER_KEYS - 1 && (nextHead == null ||  nextHead._next instanceof HeadNode)) {
        ExecOrderKey orderKey = ExecOrderKey.values()[++_currentOrderKeyIndex];
        nextHead = _map.get(orderKey);
      }

      if (nextHead == null || nextHead._next instanceof HeadNode) {
        _current = null;
      }
      else {
        // Sets the cursor to the head itself, so next() advances first to the first real step.
        _current = nextHead;
      }
    }

    /**
     * Calling this before next() passes a null or a HeadNode and fails with a ClassCastException.
     */
    public void remove() {
      StepCollection.this.remove(_current);
    }
  }

  private class ListOfStepsIterator implements Iterator<UpgradeStep> {

    private final HeadNode _headNode;
    private UpgradeStepCollectionNode _current;

    private ListOfStepsIterator(HeadNode headNode) {
      _headNode = headNode;
      _current = _headNode;
    }

    public boolean hasNext() {
      // The iterator is exhausted when the next node is the sentinel head.
      return _current._next != _headNode;
    }

    public UpgradeStep next() {
      _current = _current._next;
      assert _current instanceof UpgradeStep;
      return (UpgradeStep) _current;
    }

    public void remove() {
      StepCollection.this.remove(_current);
    }
  }
}
