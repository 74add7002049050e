package com.elnovio.pl.system.cache2;

import gw.pl.util.Assert;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Node of a concurrent doubly linked list.
 *
 */
abstract class CDLLNode
{
  /**
   * Fixed per-node size estimate in bytes.
   */
  protected static final int CDLL_NODE_OVERHEAD = 76;

  /**
   * The magic that makes thread locking work
   */
  private final AtomicReference<Object> _lock = new AtomicReference<Object>( null );

  private CDLLNode _previous = this;
  private CDLLNode _next = this;

  private volatile ConcurrentDoublyLinkedList _list;
  protected int _field;

  /**
   * Use this constructor to instantiate a node that is NOT in a list
   */
  CDLLNode()
  {
    this( null );
  }

  /**
   * Use this constructor to instantiate a node that needs to be in a list
   * @param list The list the node should be a member of
   */
  protected CDLLNode( ConcurrentDoublyLinkedList list )
  {
    _list = list;
    if( list != null )
    {
      maybeIncrementCountOnList( list );
    }

    // initialize fields
    _field = 0;

    assertItemIsConsistent( false );
  }

  private void maybeIncrementCountOnList( ConcurrentDoublyLinkedList list )
  {
    if( shouldCountNode() )
    {
      list.incrementCount();
    }
  }

  private void maybeDecrementCountOnListOwner( ConcurrentDoublyLinkedList list )
  {
    if( shouldCountNode() )
    {
      list.decrementCount();
    }
  }

  private boolean shouldCountNode()
  {
    // Only CacheEntry nodes change the list's count, so head or marker nodes leave it as it is.
    return this instanceof CacheEntry;
  }

  /**
   * Add this node immediately after the passed-in node
   * @param other :the node that we add ourselves immediately after
   * @param clock the current time to be used for the node's ticker data
   * <p/>
   */
  protected final void addAfter( CDLLNode other, ICacheClockTicker clock )
  {
    assert hasLock();
    assert other._lock.get() == _lock.get();
    assert other._next._lock.get() == _lock.get();
    assert other.isInSomeList();

    // A node not in a list links to itself both ways; any other state means it still belongs to a
    // list and is rejected.
    if( this == _next && this == _previous )
    {
      _next = other._next;
      _previous = other;
      _next._previous = this;
      _previous._next = this;
      _list = other._list;
      maybeIncrementCountOnList( _list );
      touchForUpdate( clock );

      return;
    }
    throw new IllegalStateException( "Item added to list when it has not been removed from its previous list" );
  }

  /**
   * Remove this node from the List
   */
  protected final void remove()
  {
    assert hasLock();
    assert _previous._lock.get() == _lock.get();
    assert _next._lock.get() == _lock.get();

    _previous._next = _next;
    _next._previous = _previous;
    // Self-links mark the node as out of any list, which is what addAfter requires before it can
    // be added again.
    _next = this;
    _previous = this;
    if( _list != null )
    {
      maybeDecrementCountOnListOwner( _list );
    }
    _list = null;
  }

  /**
   * Clear all the data in the Entry, preparing it to be re-used
   */
  protected void clear()
  {
    assert hasLock();
    _next = this;
    _previous = this;
    _list = null;
    _field = 0;
  }

  /**
   * Promote this element, swapping it with its left neighbor unless that neighbor is head.
   * The locks must be owned by the thread calling promote.
   *
   * @param head the head of the list
   * @param clock : the current time, to be used for the ticker data.
   */
  protected final void promote( CDLLNode head, ICacheClockTicker clock )
  {
    touchForRead( clock );

    CDLLNode left = _previous;
    CDLLNode leftOfLeft = left._previous;
    CDLLNode right = _next;

    assert( this != head );
    assert( hasLock() );
    assert( left._lock.get() == _lock.get() );
    assert( leftOfLeft._lock.get() == _lock.get() );
    assert( right._lock.get() == _lock.get() );

    // Swapping is skipped when the left neighbour is head, so head always stays first; the six
    // links change together and need all four nodes locked.
    if( left != head )
    {
      left._previous = this;
      leftOfLeft._next = this;
      left._next = right;
      right._previous = left;
      _previous = leftOfLeft;
      _next = left;
    }
  }

  final boolean isLocked()
  {
    return _lock.get() != null;
  }

  final boolean hasLock()
  {
    // The lock value held in _lock is the owning Thread, so this is true only for the calling
    // thread's own lock.
    return _lock.get() == getLockObject();
  }

  final CDLLNode getNext()
  {
    return _next;
  }

  final CDLLNode getPrevious()
  {
    return _previous;
  }

  public final boolean isInSomeList()
  {
    return _list != null;
  }

  public final boolean isInList( ConcurrentDoublyLinkedList list )
  {
    return _list == list;
  }

  final byte getLastReadTime()
  {
    return (byte)(_field & LAST_READ_TIME_MASK);
  }

  final byte getLastUpdateTime()
  {
    return (byte)(( _field & LAST_UPDATE_TIME_MASK ) >> 8);
  }

