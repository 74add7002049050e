package gw.api.database;

import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bean;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * This class, and the class StandardValueMapper, is used to run a QueryBeanResult with a summary QueryResult.
 * <p/>
 * Summary values are read from the summary row's "SUM(&lt;Field&gt;)" column for a footer path of the form
 * &lt;Entity&gt;.&lt;Field&gt;.
 * <p/>
 * Currency columns:
 * If currency column mappings are given, the map tells which column in the output of the summary query (value)
 * holds the currency of the summarized field (key).
 */
public class StandardQueryBeanResultWithSummary<T extends Bean> extends QueryBeanResultWithSummary<T, QueryRow> {

  private boolean _allowMultipleSummaryRows;

  /**
   * Constructor
   *
   * @param processor     result object to be processed
   * @param summaryProcessor QueryResult object to be processed
   */
  public StandardQueryBeanResultWithSummary( IQueryBeanResult<T> processor, IQueryResult<T, QueryRow> summaryProcessor ) {
    this( processor, summaryProcessor, null );
  }

  /**
   * Constructor
   *
   * @param processor     result object to be processed
   * @param summaryProcessor QueryResult object to be processed
   * @param currencyColumnMappings - maps field names to the columns holding their currency
   */
  public StandardQueryBeanResultWithSummary( IQueryBeanResult<T> processor, IQueryResult<T, QueryRow> summaryProcessor, Map<String, String> currencyColumnMappings ) {
    // A null currency map is allowed; the mapper then finds no currency for any path.
    super( processor, summaryProcessor, new StandardValueMapper( currencyColumnMappings ) );
    // Several summary rows are allowed only when currency mappings are given, as in one row per
    // currency.
    _allowMultipleSummaryRows = currencyColumnMappings != null && !currencyColumnMappings.isEmpty();
  }


  public static class StandardValueMapper implements QueryBeanResultWithSummary.ValueMapper<QueryRow> {
    private Map<String, String> _currencyColumnMappings;

    public StandardValueMapper( Map<String, String> currencyColumnMappings ) {
      _currencyColumnMappings = currencyColumnMappings;
    }

    @Override
    public Number extractValue( QueryRow summaryResult,
                                String path ) {
      // The path must have exactly two parts, such as "Claim.Amount", which reads the column
      // "SUM(Amount)".
      String[] parts = StringUtils.split( path, "." );
      if( parts.length != 2 ) {
        throw new RuntimeException( "footerSumValue is not of the form <Entity>.<Field>" );
      }
      // The column value is cast without a check, so a non-numeric value throws
      // ClassCastException.
      return (Number)summaryResult.getColumn( "SUM(" + parts[1] + ")" );
    }

    @Override
    public Currency extractCurrency( QueryRow summaryResult, String valuePath ) {
      if( valuePath == null ) {
        return null;
      }
      String[] parts = StringUtils.split( valuePath, "." );
      if( parts.length != 2 ) {
        return null;
      }
      if( _currencyColumnMappings != null && _currencyColumnMappings.containsKey( parts[1] ) ) {
        return (Currency)summaryResult.getColumn( _currencyColumnMappings.get( parts[1] ) );
      }
      return null;
    }

  }

  @Override
  public boolean allowMultipleSummaryRows() {
    // Set once at construction from the currency mappings.
    return _allowMultipleSummaryRows;
  }
}
