/*
 * Implements ServletContext for smoke tests with only a working attribute store; every other
 * lookup returns null or zero, and the log overloads print to standard output. The four attribute
 * methods share one synchronized map created in the constructor, so a value set through
 * setAttribute is visible to getAttribute and getAttributeNames until removeAttribute drops it.
 */
package com.elnovio.pl.web.internaltools.smoketest;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.servlet.RequestDispatcher;
import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;

public class ServletContextMock implements ServletContext
{
// memory

private final Map _mapAttributes;

// init

public ServletContextMock()
{
	// The map is wrapped as synchronized so concurrent get, put and remove calls on a plain
	// HashMap cannot interleave.
	this._mapAttributes = Collections.synchronizedMap( new HashMap() );
}


// implementation

public ServletContext getContext( String uripath )
{
	return null;
}


public String getContextPath()
{
	return null;
}


public int getMajorVersion()
{
	return 0;
}


public int getMinorVersion()
{
	return 0;
}


public String getMimeType( String file )
{
	return null;
}


public Set getResourcePaths( String path )
{
	return null;
}


public URL getResource( String path )
		throws MalformedURLException
{
	return null;
}


public InputStream getResourceAsStream( String path )
{
	return null;
}


public RequestDispatcher getRequestDispatcher( String path )
{
	return null;
}


public RequestDispatcher getNamedDispatcher( String path )
{
	return null;
}


public Servlet getServlet( String name )
		throws ServletException
{
	return null;
}


public Enumeration getServlets()
{
	return null;
}


public Enumeration getServletNames()
{
	return null;
}


public void log( String msg )
{
	System.out.println( msg );
}


public void log( Exception exception, String msg )
{
	// This overload prints the stack trace before the message, the reverse of the (String,
	// Throwable) overload below.
	exception.printStackTrace();
	System.out.println( msg );
}


public void log( String message, Throwable throwable )
{
	System.out.println( message );
	throwable.printStackTrace();
}


public String getRealPath( String path )
{
	return null;
}


public String getServerInfo()
{
	return null;
}


public String getInitParameter( String name )
{
	return null;
}


public Enumeration getInitParameterNames()
{
	return null;
}


public Object getAttribute( String name )
{
	return this._mapAttributes.get( name );
}


public Enumeration getAttributeNames()
{
	// The keys are copied into a new HashSet first, so the enumeration walks a snapshot and later
	// setAttribute or removeAttribute calls do not disturb it.
	return Collections.enumeration( new HashSet( this._mapAttributes.keySet() ) );
}


public void setAttribute( String name, Object object )
{
	this._mapAttributes.put( name, object );
}


public void removeAttribute( String name )
{
	this._mapAttributes.remove( name );
}


public String getServletContextName()
{
	return null;
}

}
