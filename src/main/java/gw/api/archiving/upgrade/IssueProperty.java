/*
 * Extends the entity issue with one property's name, its old archived value as text, and a default
 * value. Each subclass here passes null for either the old value or the default, depending on
 * which one does not apply.
 */
package gw.api.archiving.upgrade;

/**
 * Issue related to specific property of archived entity.
 */
public abstract class IssueProperty extends IssueEntity {
  private final String _sourcePropertyName;
  private final CharSequence _oldValue;
  private final Object _defaultValue;

  public IssueProperty(String entityName, String id, String publicId, String sourcePropertyName, CharSequence oldValue, Object defaultValue) {
    super(entityName, id, publicId);
    this._oldValue = oldValue;
    this._sourcePropertyName = sourcePropertyName;
    this._defaultValue = defaultValue;
  }

  public String getPropertyName() {
    return _sourcePropertyName;
  }

  public CharSequence getOldValue() {
    return _oldValue;
  }

  public Object getDefaultValue() {
    return _defaultValue;
  }
}
