package gw.api.archiving.upgrade;

import com.elnovio.pl.system.locale.PLDisplayKeys;

/**
 * Domain entity which was dropped for upgraded version exists among archived entities and has property which can't be linked to domain graph.
 */
public class IssuePropertyEntityHasBeenDropped extends IssueProperty {
  public IssuePropertyEntityHasBeenDropped(String entityName, String id, String publicId, String propertyName, CharSequence oldValue) {
    // No default value applies because the whole entity is gone.
    super(entityName, id, publicId, propertyName, oldValue, null);
  }

  @Override
  public String toString() {
    // Message names the property and its old value, not the entity, which the parent issue already
    // covers.
    return PLDisplayKeys.Java_Archive_Upgrade_Failure_DomainEntityDoesNotExistInTarget_EntityPropertiesAndValues_EntityPropertyValueData.localize(getPropertyName(), getOldValue());
  }
}
