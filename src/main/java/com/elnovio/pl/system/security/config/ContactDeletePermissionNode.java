package com.elnovio.pl.system.security.config;

/**
 * This class corresponds to the ContactDeletePermission node.
 */
public class ContactDeletePermissionNode extends ActionPermissionConfigNode {

}
