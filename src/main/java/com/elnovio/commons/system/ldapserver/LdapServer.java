/*
 * Runs an LDAP server that answers from an in-memory directory tree built from the application's
 * users, groups and roles. The constructor resolves the keystore password, sets up the Netty
 * bootstrap and optional TLS context, and queues a bind task that waits on the system-ready latch.
 * start() waits for the starting run level, builds the tree once, schedules periodic rebuilds,
 * then opens that latch so the port is bound. Each rebuild fills fresh maps, hands them to the
 * people, groups and roles nodes, and swaps the finished tree into _root, which getRoot() exposes
 * to request handlers.
 */
package com.elnovio.commons.system.ldapserver;

import com.google.common.collect.Lists;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.ldapserver.ldaptree.GroupNodeData;
import com.elnovio.commons.system.ldapserver.ldaptree.LdapGroupsNode;
import com.elnovio.commons.system.ldapserver.ldaptree.LdapNode;
import com.elnovio.commons.system.ldapserver.ldaptree.LdapPeopleNode;
import com.elnovio.commons.system.ldapserver.ldaptree.LdapRolesNode;
import com.elnovio.commons.system.ldapserver.ldaptree.UserNodeData;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.displayName.Entity;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.InitTab;

import gw.api.database.IQueryResult;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.QueryRow;
import gw.api.system.PLConfigParameters;
import gw.api.util.PhoneUtil;
import gw.api.util.phone.GWPhoneNumberBuilder;
import gw.entity.IEntityType;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupParentView;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.User;
import gw.pl.geodata.phone.typekey.PhoneCountryCode;
import gw.pl.persistence.core.Key;
import gw.pl.security.entity.UserRole;
import gw.plugin.credentials.CredentialsUtil;
import gw.plugin.credentials.UsernamePasswordPairBase;
import gw.util.Pair;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.security.KeyStore;
import java.security.UnrecoverableKeyException;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;

import org.jboss.netty.bootstrap.ServerBootstrap;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.group.ChannelGroup;
import org.jboss.netty.channel.group.DefaultChannelGroup;
import org.jboss.netty.channel.socket.ServerSocketChannel;
import org.jboss.netty.channel.socket.nio.NioServerSocketChannelFactory;
import org.jboss.netty.handler.ssl.SslHandler;
import org.slf4j.Logger;

/**
 * A class defining an LDAP server.  This is a caching LDAP server.  Start the server with start().
 */

public class LdapServer {
  private final String _namespace;
  /**
   * Not final because the bind task overwrites it with the port actually bound; a configured 0
   * lets the OS pick one, and getPort() reports 0 until binding completes.
   */
  private int _port;
  private final int _cacheRefreshPeriodInSeconds;
  private final String _gwAppLinkBackUrl;
  private final Logger _logger = PLLoggerCategory.LDAP;
  private final boolean _isSSLEnabled;
  private final String _keyStoreUrl;
  private final String _keyStorePassword;
  /**
   * Opened once, either after a successful bind or when binding or the first cache refresh fails;
   * waitForLdapServerReady blocks on it.
   */
  private final CountDownLatch _ldapServerReadyLatch = new CountDownLatch(1);
  /**
   * Opened by the startup task only after the first cache refresh and the scheduling of later
   * ones, so the port is never bound before a directory tree exists.
   */
  private final CountDownLatch _gwSystemReadyLatch = new CountDownLatch(1);
  /**
   * Holds whichever startup failure opened the ready latch; volatile so the waiting thread sees
   * the value written by the executor thread.
   */
  private volatile RuntimeException _bindFailure;

  /**
   * Replaced whole by swapRoot on each refresh; a tree is never changed after it is published, so
   * readers holding the old root keep a consistent view.
   */
  private LdapNode _root;
  /**
   * When set, calculateNewRoot stops between building child nodes and returns the current root
   * instead of a half-built one.
   */
  private volatile boolean _stop = false;
  private ServerBootstrap _serverBootstrap;
  private SSLContext _sslContext;
  /**
   * Shared by the bind task, the startup task and Netty, which uses it for both its boss and
   * worker threads.
   */
  private ExecutorService _executorService = Executors.newCachedThreadPool();
  private ScheduledExecutorService _ldapCacheRefreshExecutor = Executors.newSingleThreadScheduledExecutor();
  /**
   * Holds the bound server channel so terminate() can close it.
   */
  private ChannelGroup _channelGroup = new DefaultChannelGroup();

