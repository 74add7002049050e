/*
 * Oracle hint that always adds NO_UNNEST after SELECT. It binds to no table and holds no state,
 * and an IOException from the builder is rethrown unchecked.
 */
package gw.api.database;

import com.google.common.base.Throwables;

import java.io.IOException;

/**
 * Oracle NO_UNNEST hint, to keep subqueries from being unnested.
 */
public class OracleNoUnnestHint extends OracleHintBase {

  @Override
  public boolean shouldAppendAfterSelect()
  {
    return true;
  }

  @Override
  public void appendHintAfterSelect(Appendable sqlBuilder)
  {
    try {
      sqlBuilder.append("NO_UNNEST");
    } catch (IOException e) {
      throw Throwables.propagate(e);
    }
  }
}
