/*
 * Supplies the defaults for SQL Server hints. A hint applies only when the current database is SQL
 * Server, puts no text around itself and opts out of every placement. Each append method throws,
 * so a subclass that switches a `should` flag on must also override the matching append.
 */
package gw.api.database;

import com.elnovio.pl.system.database.DBType;

abstract class SQLServerHintBase implements QueryHint {

  @Override
  public final boolean isApplicable() {
    return DBType.getCurrentType().isSQLServer();
  }

  @Override
  public String getPreText() {
    return "";
  }

  @Override
  public String getPostText() {
    return "";
  }

  @Override
  public String getSeparator() {
    return " ";
  }

  @Override
  public boolean shouldAppendComment() {
    return false;
  }

  @Override
  public void appendComment( Appendable sqlBuilder ) {
    throw new IllegalStateException( "Should not be called" );
  }

  @Override
  public boolean shouldAppendAfterSelect() {
    return false;
  }

  @Override
  public void appendHintAfterSelect( Appendable sqlBuilder ) {
    throw new IllegalStateException( "Should not be called" );
  }

  @Override
  public boolean shouldAppendInJoin() {
    return false;
  }

  @Override
  public void appendHintInJoin( Appendable sqlBuilder ) {
    throw new IllegalStateException( "Should not be called" );
  }

  @Override
  public boolean shouldAppendAfterTable() {
    return false;
  }

  @Override
  public void appendHintAfterTable( Appendable sqlBuilder ) {
    throw new IllegalStateException( "Should not be called" );
  }

  @Override
  public boolean shouldAppendAfterQuery() {
    return false;
  }

  @Override
  public void appendHintAfterQuery( Appendable sqlBuilder ) {
    throw new IllegalStateException( "Should not be called" );
  }
}