  public LdapServer( String namespace, int port, int cacheRefreshPeriodInSeconds, String gwAppLinkBackUrl,
                     boolean isSSLEnabled, String keyStoreUrl, String keyStorePassword ) throws IOException {
    // Checked before any field is set so a misconfigured server fails at construction rather than
    // later when the SSL context is built.
    if( isSSLEnabled && keyStoreUrl == null ) {
      throw new IllegalArgumentException( "If SSL is enabled, keyStoreUrl must be specified" );
    }

    _namespace = namespace;
    _port = port;
    _cacheRefreshPeriodInSeconds = cacheRefreshPeriodInSeconds;
    _gwAppLinkBackUrl = gwAppLinkBackUrl;
    _isSSLEnabled = isSSLEnabled;
    _keyStoreUrl = keyStoreUrl;
    // A password written as ${...} is swapped for one from the credentials plugin; any other value
    // is used as given.
    _keyStorePassword = getKeyStorePasswordFromPlugin(keyStorePassword);

    // Also builds the SSL context, so a bad keystore or password fails the constructor with a
    // RuntimeException.
    initSslContextAndBindServerSocket();
  }

  /*
   * Blocks until the LdapServer is in a ready state.
   *
   * The LdapServer can only be used after it has finished
   * the bootstrap sequence such as the creation of the LDAP
   * directory tree.
   */
  public void waitForLdapServerReady(){
    try {
      _ldapServerReadyLatch.await();
    }
    catch( InterruptedException e ) {
      throw new RuntimeException( e );
    }
    // The failure may come from the first cache refresh as well as from binding, since start()
    // records either in _bindFailure.
    if( _bindFailure != null ) {
      throw new RuntimeException( "Unable to bind LDAP server to port " + _port, _bindFailure );
    }
  }

  private void waitForGwSystemReady() {
    try {
      _gwSystemReadyLatch.await();
    }
    catch( InterruptedException e ) {
      throw new RuntimeException( e );
    }
  }

  private void initSslContextAndBindServerSocket() throws IOException {
    // Queued before _serverBootstrap is assigned below; it reads the bootstrap only after the
    // system-ready latch opens, which start() does on an already constructed server.
    _executorService.submit( new Runnable() {
      public void run() {
        waitForGwSystemReady();
        ServerSocketChannel serverChannel;
        try {
          serverChannel = (ServerSocketChannel)_serverBootstrap.bind( new InetSocketAddress( _port ) );
        } catch( RuntimeException e ) {
          _logger.error( "Unable to bind LDAP server to port " + _port, e );
          // Recorded and the latch released before rethrowing, so waitForLdapServerReady fails
          // instead of blocking forever; the rethrow only ends this executor task.
          _bindFailure = e;
          _ldapServerReadyLatch.countDown();
          throw e;
        }
        _channelGroup.add( serverChannel );

        _port = serverChannel.getLocalAddress().getPort();       // the Channel knows the bound port, eg if _port was 0.
        _logger.info( "Server ready" );

        _ldapServerReadyLatch.countDown();
      }
    } );

    // The same executor supplies Netty's boss and worker threads, so terminate() must release the
    // bootstrap before the executor can finish.
    NioServerSocketChannelFactory channelFactory = new NioServerSocketChannelFactory(
        _executorService, _executorService );
    _serverBootstrap = new ServerBootstrap( channelFactory );

    _serverBootstrap.setPipelineFactory( new ChannelPipelineFactory() {
      // Called once per accepted connection, so each gets its own handler and, with SSL, its own
      // SSLEngine; an engine holds one session's state and cannot be shared.
      public ChannelPipeline getPipeline() throws Exception {
        LdapChannelHandler ldapChannelHandler = new LdapChannelHandler( LdapServer.this );
        ChannelPipeline pipeline = Channels.pipeline();

        if( _isSSLEnabled ) {
          SSLEngine sslEngine = _sslContext.createSSLEngine();
          sslEngine.setUseClientMode( false );
          // Added ahead of the LDAP handler so inbound bytes are decrypted before LDAP decoding
          // and outbound replies encrypted last.
          pipeline.addLast( "ssl", new SslHandler( sslEngine ) );
        }

        pipeline.addLast( "ldap", ldapChannelHandler );
        return pipeline;
      }
    } );

    if( _isSSLEnabled ) {
      try {
        char[] pwd = _keyStorePassword.toCharArray();
        KeyStore ks = KeyStore.getInstance( "JKS" );
        ks.load( new URL( _keyStoreUrl ).openStream(), pwd );
        KeyManagerFactory kmf = KeyManagerFactory.getInstance( "SunX509" );
        kmf.init( ks, pwd );
        SSLContext sslContext = SSLContext.getInstance( "TLS" );
        // Null trust managers and random source make the JDK use its defaults; only the server's
        // key pair comes from the keystore, and client certificates are not requested.
        sslContext.init( kmf.getKeyManagers(), null, null );
        _sslContext = sslContext;
      } catch( Exception ex ) {
        String errorMessage;
        // KeyStore.load reports a wrong password as an IOException whose cause is
        // UnrecoverableKeyException; every other failure, including a bad URL or a missing file,
        // gets the not-found message.
        if( ex.getCause() instanceof UnrecoverableKeyException ) {
          errorMessage = "The password for " + _keyStoreUrl + " is incorrect or the file is corrupted";
        } else {
          errorMessage = "The SSL certificate cannot be found at this URL: " + _keyStoreUrl;
        }

        _logger.error( errorMessage );
        throw new RuntimeException( errorMessage, ex );
      }
    }
  }

