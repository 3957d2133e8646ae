/*
 * Collects Deploy ME command-line option values by name and validates how they combine. Callers
 * feed each parsed pair to addValue, then call checkCommandLine once all are stored. Validation
 * throws IllegalArgumentException with one of the ERROR_ messages. The accepted combinations are
 * machineName alone, domainName with serverName, or domainName with clusterName, each also needing
 * topologyFile.
 */
package org.ow2.jasmine.deployme.utils;

public class CommandLine {

	/**
	 * Error messages for invalid command line arguments
	 */
	public static String ERROR_TOPOLOGY_NOT_SET = "You must set the 'topologyFile' option in order to use Deploy ME";
	public static String ERROR_CLUSTER_DOMAIN_SERVER = "The 'clusterName' option must not be set when the 'domainName' and 'serverName' options are set";
	public static String ERROR_MACHINE_DOMAIN_SERVER = "The 'machineName' option must not be set when the 'domainName' and 'serverName' options are set";
	public static String ERROR_MACHINE_DOMAIN_CLUSTER = "The 'machineName' option must not be set when the 'domainName' and 'clusterName' options are set";
	public static String ERROR_MACHINE_DOMAIN = "The 'machineName' option must not be set when the 'domainName' option is set";
	public static String ERROR_SERVER_CLUSTER_DOMAIN = "The 'serverName' or 'clusterName' options must be set when the 'domainName' option is set";
	public static String ERROR_DOMAIN_SERVER = "The 'domainName' option must be set when the 'serverName' option is set";
	public static String ERROR_DOMAIN_CLUSTER = "The 'domainName' option must be set when the 'clusterName' option is set";
	public static String ERROR_NO_OPTIONS = "No options set. You must set one of the 'machineName', 'domainName', 'clusterName' or 'serverName' options in order to use Deploy ME";
	/**
	 * Option names that addValue matches exactly and case-sensitively; the error messages quote
	 * the same names.
	 */
	public static String commandLineServerName = "serverName";
	public static String commandLineDomainName = "domainName";
	public static String commandLineMachineName = "machineName";
	public static String commandLineClusterName = "clusterName";
	public static String commandLinetopologyFileName = "topologyFile";

	/**
	 * Topology config XML file.
	 */
	protected String topologyFile = null;
	
	/**
	 * Server name argument
	 */
	protected String serverName = null;
	/**
	 * Domain name argument
	 */
	protected String domainName = null;
	/**
	 * Machine name argument
	 */
	protected String machineName = null;
	/**
	 * Cluster name argument
	 */
	protected String clusterName;
	
	public String getTopologyFile() {
		return topologyFile;
	}
	
	public String getServerName() {
		return serverName;
	}

	public String getDomainName() {
		return domainName;
	}

	public String getMachineName() {
		return machineName;
	}
	
	public String getClusterName() {
		return clusterName;
	}

	/**
	 * Stores argValue in the field matching argName, so a repeated name keeps only the last value.
	 * A null argValue leaves that option unset for checkCommandLine. An unrecognised name throws,
	 * and a null argName fails on the compareTo call.
	 */
	public void addValue(String argName, String argValue) {
		if (argName.compareTo(commandLineServerName) == 0) {
			serverName = argValue;
		} else if (argName.compareTo(commandLineDomainName) == 0) {
			domainName = argValue;
		} else if (argName.compareTo(commandLinetopologyFileName) == 0) {
			this.topologyFile = argValue;
		} else if (argName.compareTo(commandLineMachineName) == 0) {
			machineName = argValue;
		} else if (argName.compareTo(commandLineClusterName) == 0) {
			clusterName = argValue;
		} else {
			throw new IllegalArgumentException("'"+argName+"' is not a valid JASMINe Deploy ME option.");
		}
	}

	/**
	 * Checks the rules in a fixed order and throws at the first failure, so the caller gets only
	 * one message even when several rules are broken.
	 */
	public void checkCommandLine() {
		// check deploy me arguments
		if (domainName != null) {
			if (serverName != null)
			{
				// With domainName, serverName and clusterName all set, the cluster message is
				// thrown, and machineName is never checked.
				if (clusterName != null)
				{
					throw new IllegalArgumentException(ERROR_CLUSTER_DOMAIN_SERVER);
				}
				if (machineName != null) {
					throw new IllegalArgumentException(ERROR_MACHINE_DOMAIN_SERVER);
				}
			} else {
				if (clusterName == null) {
					// The machine check comes first, so domainName plus machineName alone reports
					// the machine conflict rather than the missing server or cluster.
					if (machineName != null) {
						throw new IllegalArgumentException(ERROR_MACHINE_DOMAIN);
					}
					throw new IllegalArgumentException(ERROR_SERVER_CLUSTER_DOMAIN);
				} else {
					if (machineName != null) {
						throw new IllegalArgumentException(ERROR_MACHINE_DOMAIN_CLUSTER);
					}
				}
			}
		} else { 
			if (serverName != null)
			{
				throw new IllegalArgumentException(ERROR_DOMAIN_SERVER);
			}
			if (clusterName != null)
			{
				throw new IllegalArgumentException(ERROR_DOMAIN_CLUSTER);
			}
			// Without domainName, serverName or clusterName, machineName must be set, whether or
			// not topologyFile is.
			if (machineName == null) {
				throw new IllegalArgumentException(ERROR_NO_OPTIONS);
			}
		}
		// Reached only when the combination passes, so a missing topologyFile is reported only for
		// otherwise valid option sets.
		if (topologyFile == null) {
			throw new IllegalArgumentException(ERROR_TOPOLOGY_NOT_SET);
		}
	}
}
