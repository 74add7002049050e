/*
 * Implements HttpSession for smoke tests with attributes held in a synchronized in-memory map, a
 * fixed id, zero timestamps and zero max inactive interval. The value methods are aliases that
 * read and write the same map as the attribute methods. invalidate only empties the map, so the
 * session remains usable afterwards.
 */
package com.elnovio.pl.web.internaltools.smoketest;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionContext;

/**
 *
 * smoketest session mock
 *
 */
public class SmokeTestSessionMock implements HttpSession
{
	// memory

	private final Map _attributes;
	private final ServletContext _context;


	// init

	public SmokeTestSessionMock()
	{
		this._attributes = Collections.synchronizedMap( new HashMap() );
		// Each session owns a fresh context mock, so context attributes are not shared between
		// sessions.
		this._context = new ServletContextMock();
	}


	// implementation

	public long getCreationTime()
	{
		return 0;
	}


	public String getId()
	{
		return "0x2a";
	}


	public long getLastAccessedTime()
	{
		return 0;
	}


	public ServletContext getServletContext()
	{
		return this._context;
	}


	public void setMaxInactiveInterval( int interval )
	{
		// N/A
	}


	public int getMaxInactiveInterval()
	{
		return 0;
	}


	public HttpSessionContext getSessionContext()
	{
		return null;
	}


	public Object getAttribute( String name )
	{
		return this._attributes.get( name );
	}


	public Object getValue( String name )
	{
		return this._attributes.get( name );
	}


	public Enumeration getAttributeNames()
	{
		// Enumerates the live key set directly rather than a copy.
		return Collections.enumeration( this._attributes.keySet() );
	}


	public String[] getValueNames()
	{
		// Keys only enter through String names, so the cast to a String array holds; the array is
		// sized to the current key count.
		return (String[]) this._attributes.keySet().toArray( new String[this._attributes.keySet().size()] );
	}


	public void setAttribute( String name, Object value )
	{
		this._attributes.put( name, value );
	}


	public void putValue( String name, Object value )
	{
		this._attributes.put( name, value );
	}


	public void removeAttribute( String name )
	{
		this._attributes.remove( name );
	}


	public void removeValue( String name )
	{
		this._attributes.remove( name );
	}


	public void invalidate()
	{
		// Only clears attributes; no state marks the session as invalid.
		this._attributes.clear();
	}


	public boolean isNew()
	{
		return false;
	}
}
