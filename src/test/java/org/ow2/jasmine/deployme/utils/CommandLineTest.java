/*
 * Tests CommandLine through addValue, which stores a named option or rejects a name it does not
 * know, and checkCommandLine, which judges the whole set of options and throws
 * IllegalArgumentException naming the rule broken. Each case builds its own CommandLine, so no
 * state is shared between tests.
 */
package org.ow2.jasmine.deployme.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

public class CommandLineTest {

	/**
	 * Builds a command line with each given option set to its own name followed by "Value".
	 */
	private static CommandLine commandLine(String... names) {
		CommandLine commandLine = new CommandLine();
		for (String name : names) {
			// Giving each option a distinct value lets the getter assertions catch one option's
			// value landing in another's field.
			commandLine.addValue(name, name + "Value");
		}
		return commandLine;
	}

	@Test
	public void addValueRecordsEachOption() {
		CommandLine commandLine = commandLine("topologyFile", "serverName", "domainName", "machineName", "clusterName");
		assertEquals("topologyFileValue", commandLine.getTopologyFile());
		assertEquals("serverNameValue", commandLine.getServerName());
		assertEquals("domainNameValue", commandLine.getDomainName());
		assertEquals("machineNameValue", commandLine.getMachineName());
		assertEquals("clusterNameValue", commandLine.getClusterName());
	}

	@Test
	public void addValueRejectsUnknownAndWrongCaseNames() {
		// "ServerName" differs from a valid name only in case, so name matching must be
		// case-sensitive.
		for (String name : new String[] {"hostName", "ServerName"}) {
			try {
				new CommandLine().addValue(name, "value");
				fail(name + " accepted");
			} catch (IllegalArgumentException e) {
				assertTrue(e.getMessage(), e.getMessage().startsWith("'" + name + "' is not a valid "));
			}
		}
	}

	@Test
	public void checkCommandLineAcceptsValidCombinations() {
		commandLine("topologyFile", "domainName", "serverName").checkCommandLine();
		commandLine("topologyFile", "domainName", "clusterName").checkCommandLine();
		commandLine("topologyFile", "machineName").checkCommandLine();
	}

	/**
	 * Each row: the expected message, then the options set.
	 */
	@Test
	public void checkCommandLineReportsFirstRuleBroken() {
		// Some rows break several rules; the first sets all five options, yet expects the
		// cluster/domain/server error, which pins which rule is reported first.
		String[][] rows = {
			{CommandLine.ERROR_CLUSTER_DOMAIN_SERVER, "topologyFile", "domainName", "serverName", "clusterName", "machineName"},
			{CommandLine.ERROR_MACHINE_DOMAIN_SERVER, "topologyFile", "domainName", "serverName", "machineName"},
			{CommandLine.ERROR_MACHINE_DOMAIN_CLUSTER, "topologyFile", "domainName", "clusterName", "machineName"},
			{CommandLine.ERROR_MACHINE_DOMAIN, "topologyFile", "domainName", "machineName"},
			{CommandLine.ERROR_SERVER_CLUSTER_DOMAIN, "topologyFile", "domainName"},
			{CommandLine.ERROR_DOMAIN_SERVER, "serverName"},
			{CommandLine.ERROR_DOMAIN_CLUSTER, "topologyFile", "clusterName"},
			{CommandLine.ERROR_NO_OPTIONS},
			{CommandLine.ERROR_NO_OPTIONS, "topologyFile"},
			{CommandLine.ERROR_TOPOLOGY_NOT_SET, "machineName"},
		};
		for (String[] row : rows) {
			try {
				// Column 0 holds the expected message, so the rest are option names; the row with
				// none tests an empty CommandLine.
				commandLine(Arrays.copyOfRange(row, 1, row.length)).checkCommandLine();
				fail(Arrays.toString(row) + " accepted");
			} catch (IllegalArgumentException e) {
				// The row serves as the assertion message, so a failure shows which combination
				// gave the wrong error.
				assertEquals(Arrays.toString(row), row[0], e.getMessage());
			}
		}
	}
}