  private String getKeyStorePasswordFromPlugin( String customerPassword ) {
    String pattern = "\\$\\{.*\\}";

    // pattern to match - ${...}
    // a matching password is replaced by the COGNOS password from the credentials plugin

    if( customerPassword != null && customerPassword.matches( pattern ) ) {
      UsernamePasswordPairBase pair = CredentialsUtil.getCredentialsFromPlugin( "COGNOS" );
      if( pair != null ) {
        return pair.getPassword();
      }
      // With no credentials from the plugin the literal ${...} text falls through below and is
      // used as the password, which then fails when the keystore is loaded.
      _logger.error( "Unable to get the KeyStorePassword from the CredentialsPlugin using the ${...} convention" );
    }

    return customerPassword;
  }

  public String getNamespace() {
    return _namespace;
  }

  public int getPort() {
    return _port;
  }

  public String getGwAppLinkBackUrl() {
    return _gwAppLinkBackUrl;
  }

  public void terminate() throws InterruptedException {
    _logger.info( "Terminating LdapServer..." );
    // Channels are closed first so no new requests arrive while the executors are shut down.
    _channelGroup.close().awaitUninterruptibly();
    // Releases the channel factory's resources, which include the shared executor, so the
    // termination waits below can complete.
    _serverBootstrap.releaseExternalResources();
    _ldapCacheRefreshExecutor.shutdown();
    _executorService.shutdown();

    // Loops until every task has ended, logging every ten seconds; a task that never ends keeps
    // this method blocking.
    while( !_executorService.awaitTermination( 10, TimeUnit.SECONDS ) ) {
      _logger.info( "LdapServer still awaiting termination of all running threads..." );
    }

    while( !_ldapCacheRefreshExecutor.awaitTermination( 10, TimeUnit.SECONDS ) ) {
      _logger.info( "Waiting for LdapCache Refresh Executor to terminate..." );
    }

    _logger.info( "LdapServer terminated." );
  }

  /**
   * Creates the lists of child groups of each group.  If the map returned contains a list of values for a
   * particular key, all the values are group children of that particular key.
   *
   * @param groupChildren A Map keyed on group ids.  It is the caller's responsibility to make sure this map has no
   *                      values already in it.
   */
  void computeGroupChildren( Map<Key, List<Key>> groupChildren ) {
    Query<GroupParentView> q_group = Queries.createQuery( GroupParentView.TYPE.get() );

    // Rows with a null parent are top-level groups and add nothing; e.g. rows (A parent of B) and
    // (A parent of C) yield {A: [B, C]}.
    for( GroupParentView gp : q_group.select() ) {
      Key x = InternalMethods.asGroupParentViewInternal( gp ).getParentID();
      if( x == null ) {
        continue;
      }
      Key y = InternalMethods.asGroupParentViewInternal( gp ).getGroupID();
      List<Key> lk = groupChildren.get( x );
      if( lk == null ) {
        lk = new LinkedList<Key>();
      }
      lk.add( y );
      // Putting the list back is harmless for an existing key and needed for a newly created one.
      groupChildren.put( x, lk );
    }
  }


