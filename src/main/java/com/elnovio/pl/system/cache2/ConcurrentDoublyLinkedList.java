package com.elnovio.pl.system.cache2;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A doubly linked list meant to be used for concurrent cases.
 * A dummy head node is used, and this same head node also serves as the tail node.
 */
final class ConcurrentDoublyLinkedList {

  interface Operation {
    boolean operate(CDLLNode node);
  }

  /** head node */
  private final HeadNode _head;

  /**
   * This count is only an approximate!!! There's no guarantee that it's consistent with the list contents.
   */
  private final AtomicInteger _count;

  public ConcurrentDoublyLinkedList() {
    _head = new HeadNode(this);
    _count = new AtomicInteger(0);
  }

  public boolean isEmpty() {
    // The head pointing to itself means there are no nodes, whatever the approximate count says.
    if (_head.getNext() == _head) {
      return true;
    }
    return getCount() == 0;
  }

  /**
   * Adds node to the end of the list.  (note that head is at the beginning)
   */
  public void add(CDLLNode node, final ICacheClockTicker clock) {
    if (node.isInSomeList()) {
      throw new IllegalStateException("Node " + node + " is already in a list; cannot add to another.");
    }
    // This locks the head, the current last node and the new node, so the tail neighbours are read
    // under lock.
    Object myLock = CDLLNode.lockForAddToEndOfList(_head, node);
    CDLLNode rightNode = _head;
    CDLLNode leftNode = _head.getPrevious();
    try {
      node.addAfter(leftNode, clock);
    } finally {
      // The unlock order is left node, then the head as right node. It must release exactly what
      // the lock call took.
      CDLLNode.unlock(myLock, node, leftNode, rightNode);
    }
  }

  public static void addBefore(CDLLNode node, CDLLNode otherNode, ICacheClockTicker clock) {
    if (node.isInSomeList()) {
      throw new IllegalStateException("Node " + node + " is already in a list; cannot add to another.");
    }
    Object myLock = CDLLNode.lock(node);
    // Locks otherNode and its predecessor under the same shared lock object as node.
    CDLLNode.lockForAddBeforeNode(myLock, otherNode);
    CDLLNode leftNode = otherNode.getPrevious();
    CDLLNode rightNode = otherNode;
    assert leftNode != otherNode;

    try {
      node.addAfter(leftNode, clock);
    } finally {
      CDLLNode.unlock(myLock, node, leftNode, rightNode);
    }
    //appended before node
  }

  public static boolean remove(final CDLLNode item) {
    assert !(item instanceof HeadNode);
    boolean setHead = true;
    if (item.isInSomeList()) {
      Object commonLock = CDLLNode.lockCenterAndNeighbors(item);
      CDLLNode leftNode = item.getPrevious();
      CDLLNode rightNode = item.getNext();
      try {
        //after acquiring the lock, do another check
        if (item.isInSomeList()) {
          item.remove();
        } else {
          setHead = false;
        }
      } finally {
        CDLLNode.unlock(commonLock, item, leftNode, rightNode);
      }
    } else {
      // Returns false when the item was already out of a list, so callers can tell whether they
      // did the removal.
      setHead = false;
    }

    return setHead;
  }

  /** Removes item from its current place and move it BEFORE otherNode */
  public static boolean move(final CDLLNode item, final CDLLNode otherNode, final ICacheClockTicker clock) {
    assert otherNode != null;
    assert item != otherNode;

    boolean lifted = true;
    if (item.isInSomeList()) {
      //3-nodes-lock
      Object commonLock = CDLLNode.lockCenterAndNeighbors(item);
      try {//3 nodes are locked
        CDLLNode leftNode = item.getPrevious();
        CDLLNode rightNode = item.getNext();
        try {
          if (item.isInSomeList()) {//so if other threads remove the item right after the "if" test, no problem
            item.remove();
          } else {
            lifted = false;
          }
        } finally {
          CDLLNode.unlock(commonLock, leftNode);
          CDLLNode.unlock(commonLock, rightNode);
        }

        if (lifted) {
          //just append before otherNode
          CDLLNode.lockForAddBeforeNode(commonLock, otherNode);
          CDLLNode otherLeft = otherNode.getPrevious();
          assert otherLeft != otherNode;
          CDLLNode otherRight = otherNode;
          try {
            item.addAfter(otherLeft, clock);
          } finally {
            CDLLNode.unlock(commonLock, otherLeft);
            CDLLNode.unlock(commonLock, otherRight);
          }
        }


      } finally {
        CDLLNode.unlock(commonLock, item);
      }

    } else {
      lifted = false;
    }

    return lifted;
  }

  public void incrementCount() {
    _count.incrementAndGet();
  }

  public void decrementCount() {
    _count.decrementAndGet();
  }

  public int getCount() {
    return _count.get();
  }

  /**
   * This empties the list.
   */
  public void clear() {
    // Locking only the head is enough to reset the links; the count is set to zero at the same
    // time.
    Object commonLock = CDLLNode.lock(_head);
    try {
      _head.clear();
      _count.set(0);
    } finally {
      CDLLNode.unlock(commonLock, _head);
    }
  }

  /** Package access just for the sake of the test */
  CDLLNode getHead() {
    return _head;
  }

  /**
   * WARNING: Not synchronized.
   */
  CDLLNode getFirst() {
    // Without locking, the result can be stale as soon as it is returned.
    CDLLNode actualFirst = _head.getNext();
    //an empty list has the head pointing to itself
    if (actualFirst == _head) {
      actualFirst = null;
    }
    return actualFirst;
  }

  /**
   * Checks the consistency of every node in the list, starting from the head node.
   * WARNING: Not synchronized.
   */
  void assertIsConsistent() {
    //check for the whole list from head to tail
    CDLLNode item = _head;//not the lock, just temp variable !!!!
    do {
      item.assertItemIsConsistent();
      item = item.getNext();
    } while (item != _head);

  }

  final static class HeadNode extends CDLLNode {

    HeadNode(ConcurrentDoublyLinkedList listOwner) {
      super(listOwner);
    }

    public String toString() {
      return "HEAD";
    }
  }

  /**
   * Do the callback operation for CDLLNode nodes traversing from right to left.
   * At any point, the current node is locked before being passed into the operation.
   * The traversal continues while the operation returns true.
   */
  final void traverseFromRightToLeftWithLocking(Operation operation) {
    CDLLNode currentNode = _head;

    Object commonLock = CDLLNode.lock(currentNode);

    try {
      currentNode = currentNode.getPrevious();
      while (currentNode != _head) {
        CDLLNode.lock(currentNode, commonLock);
        // Hand-over-hand locking: the new node is locked before its right neighbour is released,
        // so the walk never loses its place.
        CDLLNode.unlock(commonLock, currentNode.getNext());//lock just 2, not 3
        //it so happens that nothing changes the previous unless current is locked
        //so I am safe to not make sure of the current node's previous ....
        currentNode = currentNode.getPrevious();
        // The node handed to the operation is the one locked by this step, reached through the
        // predecessor's next link.
        boolean proceed = operation.operate(currentNode.getNext());

        if (!proceed) {
          break;
        }
      }
    } finally {
      // This releases the one node still locked, whether the loop ended at the head or at a break.
      CDLLNode.unlock(commonLock, currentNode.getNext());
    }
  }

}
