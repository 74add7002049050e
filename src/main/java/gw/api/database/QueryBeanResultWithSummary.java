/*
 * Pairs a bean query result with a separate summary result over the same query type and keeps the
 * two in step for filtering. The bean result goes to WrappingQueryProcessor, each filter added or
 * cleared is applied to both, and values and currencies are read from summary rows through a
 * caller-supplied ValueMapper.
 */
package gw.api.database;

import com.elnovio.commons.metadata.types.IQueryFilter;
import com.elnovio.pl.system.database.impl.WrappingQueryProcessor;

import gw.lang.PublishInGosu;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bean;
import gw.pl.util.ArgCheck;

@PublishInGosu
public class QueryBeanResultWithSummary<QT extends Bean, RT> extends WrappingQueryProcessor<QT> {

  /**
   * Must be non-null; the constructor rejects null.
   */
  final IQueryResult<QT, RT> _summaryResults;
  /**
   * Not null-checked; extractValue and extractCurrency call it directly.
   */
  private ValueMapper<RT> _mapper;

  public interface ValueMapper<S> {
    Number extractValue(S summaryResult, String valueName);
    Currency extractCurrency(S summaryResult, String valueName);
  }

  public QueryBeanResultWithSummary(IQueryBeanResult<QT> queryResults, IQueryResult<QT, RT> summaryResults, ValueMapper<RT> mapper) {
    super(queryResults);
    ArgCheck.nonNull(summaryResults, "summaryResults");

    this._summaryResults = summaryResults;
    _mapper = mapper;
  }

  public IQueryResult<QT, RT> getSummaryResults(){
    return _summaryResults;
  }

  @Override
  public void addFilter(IQueryFilter filter) {
    // The wrapped bean result gets the filter first, then the summary result, so both see the same
    // filter.
    super.addFilter(filter);
    _summaryResults.addFilter(filter);
  }

  @Override
  public void clearFilters() {
    // Clears the wrapped bean result and the summary result alike, so neither keeps a stale
    // filter.
    super.clearFilters();
    _summaryResults.clearFilters();
  }

  public Number extractValue( final RT summaryResult, final String valueName) {
    return _mapper.extractValue(summaryResult, valueName);
  }

  public Currency extractCurrency( final RT summaryResult, final String valueName) {
    return _mapper.extractCurrency(summaryResult, valueName);
  }

  public boolean allowMultipleSummaryRows() {
    // Always false: a single summary row is expected.
    return false;
  }
}
