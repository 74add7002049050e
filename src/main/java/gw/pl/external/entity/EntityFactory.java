package gw.pl.external.entity;

/**
 * Creates and finds entities from plugin code; the server installs the implementation.
 */
public abstract class EntityFactory {
  /**
   * This is null until setEntityFactory runs, and getInstance returns it unchecked.
   */
  private static EntityFactory _instance;

  public static EntityFactory getInstance() {
    return _instance;
  }

  protected static void setEntityFactory(EntityFactory entityFactory) {
    _instance = entityFactory;
  }

  /**
   * Each operation comes in two forms: by bean interface class or by entity name.
   */
  public abstract Object newEntity(Class beanInterface);

  public abstract Object newEntity(String entityName);

  public abstract Object newTempEntity(Class beanInterface);

  public abstract Object newTempEntity(String entityName);

  /**
   * These overloads take a parent bean or entity before the class or name.
   */
  public abstract Object newEntity(Object parentBean, Class beanInterface);

  public abstract Object newEntity(Object parentEntity, String entityName);

  /**
   * Finds an entity by its public ID. The lookup comes in the same class or name forms as
   * creation.
   */
  public abstract Object getEntityByRef(Class entityInterface, String publicId);

  public abstract Object getEntityByRef(String entityName, String publicId);

  public abstract Object getEntityByRef(Object parentBean, Class entityInterface, String publicId);

  public abstract Object getEntityByRef(Object parentEntity, String entityName, String publicId);

  /**
   * Adds the entity to the bundle of the current plugin call and returns it.
   */
  public abstract Object addEntity(Object entity);
}
