/*
 * Gives Gosu an abstract base class for the PageHelper marker interface.
 */
package gw.api.web;

import gw.lang.PublishInGosu;

@PublishInGosu
public abstract class AbstractPageHelperImpl implements PageHelper {
}
