package gw.pl.staging.entity;

import com.elnovio.pl.domain.staging.gen.LoadErrorStubI;

import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;

/**
 * Gosu-visible view of a load error, giving access to its rows and a LUWID row check.
 */
@PublishInGosu
public interface LoadError extends LoadErrorStubI {
  /*
   *@returns the rows of this load error
   */
  public IQueryBeanResult<LoadErrorRow> getLoadErrorRows();

  /*
   *@returns true if a LUWID error row is present
   */
  public boolean isLUWIDErrorRowPresent();
}
