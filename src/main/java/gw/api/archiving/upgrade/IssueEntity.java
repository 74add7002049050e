/*
 * Base for upgrade issues tied to one archived entity. The entity name, id and public id are set
 * once in the constructor and read back by subclasses' messages.
 */
package gw.api.archiving.upgrade;

/**
 * Issue which occured with archived entity.
 */
public abstract class IssueEntity implements Issue {
  final String _entityName;
  final String _id;
  final String _publicId;

  public IssueEntity(String entityName, String id, String publicId) {
    this._entityName = entityName;
    this._id = id;
    this._publicId = publicId;
  }

  public String getEntityName() {
    return _entityName;
  }

  public String getPublicId() {
    return _publicId;
  }

  public String getId() {
    return _id;
  }
}
