package gw.api.database;

import com.elnovio.pl.system.database.DBType;

abstract class OracleHintBase
    implements QueryHint
{

  // Only applies when running on Oracle
  @Override
  public final boolean isApplicable()
  {
    // Hints are skipped on any other database.
    return DBType.getCurrentType().isOracle();
  }
  
  // SQL intro text
  @Override
  public final String getPreText()
  {
    return "/*+"; // Oracle has no space between prefix and first hint
  }

  // SQL ending text
  @Override
  public final String getPostText()
  {
    return "*/";
  }

  // String between hints
  @Override
  public final String getSeparator()
  {
    return " ";
  }

  @Override
  public boolean shouldAppendComment()
  {
    return false;
  }

  /**
   * Callers must check shouldAppendComment first; the append methods below follow the same
   * pairing.
   */
  @Override
  public void appendComment(Appendable sqlBuilder)
  {
    throw new IllegalStateException("Should not be called unless shouldAppendComment() returns true");
  }

  // Applicable to Oracle
  @Override
  public boolean shouldAppendAfterSelect()
  {
    return false;
  }

  // Applicable to Oracle
  @Override
  public void appendHintAfterSelect(Appendable sqlBuilder)
  {
    throw new IllegalStateException("Should not be called unless shouldAppendAfterSelect() returns true");
  }

  @Override
  public boolean shouldAppendInJoin()
  {
    return false;
  }

  @Override
  public void appendHintInJoin(Appendable sqlBuilder)
  {
    throw new IllegalStateException("Does not apply to Oracle");
  }

  @Override
  public boolean shouldAppendAfterTable()
  {
    return false;
  }

  @Override
  public void appendHintAfterTable(Appendable sqlBuilder)
  {
    throw new IllegalStateException("Does not apply to Oracle");
  }

  // Not applicable to Oracle
  @Override
  public final boolean shouldAppendAfterQuery()
  {
    return false;
  }

  @Override
  public final void appendHintAfterQuery(Appendable sqlBuilder)
  {
    throw new IllegalStateException("Does not apply to Oracle");
  }
}
