package com.elnovio.pl.system.security.config;

/**
 * This class corresponds to the ContactEditPermission node.
 */
public class ContactEditPermissionNode extends ActionPermissionConfigNode {

}
