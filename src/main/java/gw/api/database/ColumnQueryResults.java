/*
 * Wraps a query processor's result set so iteration yields either the processor's own items or,
 * when a block is supplied, the block's value computed for each row.
 */
package gw.api.database;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.impl.DelegatingResultSet;

import gw.lang.function.IBlock;
import gw.pl.persistence.core.Bean;

import java.util.Iterator;
import java.util.List;

class ColumnQueryResults<QT extends Bean, RT> extends DelegatingResultSet<QT, RT> {
  private IBlock _block;

  ColumnQueryResults(DBQueryProcessor processor, List<QueryColumnBeanPath> columns, IBlock block) {
    // Only the listed columns are selected, and the processor's select result becomes the delegate
    // that iterator reads from.
    super(processor.select(columns.toArray(new QueryColumnBeanPath[columns.size()])));
    _block = block;
  }

  ColumnQueryResults(IQueryBeanResult processor) {
    super(processor);
    // This path has no block, so next returns each item from the processor unchanged. Results read
    // this way use and update the global cache.
    processor.setCacheControl(BeanCacheControl.LOAD_USING_AND_UPDATE_GLOBAL_CACHE);
    _block = null;
  }

  @Override
  public Iterator<RT> iterator(int startRow) {
    return new Iterator<RT>() {
      Iterator _it = getProcessor().iterator(startRow);
      public boolean hasNext() {
        return _it.hasNext();
      }

      public RT next() {
        if (_block != null) {
          QueryRow row = (QueryRow) _it.next();
          // The row is pushed before the block runs so QueryColumnParser holds it as the current
          // row, and it is popped in the finally so the row is cleared even if the block throws.
          QueryColumnParser.pushRow(row);
          try {
            return (RT) _block.invokeWithArgs(new Object[]{(Object) null});
          } finally {
            QueryColumnParser.popRow();
          }
        } else {
          return (RT) _it.next();
        }
      }

      public void remove() {
        _it.remove();
      }
    };
  }
}