  /**
   * Creates the list of users in each group, the group supervised by each user and
   * user groups
   *
   * @param groupUsers           A Map keyed on group id that yields the group data with its PL user names
   * @param userSupervisedGroups A Map keyed on PL user id that yields a Set of Ids of Groups supervised
   * @param userGroups           A Map keyed on PLUsername that yields a List of group ids
   */
  void computeGroupUsersAndUserSupervisedGroupsAndUserGroups( Map<Key, GroupNodeData> groupUsers, Map<Key, Set<Key>> userSupervisedGroups, Map<String, List<Key>> userGroups ) {
    Query<Group> q_groupBase = Queries.createQuery( Group.TYPE.get() );
    // The first pass gives every group an entry with an empty user list, which the second pass
    // relies on when it appends user names.
    for( Group gb : q_groupBase.select() ) {

      Key groupId = gb.getID();

      Key superID = InternalMethods.asGroupInternal( gb ).getSupervisorID();

      String name = gb.getName();
      String displayName = gb.getDisplayName();

      groupUsers.put( groupId, new GroupNodeData( name, displayName, new LinkedList<String>() ) );

      // Groups without a supervisor appear only in groupUsers; a supervisor maps to a set, so a
      // group is recorded once per supervisor.
      if( superID != null ) {
        Set<Key> groups = userSupervisedGroups.get( superID );
        if( groups == null ) {
          groups = new HashSet<Key>();
        }
        groups.add( groupId );
        userSupervisedGroups.put( superID, groups );
      }
    }


    Query<GroupUser> q_group = Queries.createQuery( GroupUser.TYPE.get() );
    // Fetches only the two needed columns; getColumn indexes follow the order of the column paths,
    // 0 for the group id and 1 for the login name.
    IQueryResult<GroupUser, QueryRow> result = q_group.getRawQuery().select(
        new QueryColumnBeanPath( GroupUser.TYPE.get(), "GroupID" ),
        new QueryColumnBeanPath( GroupUser.TYPE.get(), "User.Credential.UserName" ) );

    for( QueryRow qr : result ) {
      final Key groupId = (Key)qr.getColumn( 0 );
      final String userName = (String)qr.getColumn( 1 );

      List<Key> lg = userGroups.get( userName );
      if( lg == null ) {
        lg = new LinkedList<Key>();
      }
      lg.add( groupId );
      userGroups.put( userName, lg );

      // Expects every group referenced by a GroupUser row to have been added by the first loop;
      // otherwise groupData is null and the refresh fails.
      GroupNodeData groupData = groupUsers.get( groupId );
      groupData.getUsers().add( userName );


    }
  }

  private boolean isLocked( Date d ) {
    // A user with no lock date is never locked.
    if( d == null ) {
      return false;
    }
    int lockOutPeriod = PLConfigParameters.LockoutPeriod.getValue();
    // A lockout period of -1 locks indefinitely; otherwise the user stays locked while less than
    // the period has passed. With 900 seconds, a lock 600000 ms ago is locked and one 1200000 ms
    // ago is not; 1000L keeps the product from overflowing int.
    return (lockOutPeriod == -1 || PLDependencies.getSystemClock().getDateTime().getTime() - d.getTime() < lockOutPeriod * 1000L);
  }