  protected final void touchForRead( ICacheClockTicker clock )
  {
    if( clock != null )
    {
      int currentTick = getByteAsUnsigned( clock.getCurrentTick() );
      // Replaces only the low 8 bits with the unsigned tick, leaving the update tick and the top
      // 16 bits as they were.
      _field = ( _field & ALL_EXCEPT_READ_TIME_MASK ) | ( currentTick );
    }
  }

  protected final void touchForUpdate( ICacheClockTicker clock )
  {
    if( clock != null )
    {
      int currentTick = getByteAsUnsigned( clock.getCurrentTick() );
      // Sets the update tick and also the read tick, so a freshly updated node counts as just read
      // too; the top 16 bits are kept.
      _field = ( _field & ( ALL_EXCEPT_READ_TIME_MASK & ~LAST_UPDATE_TIME_MASK ) ) | ( currentTick << 8 ) | ( currentTick );
    }
  }

  public final boolean isStale( ICacheClockTicker clock, int staleTimeInMinutes )
  {
    if( clock == null )
    {
      return false;
    }

    // Compares against the update tick only; a null clock means the node never goes stale.
    return elapsedTicks( clock.getCurrentTick(), getLastUpdateTime() ) >= staleTimeInMinutes;
  }

  protected final boolean canBeReaped( int staleTimeInMins, int reapingTimeInMins, byte currentReaperTick )
  {
    // Reapable when the update is older than the stale time or the last read is older than the
    // reaping time.
    return elapsedTicks( currentReaperTick, getLastUpdateTime() ) >= staleTimeInMins || elapsedTicks( currentReaperTick, getLastReadTime() ) >= reapingTimeInMins;
  }

  static Object lockForAddToEndOfList( CDLLNode head, CDLLNode center )
  {
    assert head != null;
    return lock( head, center );
  }

  static void lockForAddBeforeNode( Object lock, CDLLNode node )
  {
    assert node != null;
    lockNodeWithSpinLock( lock, node, "node" );
    lockNodeWithSpinLock( lock, node.getPrevious(), "node.Previous" );
  }

  static Object lockCenterAndNeighbors( CDLLNode center )
  {
    return lock( null, center );
  }

  static Object lock( CDLLNode node )
  {
    assert node != null;

    Object self = getLockObject();
    lock( node, self );

    return self;
  }

  static void lock( CDLLNode node, Object lock )
  {
    assert node != null;
    assert lock != null;

    lockNodeWithSpinLock( lock, node, "node" );
  }

  static Object lockFourForPromote( CDLLNode head, CDLLNode center )
  {
    assert head != null;
    assert center != null;
    assert( center != head );

    Object self = getLockObject();
    // Takes center and right first with back-off, then left and leftOfLeft, always in that order.
    lockCenterAndRightWithBackoff( head, self, center );

    CDLLNode left = center.getPrevious();
    lockNodeWithSpinLock( self, left, "left" );

    CDLLNode leftOfLeft = left.getPrevious();
    lockNodeWithSpinLock( self, leftOfLeft, "leftOfLeft" );

    return self;
  }

  private static Object lock( CDLLNode head, CDLLNode center )
  {
    assert center != null;
    assert( center != head );

    Object self = getLockObject();
    CDLLNode right = lockCenterAndRightWithBackoff( head, self, center );

    // Now only the center & right neighbor are locked.  We need to lock the left neighbor as well.  (Empty lists are populated with a head node).
    CDLLNode left = computeLeftAsPreviousOrPreviousOfHeadWhenAdd( head, center, self );
    lockNodeWithSpinLock( self, left, "left" );

    assert center._lock.get() == self : center + "/" + head + "/" + center._lock.get();
    assert center.getPrevious()._lock.get() == self : center + "/" + head + "/" + center.getPrevious() + "/" + left + "/" + center.getPrevious()._lock.get();
    assert left._lock.get() == self : center + "/" + head + "/" + left + "/" + left._lock.get();
    assert center.getNext()._lock.get() == self : center + "/" + head + "/" + center.getNext() + "/" + right + "/" + center.getNext()._lock.get();
    assert right._lock.get() == self : center + "/" + head + "/" + right + "/" + right._lock.get();

    return self;
  }

  private static Thread getLockObject()
  {
    return Thread.currentThread();
  }

  private static CDLLNode computeLeftAsPreviousOrPreviousOfHeadWhenAdd( CDLLNode head, CDLLNode center, Object self )
  {
    CDLLNode left = center.getPrevious();
    // When center is not yet linked, its left neighbour for the add is the node before head, that
    // is, the tail of the list.
    if( left == center && head != null )
    {
      assert head != null;
      assert head._lock.get() == self;
      left = head.getPrevious();
    }
    return left;
  }

