/*
 * Declares an empty interface with no methods, usable only as a type.
 */
package gw.api.webservice.importTools;

public interface ImportBundle {
}
