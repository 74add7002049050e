/*
 * Holds one record for each bean that an import inserted or updated, returned to clients inside
 * ImportResults. ImportToolsImpl fills each record from a committed bean: the internal ID value,
 * the public ID as the external ID, the root entity name and the insert or update code.
 */
package gw.api.webservice.importTools;

import gw.lang.PublishInGosu;
import gw.pl.util.webservices.GWRemotable;

import java.io.Serializable;

@PublishInGosu
public final class ImportResultDetail implements Serializable, GWRemotable {

  private long internalID;
  private String externalID;
  /**
   * ImportToolsImpl always sets this to null.
   */
  private String externalSource;
  private String entityName;
  /**
   * Holds ImportResults.INSERTED (0) or ImportResults.UPDATED (1) when ImportToolsImpl builds it.
   */
  private int type;

  public String getExternalID() {
    return externalID;
  }

  public void setExternalID(String externalID) {
    this.externalID = externalID;
  }

  public String getExternalSource() {
    return externalSource;
  }

  public void setExternalSource(String externalSource) {
    this.externalSource = externalSource;
  }

  public String getEntityName() {
    return entityName;
  }

  public void setEntityName(String entityName) {
    this.entityName = entityName;
  }

  public long getInternalID() {
    return internalID;
  }

  public void setInternalID(long internalID) {
    this.internalID = internalID;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

}
