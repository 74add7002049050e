package com.elnovio.pl.system.security.config;

/**
 * This class corresponds to the ContactViewPermission node.
 */
public class ContactViewPermissionNode extends ActionPermissionConfigNode {

}
