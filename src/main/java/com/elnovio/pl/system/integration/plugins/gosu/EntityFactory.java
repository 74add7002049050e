package com.elnovio.pl.system.integration.plugins.gosu;

import gw.lang.reflect.IType;

/**
 * EntityFactory creates, looks up and adds entities by delegating to a
 * {@link gw.pl.external.entity.EntityFactory}, passing entity types by their relative name.
 */
@gw.lang.Deprecated("This class is not longer useful. Its methods are replaced by gw.pl.persistence.core.Bundle and gw.transaction.Transaction.")
public class EntityFactory {

    /**
     * Holds the most recently constructed factory; each new instance replaces it, so
     * getEntityFactory returns null until one is built.
     */
    private static EntityFactory _entityFactory = null;
    private gw.pl.external.entity.EntityFactory _entityFactoryExternal;
    
	/**
	 * Utility function to get a reference to the current 
	 * {@link EntityFactory}. 
	 * @return the most recently created EntityFactory, or null if none
	 * has been created.
	 */
    @gw.lang.Deprecated("This class is not longer useful. Its methods are replaced by gw.pl.persistence.core.Bundle and gw.transaction.Transaction.")
	static public EntityFactory getEntityFactory(){
        return _entityFactory;
    }
    
	/**
	 * Constructor for the Entity Factory. Registers the new instance as the
	 * current one.
	 * @param entityFactory - The {@link gw.pl.external.entity.EntityFactory} to delegate
	 * the actual entity handling to. 
	 */
	protected EntityFactory( gw.pl.external.entity.EntityFactory entityFactory ){
		_entityFactoryExternal = entityFactory;
		// Registration happens in the constructor, so a subclass's own fields may not yet be set
		// when another thread reads it.
		_entityFactory = this;
	}
	
    /**
     * Creates a new bean object.
     * @param entityType The bean type
     * @return The new bean object
     */
	@gw.lang.Deprecated("Use the entity constructor instead, e.g., new Person( bundle ).")
    public Object newEntity(IType entityType){
    	// The delegate works with type names, so each IType is passed by its relative name.
    	return _entityFactoryExternal.newEntity(entityType.getRelativeName());
    }	

    /**
     * Creates a new transient bean object.
     * @param entityType The bean type
     * @return The new bean object
     */
	@gw.lang.Deprecated("Use the entity constructor instead, e.g., new Person( bundle ).")
    public Object newTempEntity(IType entityType) {
    	return _entityFactoryExternal.newTempEntity(entityType.getRelativeName());
    }

    /**
     * Creates a new bean object for the given parent entity.
     * @param parentEntity The parent entity
     * @param entityType The bean type
     * @return The new bean object
     */
	@gw.lang.Deprecated("Use the entity constructor instead, e.g., new Person( parentEntity ).")
    public Object newEntity(Object parentEntity, IType entityType){
    	return _entityFactoryExternal.newEntity(parentEntity, entityType.getRelativeName());
    }
    
	/**
	 * Adds the entity to the bundle.
	 * @param entity - The entity to be added
	 * @return the entity as returned by the delegate factory
	 */
	@gw.lang.Deprecated("Use the gw.pl.persistence.core.Bundle.add() instead, e.g., bundle.add( entity ).")
	public Object addEntity(Object entity){
		return _entityFactoryExternal.addEntity( entity );
	}
	
	/**
	 * Looks up an entity of the given type by its public ID.
	 */
	@gw.lang.Deprecated("Use the gw.pl.persistence.core.Bundle.add() instead, e.g., bundle.add( find( p in Person where p.PublicID == publicId ) ).")
	public Object getEntityByRef(IType entityType, String publicId){
		return _entityFactoryExternal.getEntityByRef( entityType.getRelativeName(), publicId );
	}
	
	/**
	 * Looks up an entity of the given type by its public ID, relative to
	 * {@code parentEntity}.
	 */
	@gw.lang.Deprecated("Use the gw.pl.persistence.core.Bundle.add() instead, e.g., parentEntity.Bundle.add( find( p in Person where p.PublicID == publicId ) ).")
	public Object getEntityByRef(Object parentEntity, IType entityType, String publicId){
		return _entityFactoryExternal.getEntityByRef( parentEntity, entityType.getRelativeName(), publicId );
	}
}
