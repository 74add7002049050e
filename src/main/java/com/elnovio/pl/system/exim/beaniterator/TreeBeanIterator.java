package com.elnovio.pl.system.exim.beaniterator;

import gw.api.database.IQueryBeanResult;
import gw.entity.IEntityType;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.List;

// A convention in this class (TreeBeanIterator) is to provide the parent from a child bean.
// This is done through the getParent() abstract method.
// Such a convention will allow the iterator to "bubble up" for unvisited parents.
public abstract class TreeBeanIterator extends BeanIterator {

  /**
   * Initializes a bean iterator
   * @param type the type context of the iterator
   * @param qp a ready-to-run query processor
   * */
  public TreeBeanIterator( IEntityType type, IQueryBeanResult qp ) {
    super(type, qp);
  }

  /**
   * Initializes a bean iterator
   * @param type the type context of the iterator
   * @param qp a ready-to-run query processor
   * @param goDeep true if this iterator should unwind nested lists of beans
   * */
  public TreeBeanIterator( IEntityType type, IQueryBeanResult qp, boolean goDeep ) {
    super(type, qp, goDeep);
  }

  /**
   * Initializes a bean iterator
   * @param type the type context of the iterator
   * @param beanList a list of beans to serve as the root of this iterator
   * @param goDeep true if this iterator should unwind nested lists of beans
   * */
  public TreeBeanIterator( IEntityType type, List<KeyableBean> beanList, boolean goDeep ) {
    super(type, beanList, goDeep);
  }

  // All TreeBeanIterators maintain a convention of getting to the parent bean so they can
  // bubble up branches as appropriate.
  protected abstract KeyableBean getParent( KeyableBean bean );

  // pushes the prepared bean and its unvisited ancestors onto the stack, so that the
  // topmost unvisited ancestor is prepared next
  protected void beforeHasNext() {
    // Walks upward from the prepared bean, pushing each unvisited one; the topmost unvisited
    // ancestor ends on top of the stack. E.g. child C of unvisited B of unvisited A: pushes C, B,
    // A, so A comes next, then B, then C.
    KeyableBean parent = getNextBean();
    while( parent != null && ! hasVisitedBean(parent) ) {
      pushToStack( parent );
      parent = getParent( parent );
    }
    // Re-prepares from the stack so the prepared bean becomes the topmost unvisited ancestor
    // instead of the bean found first.
    prepareNextBean();
  }
}
