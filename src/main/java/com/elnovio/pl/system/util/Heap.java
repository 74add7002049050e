package com.elnovio.pl.system.util;

import java.util.Comparator;
import java.util.NoSuchElementException;

/**
 * A heap (priority queue) for <code>Comparable</code> objects.
 */
public class Heap
{

  /**
   * The array shrinks only when it is under a quarter full, and then to twice the size, so
   * alternating insert and remove does not thrash.
   */
  private static final int SHRINK_FACTOR = 4;

  private static final int GROW_FACTOR = 2;

  private static final int MIN_SIZE = 10;

  private Object[] _heap;

  private int _size;

  private Comparator _comparator;

  /**
   * Constructs a new empty <code>Heap</code> of default capacity.
   */
  public Heap()
  {
    // A comparator of null means the elements must be Comparable; the larger element sits at the
    // top.
    this( MIN_SIZE, null );
  }

  public Heap( Comparator comparator )
  {
    this( MIN_SIZE, comparator );
  }

  /**
   * Constructs a new empty <code>Heap</code> of the specified capacity.
   *
   * @param initialCapacity The initial capacity of the heap.
   */
  public Heap( int initialCapacity )
  {
    this( initialCapacity, null );
  }

  public Heap( int initialCapacity, Comparator comparator )
  {
    if ( initialCapacity < 1 )
    {
      throw new IllegalArgumentException( "Heap size must be a positive number" );
    }

    _heap = new Object[initialCapacity];
    _comparator = comparator;
  }

  /**
   * Removes and returns the top of the heap. This method can be used to get the
   * items in sorted order.  However, it does not reorder the underlying list.
   * <p/>
   * Returns the top of the heap
   *
   * @throws java.util.NoSuchElementException if the heap is empty
   */
  public Object dequeue()
      throws NoSuchElementException
  {
    if ( isEmpty() )
    {
      throw new NoSuchElementException();
    }

    Object top = _heap[0];
    // The last element moves to the root and is sifted down; the vacated slot is cleared so it
    // holds no reference.
    _heap[0] = _heap[--_size];
    _heap[_size] = null;
    downheap( 0 );
    resize();

    return top;
  }

  /**
   * Remove and return the specified object, if any
   * <p/>
   * Returns the requested object
   */
  public Object remove( Object object )
  {
    int index = -1;
    Object result = null;

    for ( int i = 0; i < _size; i++ )
    {
      // Matching uses compare == 0, not equals, so the first element that ranks equal is removed,
      // which may not be the same instance.
      if ( compare( object, _heap[i] ) == 0 )
      {
        result = _heap[i];
        index = i;
        break;
      }
    }
    if ( index >= 0 )
    {
      // The last element fills the hole; it can belong lower or higher, so both sifts are needed.
      _heap[index] = _heap[--_size];
      _heap[_size] = null;
      downheap( index );
      // the moved element may also be greater than its new parent
      if ( index < _size )
      {
        upheap( index );
      }
      resize();
    }

    return result;
  }

  /**
   * Get the top of the heap without removing it.
   * <p/>
   * Returns the top of the heap
   *
   * @throws java.util.NoSuchElementException if the heap is empty
   */
  public Object peekTop()
      throws NoSuchElementException
  {
    if ( isEmpty() )
    {
      throw new NoSuchElementException();
    }

    return _heap[0];
  }

  /**
   * Insert a value into the heap. The <code>Comparable.compareTo(Object)</code>
   * method will be used by this method to place the item in the appropriate
   * position.
   */
  public void insert( Object object )
  {
    // The size is increased before resize so a full array grows before the write; for example at
    // capacity 10 and size 10, the array grows to 22.
    _size++;
    resize();
    _heap[_size - 1] = object;
    upheap( _size - 1 );
  }

  /**
   * Tell if the heap is empty.
   */
  public boolean isEmpty()
  {
    return _size == 0;
  }

