package gw.pl.util.webservices;

/**
 * Marks a class whose instances travel to and from web service clients.
 */
public interface GWRemotable {
}
