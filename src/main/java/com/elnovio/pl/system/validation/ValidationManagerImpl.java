/*
 * Runs a validation method against a bean and gathers what it records on the bean into a
 * ValidationResult. Per-thread flags control the bundle refresh and report whether validation is
 * in progress. init registers an instance with PLDependencies. A plugin failure becomes a single
 * rejection at the highest validation level instead of being thrown on.
 */
package com.elnovio.pl.system.validation;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.plugins.PluginException;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.validation.ValidationResult;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.validation.entity.Validatable;
import gw.pl.validation.typekey.ValidationLevel;

import java.util.List;

public class ValidationManagerImpl implements ValidationManager
{
  /**
   * Null means refresh the bundle before validating; any non-null value, even false, skips the
   * refresh.
   */
  private final static ThreadLocal<Boolean> _ignoreRefresh = new ThreadLocal<Boolean>();
  /**
   * Starts as false on each thread and is true only while a validation method is running.
   */
  private final static ThreadLocal<Boolean> _runningValidation = new ThreadLocal<Boolean>()
  {
    @Override
    protected Boolean initialValue()
    {
      return false;
    }
  };

  public static void init()
  {
    PLDependencies.setValidationManager( new ValidationManagerImpl() );
  }

  public static void setIgnoreBundleRefreshForThread()
  {
    _ignoreRefresh.set( true );
  }

  public static void clearIgnoreBundleRefreshForThread()
  {
    _ignoreRefresh.set( null );
  }

  public static boolean isRunningValidation()
  {
    return _runningValidation.get();
  }

  private static void setRunningValidation( boolean flag )
  {
    _runningValidation.set( flag );
  }

  /**
   * @return a ValidationResult object describing any problems detected during validation.
   */
  @Override
  public <T extends Validatable> ValidationResult validateBean( T beanToValidate, ValidationMethod<? super T> validationMethod )
  {
    ValidationResult result;

    try
    {
      if( _ignoreRefresh.get() == null )
      {
        // we want to ensure that the bundle only contains the current version of the bean
        EntityBundleImpl bundle = (EntityBundleImpl) beanToValidate.getBundle();
        bundle.refresh();
      }

      //clear out any existing results
      InternalMethods.asValidatableInternal( beanToValidate ).setValidationResult( null );
  
      setRunningValidation( true );
      try
      {
        validationMethod.invoke( beanToValidate );
      }
      finally
      {
        // Reset in finally, so an exception from the method does not leave the flag set on the
        // thread.
        setRunningValidation( false );
      }
  
      result = beanToValidate.getValidationResult();
  
      // A method that records nothing yields an empty result rather than null.
      if( result == null )
      {
        result = new ValidationResult();
      }
    }
    catch( PluginException e )
    {
      // This covers failures from the refresh as well as from the method, and by this point the
      // running flag has already been reset.
      result = createAdapterFailedValidationResult( beanToValidate, e.getMessage() );
    }

    return result;
  }

  /**
   * Reports the failure as a general rejection on the bean, as in "...validate Foo (ID=42):
   * timeout". The bean must be a KeyableBean for the casts.
   */
  static ValidationResult createAdapterFailedValidationResult( Validatable bean, String adapterFailureMessage )
  {
    ValidationResult result = new ValidationResult();

    result.reject( ((KeyableBean)bean).getID(),
                   null,
                   null,
                   getHighestPriorityValidationLevel(),
                   "The validation plugin failed attempting to validate " + bean.getIntrinsicType().getRelativeName() + " (ID=" + ((KeyableBean)bean).getID().getValue() + "): " + adapterFailureMessage,
                   null,
                   null,
                   null );

    return result;
  }

  /**
   * Scans linearly for the largest priority. On ties the first key wins because the comparison is
   * strict, so priorities 2, 5, 5 give the first 5. It expects at least one level.
   */
  private static ValidationLevel getHighestPriorityValidationLevel()
  {
    List levels = ValidationLevel.TYPE.get().getTypeKeys( true );
    ValidationLevel maxLevel = (ValidationLevel) levels.get( 0 );
    for( int i = 1; i < levels.size(); i++ )
    {
      ValidationLevel level = (ValidationLevel) levels.get( i );
      if( level.getPriority() > maxLevel.getPriority() )
      {
        maxLevel = level;
      }
    }
    return maxLevel;
  }
}