  /**
   * Downheap using a recursive heapify algorithm
   */
  private void downheap( int index )
  {
    int comp;
    Object parent = _heap[index];

    if ( leftIndex( index ) < _size )  // Parent has a left child
    {
      if ( rightIndex( index ) < _size ) // Parent has a right child
      {
        comp = compare( _heap[leftIndex( index )], _heap[rightIndex( index )] );
        if ( comp < 0 )  // Right child is greater than left child
        {
          comp = compare( parent, _heap[rightIndex( index )] );
          if ( comp < 0 ) // Right child is greater than parent
          {
            // swap parent with right child and re-heapify from here
            swap( index, rightIndex( index ) );
            downheap( rightIndex( index ) );
          }
        }
        else // Left child is greater than or equal to right child
        {
          comp = compare( parent, _heap[leftIndex( index )] );
          if ( comp < 0 ) // Left child is greater than parent
          {
            // swap parent with left child and re-heapify from here
            swap( index, leftIndex( index ) );
            downheap( leftIndex( index ) );
          }
        }
      }
      else // Parent has only a left child
      {
        // A node with only a left child sits in the last level but one, so that child is a leaf
        // and no recursion is needed.
        comp = compare( parent, _heap[leftIndex( index )] );
        if ( comp < 0 ) // Left child is greater than parent
        {
          // swap parent with left child
          swap( index, leftIndex( index ) );
        }
      }
    }
    // heap will always be correctly organized if parent does not have a left child.
    // therefore, nothing needs to be done.  If a higher level has been reordered,
    // this reordering will take care of it as well.
  }

  /**
   * Upheap using a recursive algorithm
   */
  private void upheap( int index )
  {
    if ( index > 0 )
    {
      Object child = _heap[index];
      int parent = parentIndex( index );
      int comp = compare( _heap[parent], child );
      if ( comp < 0 ) // Child is greater than parent
      {
        // swap the parent and re-heapify from here
        swap( index, parent );
        upheap( parent );
      }
    }
    // heap will always be correctly organized if index is 0 (at the top).  There for, nothing
    // needs to be done.  If a higher level has been reordered, this reordering will take
    // care of it as well.
  }

  /**
   * Swap the values in the parent and child
   */
  private void swap( int parent, int child )
  {
    Object temp = _heap[parent];
    _heap[parent] = _heap[child];
    _heap[child] = temp;
  }

  /**
   * Get the index of the right child
   */
  private int rightIndex( int parent )
  {
    return parent * 2 + 2;
  }

  /**
   * Get the index of the left child
   */
  private int leftIndex( int parent )
  {
    return parent * 2 + 1;
  }

  /**
   * Get the index of the parent
   */
  private int parentIndex( int child )
  {
    // For child 0 this gives 0, but callers never pass index 0.
    return (child - 1) / 2;
  }

  /**
   * A generic comparison routine.  First, it attempts to use a comparator, otherwise it defaults to
   * using <code>Comparable.compareTo(Object)</code>
   */
  private int compare( Object o1, Object o2 )
  {
    if ( _comparator != null )
    {
      return _comparator.compare( o1, o2 );
    }
    else if ( o1 instanceof Comparable )
    {
      return ((Comparable) o1).compareTo( o2 );
    }
    // Elements without a comparator must be Comparable; otherwise the first compare throws.
    throw new IllegalArgumentException( "Objects are incomparable" );
  }

  /**
   * Resize the heap
   */
  private void resize()
  {
    if ( _size >= _heap.length )
    {
      // GROW_FACTOR times _size is at least 2, since _size is at least 1 here.
      Object[] newHeap = new Object[GROW_FACTOR * _size];
      System.arraycopy( _heap, 0, newHeap, 0, _size );
      _heap = newHeap;
    }
    else if ( (_heap.length > MIN_SIZE) && (SHRINK_FACTOR * _size < _heap.length) )
    {
      // Never below MIN_SIZE; for example a capacity of 40 with 9 items shrinks to 18.
      Object[] newHeap = new Object[Math.max( 2 * _size, MIN_SIZE )];
      System.arraycopy( _heap, 0, newHeap, 0, _size );
      _heap = newHeap;
    }
  }
}
