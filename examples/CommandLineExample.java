import org.ow2.jasmine.deployme.utils.CommandLine;

/**
 * Plays the caller's part: reads "-name value" pairs, hands each to CommandLine, checks them
 * and prints the options.
 */
public class CommandLineExample {

	public static void main(String[] args) {
		CommandLine commandLine = new CommandLine();
		try {
			for (int i = 0; i + 1 < args.length; i += 2) {
				commandLine.addValue(args[i].substring(1), args[i + 1]);
			}
			commandLine.checkCommandLine();
		} catch (IllegalArgumentException e) {
			System.err.println(e.getMessage());
			System.exit(1);
		}
		System.out.println("topologyFile=" + commandLine.getTopologyFile());
		System.out.println("serverName=" + commandLine.getServerName());
		System.out.println("domainName=" + commandLine.getDomainName());
		System.out.println("machineName=" + commandLine.getMachineName());
		System.out.println("clusterName=" + commandLine.getClusterName());
	}
}
