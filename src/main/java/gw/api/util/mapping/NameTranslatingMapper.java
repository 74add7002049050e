package gw.api.util.mapping;

/**
 * Mappers which change only the name of the field being mapped should implement this interface.
 */
public interface NameTranslatingMapper
{
  /**
   * The target field name this mapper writes to in place of the source name.
   */
  public String getNewFieldName();
}
