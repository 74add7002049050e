package com.elnovio.pl.system.server;

import java.io.Serializable;

/*
 * Description: A query for the runlevel of each node in a cluster.
 */
public class ClusterRunlevelQuery
  implements Serializable
{

}
