/*
 * Contract for finding and caching display-name definitions by entity type or name, validating all
 * of them, and dropping cached definitions so they are rebuilt.
 */
package com.elnovio.pl.system.entity.displayName;

import com.elnovio.pl.system.dependency.Startable;

import gw.lang.reflect.IType;
import gw.pl.exception.GWLifecycleException;

import java.util.Set;

public interface DisplayNamesLoader extends Startable
{

  public Entity getEntity( IType entityType );

  public void validateAndLogErrors() throws GWLifecycleException;

  public void refresh();

  public EntityNode getEntityNode( String name );

  public void refresh( String entityName );

  public Set<String> getEntityNames();

}
