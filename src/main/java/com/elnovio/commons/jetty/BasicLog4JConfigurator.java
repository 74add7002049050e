/*
 * Hands log4j's PropertyConfigurator the jetty.log4j.properties resource, resolved relative to
 * this class's package.
 */
package com.elnovio.commons.jetty;

import java.net.URL;

import org.apache.log4j.PropertyConfigurator;

/**
 * Configures log4j from the bundled jetty.log4j.properties resource.
 */
public class BasicLog4JConfigurator
{
    public static void configure()
    {
        URL resource = BasicLog4JConfigurator.class.getResource( "jetty.log4j.properties" );
        PropertyConfigurator.configure( resource );
    }
}
