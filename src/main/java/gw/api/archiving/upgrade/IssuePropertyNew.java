package gw.api.archiving.upgrade;

import com.elnovio.pl.system.locale.PLDisplayKeys;

/**
 * Property which was added for upgraded version doesn't exist among archived entities.
 */
public class IssuePropertyNew extends IssueProperty {
  public IssuePropertyNew(String entityName, String id, String publicId, String propertyName, Object defaultValue) {
    // Old value is null because the archived data never had this property.
    super(entityName, id, publicId, propertyName, null, defaultValue);
  }

  @Override
  public String toString() {
    // Tells which default value was substituted for the missing property.
    return PLDisplayKeys.Java_Archive_Upgrade_Failure_EntityDoesNotHavePropertyUsingDefault.localize(getEntityName(), getId(), getPropertyName(), getDefaultValue());
  }
}
