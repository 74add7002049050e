/*
 * Creates entities and fetches entities by public id for plugins, adds each one to a bundle, and
 * returns it either as the internal bean or, for non-Gosu callers, converted to its external form.
 * Each public overload that takes a Class reduces it to the class name without package and
 * forwards to the String variant. Variants without a parent use the bundle of the current plugin
 * call. Variants with a parent first convert the parent to an internal bean and then use its
 * bundle. The converter, public-id finder and call bundle are looked up on first use under the
 * instance lock, unless the package constructor supplies them.
 */
package com.elnovio.pl.system.integration.plugins;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.external.ExternalClassConverter;
import com.elnovio.pl.system.exim.PublicIdFinder;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.lang.reflect.ClassUtil;
import gw.lang.reflect.TypeSystem;
import gw.pl.external.entity.EntityFactory;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.persistence.core.effdate.entity.EffDatedBranch;
import gw.pl.persistence.core.entity.KeyableBean;

class EntityFactoryImpl
    extends EntityFactory {

  // Initialized lazily
  private ExternalClassConverter _converter = null;
  /**
   * Supplies the bundle for entities created or fetched without a parent; it comes from the plugin
   * tools singleton on first use.
   */
  private PluginCallBundle _callBundle = null;
  private PublicIdFinder _finder = null;
  /**
   * When true, results are returned as internal beans without conversion; when false, each one
   * goes through the converter's external conversion.
   */
  private boolean _isGosu = false;

  static void setEntityFactoryImpl( EntityFactoryImpl entityFactory ) {
    setEntityFactory( entityFactory );
  }

  public EntityFactoryImpl( boolean isGosu ) {
    _isGosu = isGosu;
  }

  /**
   * Lets callers inject all three collaborators; any of them passed as null is still looked up
   * lazily by its getter on first use.
   */
  EntityFactoryImpl( ExternalClassConverter converter, PluginCallBundle callBundle, PublicIdFinder finder, boolean isGosu ) {
    _converter = converter;
    _callBundle = callBundle;
    _isGosu = isGosu;
    _finder = finder;
  }

  /**
   * Synchronized so that concurrent first calls store a single converter; later calls return the
   * cached one.
   */
  private synchronized ExternalClassConverter getConverter() {
    if( _converter == null ) {
      _converter = PLDependencies.getExternalClassConverter();
    }

    return _converter;
  }

  private synchronized PublicIdFinder getFinder() {
    if( _finder == null ) {
      _finder = PluginToolsImpl.getPluginToolsImpl();
    }

    return _finder;
  }

  private synchronized PluginCallBundle getCallBundle() {
    if( _callBundle == null ) {
      _callBundle = PluginToolsImpl.getPluginToolsImpl();
    }

    return _callBundle;
  }

  /**
   * Reduces the class to its name without package, e.g. com.x.Foo becomes Foo, and the String
   * overload then resolves the entity type from that name.
   */
  public Object newEntity( Class beanInterface ) {
    String relativeName = ClassUtil.getNameNoPackage( beanInterface );
    return newEntity( relativeName );
  }

  public Object newEntity( String entityName ) {
    Bundle bundle = getCallBundle().getBundle();
    return newEntity( bundle, entityName );
  }

  public Object newTempEntity( Class beanInterface ) {
    String relativeName = ClassUtil.getNameNoPackage( beanInterface );
    return newTempEntity( relativeName );
  }

  public Object newTempEntity( String entityName ) {
    // Uses a fresh bundle rather than the call bundle, so the new entity is not placed in the
    // current plugin call's bundle.
    Bundle bundle = new EntityBundleImpl();
    return newEntity( bundle, entityName );
  }

  public Object newEntity( Object parentBean, Class beanInterface ) {
    String relativeName = ClassUtil.getNameNoPackage( beanInterface );
    return newEntity( parentBean, relativeName );
  }

  public Object newEntity( Object parentEntity, String entityName ) {
    // The parent may arrive in external form, so it is converted to its internal bean first; it
    // must be a KeyableBean or the cast fails.
    KeyableBean parentBean = (KeyableBean) getConverter().convertToInternal( new Object[]{parentEntity} )[0];
    Bundle bundle = parentBean.getBundle();
    // Resolves the full entity type name from the unqualified one so that the effective-dated
    // check can run before choosing how to create the entity.
    IEntityTypeInternal type = (IEntityTypeInternal) TypeSystem.getByFullNameIfValid( EntityUtil.getEntityTypeName( entityName ) );

    // For an effective-dated type the parent creates the bean, and the parent must then be an
    // EffDatedBranch; other types are created in the parent's bundle.
    if( type.isEffDated() ) {
      EffDatedBranch branch = (EffDatedBranch) parentBean;
      EffDated bean = InternalMethods.asEffDatedBranchInternal( branch ).newBeanInstance( type );
      return convertBeanIfNecessary( bean, type );
    } else {
      return newEntity( bundle, entityName );
    }
  }

  public Object getEntityByRef( Class entityInterface, String publicId ) {
    String relativeName = ClassUtil.getNameNoPackage( entityInterface );
    return getEntityByRef( relativeName, publicId );
  }

  public Object getEntityByRef( String entityName, String publicId ) {
    Bundle bundle = getCallBundle().getBundle();
    return getEntityByRef( bundle, entityName, publicId );
  }

  public Object getEntityByRef( Object parentBean, Class entityInterface, String publicId ) {
    String relativeName = ClassUtil.getNameNoPackage( entityInterface );
    return getEntityByRef( parentBean, relativeName, publicId );
  }

  public Object getEntityByRef( Object parentEntity, String entityName, String publicId ) {
    // Only the parent's bundle is used; the parent plays no other part in the lookup.
    KeyableBean keyableBean = (KeyableBean) getConverter().convertToInternal( new Object[]{parentEntity} )[0];
    Bundle bundle = keyableBean.getBundle();
    return getEntityByRef( bundle, entityName, publicId );
  }

  public Object addEntity( Object obj ) {
    // Converts the argument to its internal bean and adds it to the current call's bundle; the
    // bean that add returns is the one converted and returned.
    KeyableBean bean = (KeyableBean) getConverter().convertToInternal( new Object[]{obj} )[0];
    Bundle bundle = getCallBundle().getBundle();
    bean = bundle.add( bean );
    return convertBeanIfNecessary( bean, (IEntityTypeInternal) bean.getIntrinsicType() );
  }

  /**
   * Helper method. Create a new entity instance attached to the given bundle.
   *
   * @param bundle       the bundle to which the new instance should be added
   * @param relativeName the entity name (unqualified)
   * @return the new entity instance
   */
  private Object newEntity( Bundle bundle, String relativeName ) {
    IEntityTypeInternal type = (IEntityTypeInternal) TypeSystem.getByFullNameIfValid( EntityUtil.getEntityTypeName( relativeName ) );
    KeyableBean bean = (KeyableBean) bundle.newBeanInstance( type );
    return convertBeanIfNecessary( bean, type );
  }

  /**
   * Helper method. Fetch a reference to an entity instance, identified by the given
   * public id, and attach it to the given bundle.
   *
   * @param bundle       the bundle to which the entity should be added
   * @param relativeName the entity name (unqualified)
   * @param publicId     the public id to search on
   * @return the entity instance
   */
  private Object getEntityByRef( Bundle bundle, String relativeName, String publicId ) {
    IEntityTypeInternal type = (IEntityTypeInternal) TypeSystem.getByFullNameIfValid( EntityUtil.getEntityTypeName( relativeName ) );
    // The finder locates the bean by type and public id, then bundle.add attaches it, and the
    // returned bean replaces the found one before conversion.
    KeyableBean bean = getFinder().findByPublicId( type, publicId );
    bean = bundle.add( bean );
    return convertBeanIfNecessary( bean, type );
  }

  /**
   * The type argument is not read; the result depends only on _isGosu.
   */
  private Object convertBeanIfNecessary( KeyableBean bean, IEntityTypeInternal type ) {
    Object pluginBean = null;

    if( _isGosu ) {
      pluginBean = bean;
    } else {
      // Converts a one-element array and passes a null target class for the single element.
      pluginBean = getConverter().convertToExternal( new Object[]{bean}, new Class[]{null} )[0];
    }

    return pluginBean;
  }
}
