/*
 * Grants a user the right to run named algorithms on one system. The static check scans the user's
 * mixed permission list for a grant of this type that matches both the system id and the algorithm
 * name.
 */
package zalvoza.logic;

import java.util.Arrays;
import java.util.List;

public class AlgorithmExecutionPermission {

	private String systemId;
	private List<String> algorithmNames;

	public AlgorithmExecutionPermission(String systemId, String... algorithmNames) {
		this.systemId = systemId;
		this.algorithmNames = Arrays.asList(algorithmNames);
	}

	/**
	 * Permissions of other types are skipped. System ids and names must match exactly, so a user
	 * with no matching grant gets false.
	 */
	public static boolean checkSystemAndAlgorithmExecPermission(User user, String systemId, String algorithmName) {
		return user.getPermissions().stream().filter(AlgorithmExecutionPermission.class::isInstance)
				.map(AlgorithmExecutionPermission.class::cast)
				.anyMatch(p -> p.systemId.equals(systemId) && p.algorithmNames.contains(algorithmName));
	}

}