  /**
   * Creates a Map keyed on role name that yields a List of PL user names, along with the roles of each user
   * and the data of each active, non-retired user.
   *
   * @param roleUsers A Map keyed on role name that yields a List of PL user names.
   * @param userRoles A Map keyed on PL user name that yields a List of role public ids.
   * @param idUserName A Map keyed on PL user id that yields the user's node data.
   */
  void computeRoleUsersAndUserRolesAndIdUserName( Map<String, List<String>> roleUsers, Map<String, List<String>> userRoles, Map<Key, UserNodeData> idUserName ) {

    IEntityType userRoleType = UserRole.TYPE.get();
    // Prefix under which the display-name columns are requested and later read back, so both calls
    // must use the same expression.
    String userDisplayNameRootExpression = userRoleType.getRelativeName() + "." + UserRole.USER_PROP.get().getName();

    Query<UserRole> q_role = Queries.createQuery( userRoleType );
    Entity userDisplayName = PLDependencies.getDisplayNamesLoader().getEntity( User.TYPE.get() );

    List<QueryColumnBeanPath> displayNameColumns = Lists.newArrayList();

    displayNameColumns.add( new QueryColumnBeanPath( userRoleType, "Role.Name" ) );
    displayNameColumns.add( new QueryColumnBeanPath( userRoleType, "Role.PublicID" ) );
    displayNameColumns.add( new QueryColumnBeanPath( userRoleType, "User.Credential.UserName" ) );
    displayNameColumns.add( new QueryColumnBeanPath( userRoleType, "UserID" ) );
    displayNameColumns.add( new QueryColumnBeanPath( userRoleType, "User.Contact.EmailAddress1" ) );
    displayNameColumns.add( new QueryColumnBeanPath( userRoleType, "User.Contact.FaxPhoneCountry" ) );
    displayNameColumns.add( new QueryColumnBeanPath( userRoleType, "User.Contact.FaxPhone" ) );
    displayNameColumns.add( new QueryColumnBeanPath( userRoleType, "User.Contact.FaxPhoneExtension" ) );
    displayNameColumns.add( new QueryColumnBeanPath( userRoleType, "User.Contact.FirstName" ) );
    displayNameColumns.add( new QueryColumnBeanPath( userRoleType, "User.Contact.LastName" ) );
    displayNameColumns.add( new QueryColumnBeanPath( userRoleType, "User.Contact.HomePhoneCountry" ) );
    displayNameColumns.add( new QueryColumnBeanPath( userRoleType, "User.Contact.HomePhone" ) );
    displayNameColumns.add( new QueryColumnBeanPath( userRoleType, "User.Contact.HomePhoneExtension" ) );
    displayNameColumns.add( new QueryColumnBeanPath( userRoleType, "User.Contact.CellPhoneCountry" ) );
    displayNameColumns.add( new QueryColumnBeanPath( userRoleType, "User.Contact.CellPhone" ) );
    displayNameColumns.add( new QueryColumnBeanPath( userRoleType, "User.Contact.CellPhoneExtension" ) );
    displayNameColumns.add( new QueryColumnBeanPath( userRoleType, "User.Credential.Active" ) );
    displayNameColumns.add( new QueryColumnBeanPath( userRoleType, "User.Credential.RetiredValue" ) );
    displayNameColumns.add( new QueryColumnBeanPath( userRoleType, "User.Credential.LockDate" ) );
    // The display-name columns come after index 18, so the fixed indexes read below stay valid
    // only if columns are added before this line.
    displayNameColumns.addAll( userDisplayName.getQueryColumns( userDisplayNameRootExpression ) );

    IQueryResult<UserRole, QueryRow> resultUR = q_role.getRawQuery().select(
        displayNameColumns.toArray( new QueryColumnBeanPath[displayNameColumns.size()] ) );

    // One row per user-role pair, so a user with three roles appears in three rows and gains three
    // entries in userRoles.
    for( QueryRow qr : resultUR ) {
      final String roleName = (String)qr.getColumn( 0 );
      final String publicId = (String)qr.getColumn( 1 );
      final String userName = (String)qr.getColumn( 2 );
      final Key userId = (Key)qr.getColumn( 3 );
      final String EmailAddress1 = (String)qr.getColumn( 4 );
      final String FaxPhone = formatPhoneString( (PhoneCountryCode)qr.getColumn( 5 ),
          (String)qr.getColumn( 6 ),
          (String)qr.getColumn( 7 ) );
      final String FirstName = (String)qr.getColumn( 8 );
      final String LastName = (String)qr.getColumn( 9 );
      final String HomePhone = formatPhoneString( (PhoneCountryCode)qr.getColumn( 10 ),
          (String)qr.getColumn( 11 ),
          (String)qr.getColumn( 12 ) );
      final String CellPhone = formatPhoneString( (PhoneCountryCode)qr.getColumn( 13 ),
          (String)qr.getColumn( 14 ),
          (String)qr.getColumn( 15 ) );
      final Boolean active = (Boolean)qr.getColumn( 16 );
      final Long retired = (Long)qr.getColumn( 17 );
      final Date lockDate = (Date)qr.getColumn( 18 );
      final String displayName = userDisplayName.getDisplayNameFromQueryRow( userDisplayNameRootExpression, qr );

      List<String> users = roleUsers.get( roleName );
      List<String> roles = userRoles.get( userName );
      if( users == null ) {
        users = new LinkedList<String>();
      }

      if( roles == null ) {
        roles = new LinkedList<String>();
      }

      users.add( userName );
      roleUsers.put( roleName, users );

      roles.add( publicId );
      userRoles.put( userName, roles );

      // The first row for a user fills its data and later rows are skipped; only active users
      // whose retired value is 0, and who hold at least one role, enter idUserName.
      if( !idUserName.containsKey( userId ) && active && retired == 0L ) {
        idUserName.put( userId, new UserNodeData( userName, isLocked( lockDate ), EmailAddress1, FaxPhone, FirstName,
            LastName, HomePhone, CellPhone, displayName ) );
      }
    }
  }


