/*
 * Testing clock whose time stands still, held in memory and persisted as a database parameter. On
 * first read, or on start, it loads the stored value. If nothing is stored, it saves
 * getInitialTime instead. setCurrentTime lets the subclass check the value before it is cached and
 * committed. Subclasses decide which changes are allowed and may treat the stored number as an
 * offset rather than a time.
 */
package com.elnovio.pl.plugin.system.internal;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.CustomizableSystemClock;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.SystemClock;

import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.api.startable.StartablePluginCallbackHandler;
import gw.api.startable.StartablePluginState;
import gw.pl.parameter.entity.Parameter;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.system.ITestingClock;

abstract class TestingClockBase implements ITestingClock
{
    /**
     * Null until initialize or setTime runs; getCurrentTime uses this to decide whether to load.
     */
    private Long _currentTime = null;
    private static final String TESTING_CLOCK_CURRENT_TIME = "TestingClock:CurrentTime";
    private StartablePluginState _state;

    @Override
    public long getCurrentTime()
    {
        if ( !isInitialized() )
        {
            initialize();
        }
        return _currentTime.longValue();
    }

    @Override
    public void setCurrentTime( long time )
    {
        // The check runs first so a rejected value is neither cached nor written to the database.
        checkSetTime( time );
        setTime( time );
    }
    
    /**
     * Override to fix up the initial time
     */
    protected long getInitialTime()
    {
        return getRealClock().currentTimeMillis();
    }
    
    protected abstract void checkSetTime( long time );

    private void initialize()
    {
        // Start from the last time we saved.  Or if never saved
        // start from right now.
        Long storedTime = loadStoredTime();
        // With no stored row the initial time is saved, so later loads on any node find it.
        if ( storedTime == null )
            setTime( getInitialTime() );
        else
            _currentTime = storedTime;
    }

    private boolean isInitialized()
    {
        return _currentTime != null;
    }
    
    
    /**
     * Synchronized so concurrent writers update the cache and commit one at a time.
     */
    private synchronized void setTime( long newTime )
    {
        Bundle bundle = new EntityBundleImpl();
        PLDependencies.getParameterAccess().setParameterString( bundle, TESTING_CLOCK_CURRENT_TIME, Long.toString( newTime ) );
        _currentTime = newTime;
        bundle.commit();
    }


    private Long loadStoredTime()
    {
        Query<KeyableBean> query = new QueryImpl<KeyableBean>(Parameter.TYPE.get());
        query.getPrimaryTableObject().getRestriction().compareEquals(Parameter.PARAMETERNAME_PROP.get(), TESTING_CLOCK_CURRENT_TIME, false);
        IQueryResult<KeyableBean, QueryRow> processor = query.select(new QueryColumnBeanPath(Parameter.STRINGVALUE_PROP.get()));
        QueryRow result = processor.getOnlyResult();
        // Expects at most one parameter row with this name; its string value is parsed as a long.
        return result == null ? null : new Long((String) result.getColumn(0));
    }

    protected SystemClock getRealClock()
    {
      // The cast requires a CustomizableSystemClock; this reads its real clock rather than the
      // adjusted time.
      CustomizableSystemClock clock = (CustomizableSystemClock) PLDependencies.getSystemClock();
      return clock.getRealClock();
    }

    @Override
    public void start(StartablePluginCallbackHandler pluginCallbackHandler, boolean serverStarting) throws Exception
    {
        // Runs even when already initialized, so starting again reloads the stored time.
        initialize();
        _state = StartablePluginState.Started;
    }

    @Override
    public void stop(boolean serverShuttingDown)
    {
        _state = StartablePluginState.Stopped;
    }

    @Override
    public StartablePluginState getState()
    {
        return _state;
    }
}
