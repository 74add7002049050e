/*
 * Declares no members, so instances carry no state or behaviour.
 */
package com.elnovio.commons.system.smoketest;

public class LocalAPIBindings {

}
