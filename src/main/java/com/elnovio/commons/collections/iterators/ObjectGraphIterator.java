package com.elnovio.commons.collections.iterators;

import gw.internal.ext.org.apache.commons.collections.IteratorUtils;
import gw.internal.ext.org.apache.commons.collections.buffer.UnboundedFifoBuffer;
import gw.pl.util.ArgCheck;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Provides one-time traversal of a tree or graph starting at
 * a given root object.
 *
 * The ObjectGraphIterator doesn't know anything about the structure of
 * the graph, so it uses a {@link NodeExpander} to handle iterating
 * over the object's children.
 * The ObjectGraphIterator uses the strong identity equality of its
 * object's to avoid re-iterating over the same object instance
 * multiple times.
 */
public class ObjectGraphIterator
  implements Iterator
{
  private IdentityHashMap _iteratedObjects;
  private ChainedIterator _pendingObjects;
  private NodeExpander _nodeExpander;
  private Object _next;
  private boolean _hasNext;

  /**
   * N.B. the order in which the nodes of the graph will be iterated
   * is as follows:
   * <li> the node itself (the root), then
   * <li> the node X's children, then
   * <li> X's first child's children, then
   * <li> X's second child's children, etc.
   *
   * @param root the root of graph to iterate over
   * @param nodeExpander the NodeExpander to be used when iterating
   *                     over each node.
   */
  public ObjectGraphIterator( Object root, NodeExpander nodeExpander ) {
    ArgCheck.nonNull( nodeExpander, "nodeExpander" );

    // The root is returned first even when null, so hasNext starts true.
    _next = root;
    _nodeExpander = nodeExpander;
    _hasNext = true;  // true since iter always gives us the root

    _pendingObjects = new ChainedIterator();
    _iteratedObjects = new IdentityHashMap();
  }

  /**
   * Interface responsible for returning an iterator
   * over a particular node's children.
   */
  public interface NodeExpander {
    Iterator iterateChildren( Object node );
  }

  public void remove() {
    throw new UnsupportedOperationException( "Remove not supported on " + getClass().getName() );
  }

  public boolean hasNext() {
    return _hasNext;
  }

  public Object next() {
    if( !_hasNext ) {
      throw new NoSuchElementException();
    }

    Object next = _next;
    // Add 'next' to the "iterated" set.  We should never
    // iterate 'next' again.
    _iteratedObjects.put( _next, null );

    // Add the children of 'next' to the "pending children" queue.  We will
    // use these objects later.
    _pendingObjects.addIterator( _nodeExpander.iterateChildren( _next ) );

    // Keep popping the child queue until we find an object we haven't
    // yet iterated.  The benefit of this is that we can verify that
    // hasNext is correct, even if the NodeExpander promises to return
    // iterators which may include duplicates.
    _hasNext = false;
    while( _pendingObjects.hasNext() ) {
      _next = _pendingObjects.next();
      if( !_iteratedObjects.containsKey( _next ) ) {
        _hasNext = true;
        break;
      }
    }

    // Returns the saved value, because _next has already moved on to the following node.
    return next;
  }

  /**
   * Iterates over the elements of the iterators added to it, one iterator
   * after another in the order they were added.
   */
  private static class ChainedIterator {

    public ChainedIterator() {
    }

    public void addIterator( Iterator i ) {
      _remainingIterators.add( i );
    }

    public boolean hasNext() {
      advanceIter();
      return _currentIterator.hasNext();
    }

    public Object next() {
      advanceIter();
      return _currentIterator.next();
    }

    /**
     * Fetches the next iterator, if necessary.
     */
    private void advanceIter() {
      // Loops past empty iterators, so a node with no children never makes hasNext report false
      // while later iterators still hold elements.
      while( !_currentIterator.hasNext() &&
             !_remainingIterators.isEmpty() ) {
        _currentIterator = (Iterator) _remainingIterators.remove();
      }
    }

    private UnboundedFifoBuffer _remainingIterators = new UnboundedFifoBuffer();
    /**
     * Starts with an empty iterator so the first advance pulls from the queue without a null
     * check.
     */
    private Iterator _currentIterator = IteratorUtils.EMPTY_ITERATOR;
  }
}
