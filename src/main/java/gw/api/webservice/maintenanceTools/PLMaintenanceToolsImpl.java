package gw.api.webservice.maintenanceTools;

/**
 * The platform's maintenance tools, published as a web service: the platform names no batch processes of its own
 * beyond the base's short names, so the batch processes are started by their type codes.
 */
public class PLMaintenanceToolsImpl extends MaintenanceToolsImpl
{
  /**
   * Left empty: no short names are added, so batch processes are started by their type codes.
   */
  @Override
  protected void initializeBatchProcessMap()
  {
  }
}