  /**
   * Locks center and its right neighbor.  Do not call it outside of the lock implementation.
   */
  private static CDLLNode lockCenterAndRightWithBackoff( CDLLNode head, Object self, CDLLNode center )
  {
    CDLLNode right = null;
    boolean gotBothLocks = false;

    // This is essentially a spinlock, but it first locks center, then right.  Once it has both locks it exits the loop.
    // If it only obtains center then center is released before spinning again.
    while( !gotBothLocks )
    {
      lockNodeWithSpinLock( self, center, "center" );

      right = center.getNext();
      // A lone node points to itself; when adding to the end of a list, the head then stands in as
      // the right neighbour.
      if( right == center && head != null )
      {
        right = head;
      }

      if( compareAndSetIfNotSet( right, null, self ) )
      {
        gotBothLocks = true;
      }
      else
      {
        // Releases center when right is held by another thread, so two threads never each hold one
        // node while waiting on the other's.
        boolean ret = compareAndSetIfNotSet( center, self, null );
        assert ret;
      }
    }
    assert right != null;
    return right;
  }

  private static void lockNodeWithSpinLock( Object self, CDLLNode node, String nodeAppellation )
  {
    // Busy-waits with no back-off until the node's lock goes from null to self.
    while( !compareAndSetIfNotSet( node, null, self ) )
    {
    }
  }

  private static boolean compareAndSetIfNotSet( CDLLNode node, Object expectedReference, Object newReference )
  {
    // Counts a node already held by newReference as a success, so the same thread may "lock" a
    // node twice; that is how a list of one or two nodes, where neighbours coincide, avoids
    // spinning on itself.
    boolean success = node._lock.get() == newReference || node._lock.compareAndSet( expectedReference, newReference );

    return success;
  }

  static void unlock( Object lockInfo, CDLLNode node )
  {
    assert node != null;
    assert lockInfo != null;

    boolean cas = node._lock.compareAndSet( lockInfo, null );
    assert cas : node + " lock was " + node._lock.get() + " not " + lockInfo;
  }

  static void unlock( Object lockInfo, CDLLNode center, CDLLNode left, CDLLNode right )
  {
    assert center != null;
    assert center != left;
    assert center != right;

    boolean cas = left._lock.compareAndSet( lockInfo, null );
    assert cas : left + " lock was " + left._lock.get() + " not " + lockInfo;

    // In a two-node ring left and right are the same node and have to be released only once.
    if( right != left )
    {
      cas = right._lock.compareAndSet( lockInfo, null );
      assert cas : right + " lock was " + right._lock.get() + " not " + lockInfo;
    }

    cas = center._lock.compareAndSet( lockInfo, null );
    assert cas : center + " lock was " + center._lock.get() + " not " + lockInfo;
  }

  static void unlock( Object lockInfo, CDLLNode center, CDLLNode leftOfLeft, CDLLNode left, CDLLNode right )
  {
    assert center != null;
    assert leftOfLeft != null;

    // Skips leftOfLeft when it is the same node as another one released below, since its lock is
    // cleared only once and a second CAS from null would fail.
    if( leftOfLeft == left || leftOfLeft == right || leftOfLeft == center )
    {
      // unlocked by the call below
    }
    else
    {
      boolean cas = leftOfLeft._lock.compareAndSet( lockInfo, null );
      assert cas : leftOfLeft + " lock was " + leftOfLeft._lock.get() + " not " + lockInfo;
    }

    unlock( lockInfo, center, left, right );
  }

  protected final boolean assertItemIsConsistent( boolean locked )
  {
    assertItemIsConsistent();
    // Fails when the lock state does not match locked, e.g. locked is false but a thread holds it.
    Assert.check( ( _lock.get() == null ) == ( !locked ) ? null : "element is " + ( locked ? "un" : "" ) + "locked" );
    return true;
  }

  protected final boolean assertItemIsConsistent()
  {
    Assert.check( _next._previous == this ? null : "Inconsistent list element; next.previous incorrect" );
    Assert.check( _previous._next == this ? null : "Inconsistent list element; previous.next incorrect" );

    return true;
  }

  @Override
  public abstract String toString();

  static int elapsedTicks( byte x, byte y )
  {
    return elapsedTicks( x, y, 256 );
  }

  static int elapsedTicks( byte x, byte y, int max )
  {
    int xu = getByteAsUnsigned( x );
    int yu = getByteAsUnsigned( y );

    int diff = xu - yu;
    // Wraps the unsigned difference into 0..max-1 so a tick counter that rolled past 255 still
    // gives a small elapsed count; with x=2 and y=250, diff is -248 and the result is 8.
    return diff < 0 ? diff + max : diff >= max ? diff - max : diff;
  }

  protected static int getByteAsUnsigned( byte b )
  {
    int unsigned = b;
    if( unsigned < 0 )
    {
      // Gives 128..255 for negative bytes, the same as b & 0xFF.
      unsigned = ( unsigned & 0x7f ) + ( 0x80 );
    }
    return unsigned;
  }

  //  Field used bit-wise:
  //  extra      updates     reads
  //  16 bits    8 bits      8 bits

  private static final int LAST_READ_TIME_MASK = 0x000000FF;
  private static final int LAST_UPDATE_TIME_MASK = 0x0000FF00;

  @SuppressWarnings( {"UnusedDeclaration"} )
  private static final int OTHER_DATA_MASK = 0xFFFF0000;

  private static final int ALL_EXCEPT_READ_TIME_MASK = 0xFFFFFF00;
}
