package gw.api.webservice.importTools;

import gw.lang.PublishInGosu;
import gw.pl.util.webservices.GWRemotable;

import java.io.Serializable;

/**
 * How many entities of one type an import inserted or updated; the type is ImportResults.INSERTED or ImportResults.UPDATED.
 */
@PublishInGosu
public final class ImportResultSummary implements GWRemotable, Serializable {
  /**
   * The count and type are 0 until they are set.
   */
  private int _count;
  private String _entityName;
  /**
   * Should be ImportResults.INSERTED or ImportResults.UPDATED. The setter accepts any int.
   */
  private int _type;

  public int getCount() {
    return _count;
  }

  public void setCount(int count) {
    _count = count;
  }

  public String getEntityName() {
    return _entityName;
  }

  public void setEntityName(String entityName) {
    _entityName = entityName;
  }

  public int getType() {
    return _type;
  }

  public void setType(int type) {
    _type = type;
  }
}
