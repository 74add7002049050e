package gw.api.webservice.systemTools;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.lang.PublishInGosu;
import gw.pl.util.webservices.GWRemotable;

import java.io.Serializable;

/**
 * Version information for the server.
 *
 */
@PublishInGosu
final public class ServerVersion implements Serializable, GWRemotable {

  private String _appVersion;
  private String _platformVersion;
  private String _schemaVersion;
  private String _configVersion;

  /**
   * getConfigVersion consults this only when _configVersion is null.
   */
  private String _configVersionModified;

  /**
   * @return the application release version
   */
  public String getAppVersion() {
    return _appVersion;
  }

  /**
   * @param appVersion the application release version
   */
  public void setAppVersion(String appVersion) {
    _appVersion = appVersion;
  }

  /**
   * @return the platform version
   */
  public String getPlatformVersion() {
    return _platformVersion;
  }

  /**
   * @param platformVersion the platform version
   */
  public void setPlatformVersion(String platformVersion) {
    _platformVersion = platformVersion;
  }

  /**
   * @return the database schema version
   */
  public String getSchemaVersion() {
    return _schemaVersion;
  }

  /**
   * @param schemaVersion the database schema version
   */
  public void setSchemaVersion(String schemaVersion) {
    _schemaVersion = schemaVersion;
  }

  /**
   * Prefers the explicit config version. Otherwise, if only the modified marker is set, it is
   * wrapped in a localized display key. If neither is set the result is the empty string, never
   * null.
   */
  public String getConfigVersion() {
    return _configVersion != null ? _configVersion :
        _configVersionModified != null ? PLDisplayKeys.Java_Config_Modified.localize(_configVersionModified) :
            "";
  }

  public void setConfigVersion(String configVersion) {
    _configVersion = configVersion;
  }

  public String getConfigVersionModified() {
    return _configVersionModified;
  }

  public void setConfigVersionModified(String configVersionModified) {
    _configVersionModified = configVersionModified;
  }
}