  /**
   * Updates a Map of group supervisors - it adds all the groups that the supervisor supervises through
   * his managed group's children.
   *
   * @param groupChildren        A Map keyed off group id whose values are the ids of the children groups
   * @param userSupervisedGroups A Map keyed on PL user id that points to the ids of supervised groups
   */
  void updateUserSupervisedGroups( Map<Key, List<Key>> groupChildren, Map<Key, Set<Key>> userSupervisedGroups ) {

    // Children are gathered into a separate set and added after the inner loop, because adding to
    // sGroups while iterating over it would throw ConcurrentModificationException.
    for( Key user : userSupervisedGroups.keySet() ) {
      Set<Key> sGroups = userSupervisedGroups.get( user );

      Set<Key> children = new HashSet<Key>();
      for( Key group : sGroups ) {
        // Walks the hierarchy transitively; e.g. supervising A with A to [B] and B to [C] gives
        // {A, B, C}.
        addAllChildren( children, groupChildren, group );
      }

      sGroups.addAll( children );
    }
  }

  private void addAllChildren( Set<Key> children, Map<Key, List<Key>> groupChildren, Key root ) {
    List<Key> l = groupChildren.get( root );
    if( l == null ) {
      return;
    }
    for( Key child : l ) {
      // Skipping children already collected keeps a cycle in the group hierarchy from recursing
      // forever and avoids walking a shared subtree twice.
      if( children.contains( child ) ) {
        continue;
      }
      children.add( child );
      addAllChildren( children, groupChildren, child );
    }
  }

  /**
   * Rebuilds the LDAP cache and swaps in the new root node
   */
  public void refreshCache() {

    if( _logger.isDebugEnabled() ) {
      _logger.debug( "Starting Ldap cache refresh." );
    }
    long startTime = LdapUtils.getStartTime();
    // The new tree is built completely before the swap, so queries keep reading the previous tree
    // while a refresh is running.
    swapRoot( calculateNewRoot() );
    if( _logger.isDebugEnabled() ) {
      _logger.debug( "Finished Ldap cache refresh." );
    }
    long elapsedTime = LdapUtils.getElapsedTime( startTime );
    DecimalFormat df = new DecimalFormat( "##.##" );

    if( _logger.isDebugEnabled() ) {
      _logger.debug(
          "Cache refresh took " + elapsedTime + " milliseconds, or " + df.format(
              elapsedTime / (_cacheRefreshPeriodInSeconds * 10.0d ) ) +
              "% of the ldapCacheRefreshPeriodInSeconds parameter" );
    }
  }

  /**
   * Swaps in the updated root node.
   */
  private void swapRoot( LdapNode newRoot ) {
    // Makes the new root visible to other threads once the lock is released.
    synchronized( this ) {
      _root = newRoot;
    }
  }

