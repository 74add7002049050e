/*
 * Join hints opt into the join placement and write their enum constant name, such as HASH, into
 * the SQL there.
 */
package gw.api.database;

import java.io.IOException;

abstract class SQLServerJoinHintBase extends SQLServerHintBase {
  private final JoinHintType _hintType;

  protected SQLServerJoinHintBase( JoinHintType hintType ) {
    _hintType = hintType;
  }

  @Override
  public boolean shouldAppendInJoin() {
    return true;
  }

  @Override
  public void appendHintInJoin( Appendable sqlBuilder ) {
    try {
      sqlBuilder.append( _hintType.toString() );
    }
    catch( IOException e ) {
      // `Appendable` may throw the checked `IOException`, which is rethrown unchecked.
      throw new RuntimeException( e );
    }
  }

  protected static enum JoinHintType {
    LOOP,
    HASH,
    MERGE,
    REMOTE
  }
}
