package gw.api.web;

import gw.lang.PublishInGosu;

/*
 * Marker interface. A gosu-defined PageHelper must implement this interface if
 * property code places such a gosu-defined PageHelper into a page scope
 * (e.g., via an Initializing or PreUpdating attribute).  (This includes
 * implementation of a writable helper in Gosu.)
 */
@PublishInGosu
public interface PageHelper {
}
