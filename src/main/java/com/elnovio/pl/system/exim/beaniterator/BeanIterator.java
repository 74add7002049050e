package com.elnovio.pl.system.exim.beaniterator;

import gw.api.database.IQueryBeanResult;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.util.Stack;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

// This class is used to iterate over an in-memory list or a QueryProcessor (see gw.api.database.IQueryBeanResult).
// It allows for traversal of joined data without visiting the same bean twice.
public class BeanIterator implements Iterator<KeyableBean> {
  private IEntityType _primaryType;                           // the type of the context of this iterator
  private IQueryBeanResult _qp;                               // the query processor, used if no master iterator is given
  private Iterator<KeyableBean> _masterIterator;              // an initial iterator, used if no query processor is given
  private Stack<KeyableBean> _beanStack = new Stack<KeyableBean>(); // used to backup the iterator (like for depth-first scanning)
  private KeyableBean _nextBean = null;                       // store of "next" bean; null means no bean
  private Set<Key> _visitedIDs = new HashSet<Key>();// always add to this when visiting a bean
  private final boolean _goDeep;  // if this iterator should unwind nested lists of beans
  private int _length;

  /**
   * Initializes a bean iterator
   * @param type the type context of the iterator
   * @param qp a ready-to-run query processor
   * */
  public BeanIterator( IEntityType type, IQueryBeanResult qp ) {
    this(type, qp, false);
  }

  /**
   * Initializes a bean iterator
   * @param type the type context of the iterator
   * @param qp a ready-to-run query processor
   * @param goDeep true if this iterator should unwind nested lists of beans
   * */
  public BeanIterator( IEntityType type, IQueryBeanResult qp, boolean goDeep ) {
    _primaryType = type;
    _qp = qp;
    _masterIterator = null;
    _goDeep = goDeep;
    _length = -1;
  }

  /**
   * Initializes a bean iterator
   * @param type the type context of the iterator
   * @param beanList a list of beans to serve as the root of this iterator
   * @param goDeep true if this iterator should unwind nested lists of beans
   * */
  public BeanIterator( IEntityType type, List<KeyableBean> beanList, boolean goDeep ) {
    _primaryType = type;
    _qp = null;
    _masterIterator = beanList.iterator();
    _goDeep = goDeep;
    _length = beanList.size();
  }

  // for subclassing; beforeHasNext() - serves as a "listener" or interception point for
  // hasNext().  It is called by hasNext() after the next bean has been prepared.
  // Afterwards, hasNext()'s implementation proceeds with default logic that just
  // tells you whether the next bean is "visitable" -- meaning it has not been visited
  // before and not null.
  protected void beforeHasNext() {
  }

  // for subclassing; afterNext() - serves as a "listener" or interception point for
  // next().  It is called by next() after the bean has been marked as visited.
  protected void afterNext( KeyableBean nextBean ) {
  }

  // Default hasNext() logic tells you whether the next bean is "visitable" -- meaning it has not been visited
  // before and not null.
  public boolean hasNext() {
    // Each call re-prepares the next bean, so calling hasNext() twice without next() returns the
    // same bean both times; only next() marks it visited and moves things along.
    prepareNextBean();
    beforeHasNext();
    return _nextBean != null;
  }

  // marks the prepared bean as visited and returns it
  public KeyableBean next() {
    // next() relies on a prior hasNext(); without one _nextBean may be null and getID() throws,
    // and a stale bean would be returned again.
    _visitedIDs.add( _nextBean.getID() );
    afterNext( _nextBean );
    return _nextBean;
  }

  // lets callers push beans onto the stack
  public void pushToStack( KeyableBean bean ) {
    _beanStack.push( bean );
  }

  // check if primary key has been visited
  public boolean hasVisitedBean( KeyableBean bean ) {
    return _visitedIDs.contains(bean.getID());
  }

  // provide IDs
  public void setVisitedIDs( Set<Key> visitedIDs ) {
    // Replaces, rather than merges, the visited set; passing one set to several iterators lets
    // them skip each other's beans, since next() adds to it.
    _visitedIDs = visitedIDs;
  }

  public IEntityType getPrimaryType() {
    return _primaryType;
  }

  // Number of root beans; counted from the query processor on first use if not known yet,
  // otherwise -1.
  public int getLength() {
    // -1 marks the count as unknown; the query count is fetched at most once and then cached,
    // while an iterator built from a list already knows its size.
    if ( _length < 0 && _qp != null ) {
      _length = _qp.getCount();
    }
    return _length;
  }

  // some iterators unwind to iterate over a nested list of beans.
  // Such iterators "go deep" and will return true.
  // If a bean has nested beans but the iterator does not "go deep", the nested
  // beans will not have a chance to be visited.
  public boolean goesDeep() {
    return _goDeep;
  }

  protected KeyableBean getNextBean() {
    return _nextBean;
  }

  // finds the next unvisited bean and stores it
  protected void prepareNextBean() {
    KeyableBean nextBean = popNextUnvisitedBean();
    _nextBean = nextBean;
  }

  // checks if providers have more beans to give; implementation is based on a stack and a master array/iterator
  protected boolean providersHaveMore() {
    // Stack first, then master iterator; a pushed bean is always handed out before the next root
    // bean.
    return !_beanStack.isEmpty() || getMasterIterator().hasNext();
  }

  // pop the next bean from the stack or iterator
  protected KeyableBean popCandidateBeanFromProvider() {
    if (!_beanStack.isEmpty()) {
      return _beanStack.pop();
    }
    if (getMasterIterator().hasNext()) {
      return getMasterIterator().next();
    }
    return null;
  }

  // core method to "move the bean along"; skips beans that have already been visited
  protected final KeyableBean popNextUnvisitedBean() {
    // Visited beans are dropped, not returned, so a bean reached both as a root and as a pushed
    // child is visited only once.
    while( providersHaveMore() ) {
      KeyableBean candidateBean = popCandidateBeanFromProvider();

      // if nothing to return, return bupkiss
      if( candidateBean == null ) {
        // A null can come from the providers, for example a null list element, and it ends
        // iteration early even if more beans remain.
        return null;
      }

      // if candidate can be returned, return it
      if( ! hasVisitedBean(candidateBean) ) {
        return candidateBean;
      }

      // otherwise keep looking for an unvisited candidate
    }

    // only reached when nothing is left
    return null;
  }

  // lazily wraps the query processor in an iterator
  protected final Iterator<KeyableBean> getMasterIterator() {
    // The query is not iterated until a bean is first requested; constructing the iterator runs
    // nothing.
    if ( _masterIterator == null ) {
      _masterIterator = new QueryProcessorIterator( _qp );
    }
    return _masterIterator;
  }

  // not implemented
  public void remove() {
    throw new UnsupportedOperationException();
  }

  // implements an iterator for a QueryProcessor
  protected static class QueryProcessorIterator implements Iterator<KeyableBean> {
    /**
     * Raw iterator; next() casts each element to KeyableBean, so a query yielding other types
     * fails with ClassCastException.
     */
    private Iterator _typedIterator;

    // translate query processor into iterator
    public QueryProcessorIterator( IQueryBeanResult queryProcessor ) {
      _typedIterator = queryProcessor.iterator();
    }

    public boolean hasNext() {
      return _typedIterator.hasNext();
    }

    public KeyableBean next() {
      return (KeyableBean) _typedIterator.next();
    }

    public void remove() {
      _typedIterator.remove();
    }
  }
}
