/*
 * Keeps a set in insertion order by pairing a HashMap from element to node with a doubly linked
 * list of those nodes. The list runs between two sentinel nodes. add appends a node before the
 * tail, remove unlinks it, and the map gives constant-time lookup for both and for contains. Size,
 * equality and hash come from the map's key set, while iteration and toArray walk the list.
 */
package com.elnovio.commons.collections;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FastOrderedSet<E> implements Serializable, Set<E> {
  /**
   * Shared constant whose add and remove throw and whose contains returns false; readResolve
   * returns this same constant on deserialization, so only one instance exists.
   */
  public static final FastOrderedSet EMPTY_ORDERED_SET = new FastOrderedSet() {
    @Override
    public boolean add( final Object o ) {
      throw new UnsupportedOperationException( "Cannot add to the empty ordered set" );
    }

    @Override
    public boolean remove( final Object o ) {
      throw new UnsupportedOperationException( "Cannot remove from the empty ordered set" );
    }

    @Override
    public boolean contains( final Object o ) {
      return false;
    }

    private Object readResolve() {
      return EMPTY_ORDERED_SET;
    }
  };

  /**
   * Unchecked because the one raw instance is handed out for any element type.
   */
  @SuppressWarnings( {"unchecked"} )
  public static <T> FastOrderedSet<T> emptyOrderedSet() {
    return EMPTY_ORDERED_SET;
  }

  /**
   * Maps each element to its list node, giving constant-time contains and remove; its size is the
   * set's size.
   */
  private Map<E, ListNode> _nodeMap = null;
  private ListNode<E> _head;
  private ListNode<E> _tail;

  public FastOrderedSet( int initialCapacity ) {
    _nodeMap = new HashMap<E, ListNode>( initialCapacity );
    init();
  }

  public FastOrderedSet() {
    _nodeMap = new HashMap<E, ListNode>();
    init();
  }

  /**
   * Head and tail are value-less sentinels, and real nodes always sit between them, so linking and
   * unlinking never meet a null neighbor.
   */
  private void init() {
    _head = new ListNode<E>();
    _tail = new ListNode<E>();
    _head._prev = null;
    _head._next = _tail;
    _tail._prev = _head;
    _tail._next = null;
  }

  /**
   * If not currently in the set, this implementation
   * appends the specified element to the end of the list
   *
   * @param o element to be appended to this list
   * @return <tt>true</tt> if instance is modified
   */

  public boolean add( final E o ) {
    if( !this.contains( o ) ) {
      // The node constructor links itself just before the tail sentinel, which keeps insertion
      // order.
      final ListNode<E> node = new ListNode<E>( o, _tail );
      _nodeMap.put( o, node );
      return true;
    }
    return false;
  }

  public boolean remove( final Object o ) {
    final ListNode node = _nodeMap.get( o );
    if( node != null ) {
      // Joins the node's neighbors to each other, skipping the node; the sentinels guarantee that
      // both neighbors exist.
      node._prev._next = node._next;
      node._next._prev = node._prev;
      node._next = null;
      node._prev = null;
      _nodeMap.remove( o );
      return true;
    }
    return false;
  }

  public int size() {
    return _nodeMap.size();
  }

  public boolean isEmpty() {
    return _nodeMap.isEmpty();
  }

  public Object[] toArray() {
    List<E> list = new ArrayList<E>();
    Iterator<E> i = iterator();
    while( i.hasNext() ) {
      list.add( i.next() );
    }
    return list.toArray();
  }

  public <T> T[] toArray( T[] objects ) {
    List<E> list = new ArrayList<E>();
    Iterator<E> i = iterator();
    while( i.hasNext() ) {
      list.add( i.next() );
    }
    return list.toArray( objects );
  }

  public boolean containsAll( final Collection collection ) {
    // Delegating to the key set makes equals true against any Set with the same elements, whatever
    // their order, and keeps hashCode consistent with that.
    return _nodeMap.keySet().containsAll( collection );
  }

  public boolean addAll( final Collection<? extends E> collection ) {
    boolean changed = false;
    for( E e : collection ) {
      changed |= add( e );
    }
    return changed;
  }

  public boolean retainAll( final Collection collection ) {
    throw new UnsupportedOperationException( "retainAll() not supported by FastOrderedSet" );
  }

  public boolean removeAll( final Collection collection ) {
    throw new UnsupportedOperationException( "removeAll() not supported by FastOrderedSet" );
  }

  public void clear() {
    throw new UnsupportedOperationException( "clear() not supported by FastOrderedSet" );
  }

  public boolean contains( final Object o ) {
    return _nodeMap.containsKey( o );
  }

  public boolean equals( final Object o ) {
    return _nodeMap.keySet().equals( o );
  }

  public int hashCode() {
    return _nodeMap.keySet().hashCode();
  }

  /**
   * The value is swapped inside the existing node, so newVal takes oldVal's place in iteration
   * order; an absent oldVal changes nothing.
   */
  public void replace( final E oldVal, final E newVal ) {
    final ListNode node = _nodeMap.get( oldVal );
    if( node != null ) {
      node._value = newVal;
      _nodeMap.remove( oldVal );
      _nodeMap.put( newVal, node );
    }
  }

  public Iterator<E> iterator() {
    // Starts at the first real node; on an empty set this is the tail sentinel, so hasNext is
    // false at once.
    return new ListNodeIterator<E>( _head._next );
  }

  private static final class ListNode<E> implements Serializable {
    ListNode<E> _next;
    ListNode<E> _prev;
    E _value;

    public ListNode() {
    }

    /**
     * Splices the node in between nodeAfter and its predecessor: head<->tail becomes
     * head<->x<->tail.
     */
    public ListNode( final E value, final ListNode<E> nodeAfter ) {
      _next = nodeAfter;
      _prev = nodeAfter._prev;
      nodeAfter._prev = this;
      _prev._next = this;
      _value = value;
    }
  }

  private final class ListNodeIterator<E> implements Iterator<E> {
    ListNode<E> _current;

    public ListNodeIterator( ListNode<E> current ) {
      _current = current;
    }

    public boolean hasNext() {
      // Only the tail sentinel has a null _next, so reaching it ends iteration without returning
      // its empty value.
      return _current._next != null;
    }

    public E next() {
      if( hasNext() ) {
        final ListNode<E> returnNode = _current;
        _current = _current._next;
        return returnNode._value;
      }
      throw new IllegalStateException( "Cannot call next on an exhausted iterator." );
    }

    public void remove() {
      // After next, the node just returned is the cursor's predecessor; if that is the head
      // sentinel, whose _prev is null, next has not been called.
      final ListNode lastReturned = _current._prev;
      if( lastReturned._prev == null ) {
        throw new IllegalStateException( "Cannot call remove without first calling next on an iterator." );
      }
      FastOrderedSet.this.remove( lastReturned._value );
    }
  }
}