  private LdapNode calculateNewRoot() {
    // The root has no parent and no naming pair; the ou node under it carries the namespace and
    // serves as the base for all entries.
    LdapNode newRoot = new LdapNode( null, null,
        new String[]{
            "extensibleobject",
            "top"
        }, this );
    LdapNode elnovioNode = new LdapNode( newRoot,
        new Pair<String, String>( "ou", getNamespace() ),
        new String[]{
            "organizationalunit",
            "top"
        }, this );
    Map<Key, UserNodeData> idUserName = new HashMap<Key, UserNodeData>();
    Map<Key, GroupNodeData> groupUsers = new HashMap<Key, GroupNodeData>();
    Map<String, List<String>> roleUsers = new HashMap<String, List<String>>();
    Map<String, List<String>> userRoles = new HashMap<String, List<String>>();
    Map<String, List<Key>> userGroups = new HashMap<String, List<Key>>();
    Map<Key, Set<Key>> userSupervisedGroups = new HashMap<Key, Set<Key>>();
    Map<Key, List<Key>> groupChildren = new HashMap<Key, List<Key>>();

    // The supervised-groups map filled here must exist before updateUserSupervisedGroups expands
    // it, and groupChildren must be computed first too.
    computeGroupUsersAndUserSupervisedGroupsAndUserGroups( groupUsers, userSupervisedGroups, userGroups );
    computeRoleUsersAndUserRolesAndIdUserName( roleUsers, userRoles, idUserName );
    computeGroupChildren( groupChildren );
    updateUserSupervisedGroups( groupChildren, userSupervisedGroups );

    // the child nodes attach themselves to elnovioNode
    new LdapPeopleNode( elnovioNode, this, userGroups, userRoles, idUserName,
        userSupervisedGroups );
    // Returning the current root discards the partial tree, so swapRoot re-installs the existing
    // one.
    if( _stop ) {
      return _root;
    }
    new LdapGroupsNode( elnovioNode, this, groupUsers );
    if( _stop ) {
      return _root;
    }
    new LdapRolesNode( elnovioNode, this, roleUsers );
    return newRoot;
  }

  /**
   * BY DEFAULT, this class does not start until the system reaches the starting run level.
   * Also, if you want to start the LDAP server synchronously, you will have to
   * call refreshCache.
   */
  public void start() {

    _executorService.submit( new Runnable() {
      public void run() {
        // Runs on the executor so start() returns at once; the first refresh waits until the
        // system reaches the starting run level.
        InitTab.getInstance().waitForStartingRunLevel();
        if( _logger.isDebugEnabled() ) {
          _logger.debug( "Entering LdapServer.run in thread " + Thread.currentThread().getId() );
        }
        // A failed first refresh releases callers of waitForLdapServerReady with the failure, as a
        // failed bind does.
        try {
          refreshCache();
        } catch( RuntimeException e ) {
          _bindFailure = e;
          _ldapServerReadyLatch.countDown();
          throw e;
        }
        // With fixed delay, the next refresh starts one period after the previous one finishes, so
        // a slow refresh never overlaps the next.
        _ldapCacheRefreshExecutor.scheduleWithFixedDelay( new Runnable() {
          public void run() {
            refreshCache();
          }
        }, _cacheRefreshPeriodInSeconds, _cacheRefreshPeriodInSeconds, TimeUnit.SECONDS );

        // Releases the bind task queued by the constructor; this happens only after a successful
        // first refresh.
        _gwSystemReadyLatch.countDown();
      }
    } );
  }

  LdapNode getRoot() {
    return _root;
  }

  private String formatPhoneString( PhoneCountryCode countryCode, String nsn, String extension ) {
    // Contacts without a number yield no phone attribute rather than a partial one.
    if( nsn == null ) {
      return null;
    }

    GWPhoneNumberBuilder builder = new GWPhoneNumberBuilder();

    // A missing country falls back to the default, and numbers are formatted relative to the
    // default country, so local numbers stay in national form.
    return builder.withCountryCode( countryCode == null ? PhoneUtil.getDefaultPhoneCountryCode() : countryCode )
        .withNationalNumber( nsn )
        .withExtension( extension )
        .build()
        .format( PhoneUtil.getDefaultPhoneCountryCode() );
  }

  public boolean isSSLEnabled() {
    return _isSSLEnabled;
  }

  public SSLContext getSslContext() {
    return _sslContext;
  }

  public ChannelGroup getChannelGroup() {
    return _channelGroup;
  }

  public ExecutorService getExecutorService() {
    return _executorService;
  }

}
