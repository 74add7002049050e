package com.elnovio.pl.web.internaltools.smoketest.cheatsheet;

import com.elnovio.commons.smoketest.cheatsheet.WebElementDescription;
import com.elnovio.commons.smoketest.cheatsheet.WebPageDescription;
import com.elnovio.commons.smoketest.cheatsheet.WebRemoveElementCommand;
import com.elnovio.commons.util.StringWriterUnsynchronized;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.controller.request.WebRequestWrapper;
import com.elnovio.pl.web.navigation.FrameId;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.Navigator;

import gw.xml.IXMLNodeFormat;
import gw.xml.XMLNodeWriter;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * An utility to writer out HTML form and navigation structure to the response as an XML cheat sheet. This info is used
 * by smoke test framework to simulate forms and navigation when running smoke tests in mock mode.
 *
 */
public class WebCheatSheet
{
// constants

public static final String OVERRIDE_OLD_VIEWROOT = "OverrideOldViewRoot";


/**
 * Writes out the web cheat sheet to the response.
 *
 * @param realOut The writer to write the cheat sheet to
 */
public static void writeCheatSheet( Writer realOut )
{
	// Buffered so a failure partway through still emits whatever was built, then the error trace,
	// then the flush.
	StringWriterUnsynchronized out = new StringWriterUnsynchronized( 32000 );
	try
	{
		WebPageDescription page = getWebPageDescription( PLDependencies.getNavigator() );
		out.write( "\n" );
		// The closing "-->" written after the XML pairs with this marker, so the cheat sheet stays
		// hidden inside one HTML comment.
		out.write( "<!-- EXTRA INFO --" );     // <!-- looks like a start of a comment to some parsers - need to close it
		out.write( "\n" );

		XMLNodeWriter writer = new XMLNodeWriter( out, IXMLNodeFormat.UNSORTED_ATTRIBUTES, false );
		page.writeTo( writer, IXMLNodeFormat.UNSORTED_ATTRIBUTES );

		out.write( "\n" );
		out.write( "-->" ); // adding complimentary --> for the comment closure
		out.write( "\n" );
	}
	catch( Throwable t )
	{
		// Catch any exception to guarantee output
		PLLoggerCategory.SERVER.error( "Unable to write cheat sheet: " + t.getMessage(), t );
		// The trace goes to the response ahead of the buffered text, since the buffer is only
		// written in finally.
		t.printStackTrace( new PrintWriter( realOut ) );
	}
	finally
	{
		// Guarantee the page gets output
		try
		{
			// Runs on success and failure alike, so the buffered part is always sent.
			realOut.write( out.toString() );
			realOut.flush();
		}
		catch( IOException t )
		{
			t.printStackTrace( new PrintWriter( realOut ) );
			throw new RuntimeException( t );
		}
	}
}


/**
 * Returns a web page description by querying the current request and objects.
 *
 * @param navigator The Navigator object to through which to query the state
 *
 * @return The non-null but possibly empty WebPageDescription corresponding to the cheat sheet in the current state.
 */
public static WebPageDescription getWebPageDescription( final Navigator navigator )
{
	// Assumes the main frame has a top location; a missing one throws.
	String stepId = navigator.getFrame( FrameId.MAIN ).getTopLocation().getSmokeTestStepId();
	Location activeWorksheet = navigator.getWorkspace().getActiveWorksheet();
	String activeWorksheetId = null;
	// No active worksheet leaves the worksheet id null on the description.
	if( activeWorksheet != null )
	{
		activeWorksheetId = activeWorksheet.getSmokeTestStepId();
	}
	WebPageDescription page = new WebPageDescription( stepId, activeWorksheetId );

	boolean bUnsavedWork = navigator.hasUnsavedWorkInSession();
	// The flag is set only when true, so the default is left alone otherwise.
	if( bUnsavedWork )
	{
		page.setHasUnsavedWork( bUnsavedWork );
	}

	WebRequestWrapper webRequest = PLDependencies.getWebController().getRequest();

	// incremental render of a single view root
	if( webRequest.getParameterValue( "renderViewRootOnly" ) != null )
	{
		page.setIncremental( true );
		// When replacing an old view root, a remove command is added first so the mock drops that
		// root before the new elements.
		if( webRequest.getParameterValue( OVERRIDE_OLD_VIEWROOT ) != null )
		{
			try
			{
				JSONArray ajaxInfo = new JSONArray( webRequest.getParameterValue( "ajaxRequestInfo" ) );
				// Only the first AJAX entry is read; with assertions off, extra entries are
				// silently ignored.
				assert( ajaxInfo.length() == 1 ) : "Only support server mock test for a single AJAX request";

				String rootId = ajaxInfo.getJSONObject( 0 ).getString( "viewRootId" );

				page.addChild( new WebRemoveElementCommand( rootId ) );
			}
			catch( JSONException e )
			{
				// Malformed or missing ajaxRequestInfo becomes an unchecked error instead of an
				// empty page.
				throw new RuntimeException( "Invalid param value", e );
			}
		}
	}

	List elementDescriptions = webRequest.getElementDescriptions();

	for( int i = 0; i < elementDescriptions.size(); i++ )
	{
		WebElementDescription elementDescription = (WebElementDescription) elementDescriptions.get( i );
		page.addChild( elementDescription );
	}

	return page;
}

}
