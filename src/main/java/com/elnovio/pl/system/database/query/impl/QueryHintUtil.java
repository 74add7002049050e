/*
 * Writes query hint text into an Appendable for one placement in a SQL statement at a time. A
 * HintOperator decides which hints belong to that placement, how each one is written and what goes
 * between them, and applyHint drives it. applyHint first filters the hints, then may open with the
 * first hint's pre-text, writes the hints joined by the operator's separator, and may close with
 * the post-text. The five operator constants cover the after-select, after-query, comment, in-join
 * and after-table placements. An IOException from the Appendable is rethrown unchecked.
 */
package com.elnovio.pl.system.database.query.impl;

import gw.api.database.QueryHint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class QueryHintUtil
{
  private QueryHintUtil()
  {
  }

  /**
   * Apply the given hints to the given appendable for every hint the operator accepts.
   * Whether a hint is appended and the hint text are defined by the operator and the QueryHint.
   * @param hints  List of QueryHint objects
   * @param operator  Which operator to use on the hints
   * @param infoSqlText The appendable the hint text is written to
   */
  public static void applyHint( List<QueryHint> hints, HintOperator operator, Appendable infoSqlText)
  {
    try
    {
      // Filtering first means nothing at all is written when no hint applies, and the first
      // applicable hint is known before any text is written.
      List<QueryHint> hintsOfInterest = new ArrayList<QueryHint>(hints.size());
      for( QueryHint hint : hints ) {
        if( operator.shouldAppend( hint ) ) {
          hintsOfInterest.add(hint);
        }
      }
      if(!hintsOfInterest.isEmpty()) {
        QueryHint firstHint = hintsOfInterest.get(0);

        // The whole group is wrapped once, using the first hint's pre-text and post-text, so the
        // asserts below require every other hint to share that pre-text, post-text and separator;
        // they are checked only when assertions are enabled.
        if(operator.shouldWrap()) {
          infoSqlText.append( firstHint.getPreText() ).append(" ");
        }
        boolean first = true;
        for( QueryHint hint: hintsOfInterest ) {
          if( first ) {
            first = false;
          } else {
            assert hint.getPreText().equals(firstHint.getPreText());
            assert hint.getPostText().equals(firstHint.getPostText());
            assert hint.getSeparator().equals(firstHint.getSeparator());
            // For example, with wrapping, pre-text "P", post-text "Q", separator "," and hints A
            // and B, the output is "P A,B Q " with a trailing space.
            infoSqlText.append( operator.getSeparator( firstHint ) );  // override switch
          }
          operator.appendHint( hint, infoSqlText );
        }
        if(operator.shouldWrap()) {
          infoSqlText.append(" ").append(firstHint.getPostText());
        }
        // This trailing space keeps the next SQL token apart, and it is written only when at least
        // one hint was written.
        infoSqlText.append(" ");
      }
    }
    catch( IOException e ) {
      throw new RuntimeException( e );
    }
  }

  /**
   * Supplies the per-placement behaviour for applyHint: shouldAppend filters, shouldWrap toggles
   * the pre-text and post-text, getSeparator goes between hints, and appendHint writes one hint.
   */
  public static interface HintOperator {
    boolean shouldWrap();
    boolean shouldAppend( QueryHint hint);
    void appendHint( QueryHint hint, Appendable sqlBuilder );
    String getSeparator( QueryHint hint );
  }

  public final static HintOperator AFTER_SELECT_HINT_OPERATOR = new HintOperator()
  {
    public boolean shouldWrap()
    {
      return true;
    }

    public boolean shouldAppend( QueryHint hint )
    {
      return hint.shouldAppendAfterSelect();
    }

    public void appendHint( QueryHint hint, Appendable sqlBuilder )
    {
      hint.appendHintAfterSelect(sqlBuilder);
    }

    public String getSeparator( QueryHint hint )
    {
      return hint.getSeparator();
    }
  };

  public final static HintOperator AFTER_QUERY_HINT_OPERATOR = new HintOperator()
  {
    public boolean shouldWrap()
    {
      return true;
    }

    public boolean shouldAppend( QueryHint hint )
    {
      return hint.shouldAppendAfterQuery();
    }

    public void appendHint( QueryHint hint, Appendable sqlBuilder )
    {
      hint.appendHintAfterQuery(sqlBuilder);
    }

    public String getSeparator( QueryHint hint )
    {
      return hint.getSeparator();
    }
  };

  /**
   * Comments are not wrapped, and they use a fixed "; " separator regardless of the hint's own
   * separator.
   */
  public final static HintOperator COMMENTS_HINT_OPERATOR = new HintOperator()
  {
    public boolean shouldWrap()
    {
      return false;
    }

    public boolean shouldAppend( QueryHint hint )
    {
      return hint.shouldAppendComment();
    }

    public void appendHint( QueryHint hint, Appendable sqlBuilder )
    {
      hint.appendComment(sqlBuilder);
    }

    public String getSeparator( QueryHint hint )
    {
      return "; ";  // multiple comments separated by a semicolon.
    }
  };
  
  /**
   * In-join hints are not wrapped and are separated by a single space.
   */
  public final static HintOperator IN_JOIN_HINT_OPERATOR = new HintOperator()
  {
    public boolean shouldWrap()
    {
      return false;
    }

    public boolean shouldAppend( QueryHint hint )
    {
      return hint.shouldAppendInJoin();
    }

    public void appendHint( QueryHint hint, Appendable sqlBuilder )
    {
      hint.appendHintInJoin(sqlBuilder);
    }

    public String getSeparator( QueryHint hint )
    {
      return " ";
    }
  };

  public final static HintOperator AFTER_TABLE_HINT_OPERATOR = new HintOperator()
  {
    public boolean shouldWrap()
    {
      return true;
    }

    public boolean shouldAppend( QueryHint hint )
    {
      return hint.shouldAppendAfterTable();
    }

    public void appendHint( QueryHint hint, Appendable sqlBuilder )
    {
      hint.appendHintAfterTable(sqlBuilder);
    }

    public String getSeparator( QueryHint hint )
    {
      return hint.getSeparator();
    }
  };

}
