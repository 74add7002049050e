package gw.plugin.cluster;

/**
 * Describes one extra statistic a cluster transport reports: its name, description and type.
 */
public class StatisticsAttributeInfo {
  private final String _name;
  private final String _description;
  private final Class<?> _type;

  /**
   * Fields are fixed at construction, and none is checked for null.
   */
  public StatisticsAttributeInfo(String name, String description, Class<?> type) {
    _name = name;
    _description = description;
    _type = type;
  }

  public String getName() {
    return _name;
  }

  public String getDescription() {
    return _description;
  }

  public Class<?> getType() {
    return _type;
  }
}
