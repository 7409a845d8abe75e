/*
 * One version of an algorithm with its requirement lines per locale, plus the naming rule for a
 * version's folder.
 */
package zalvoza.logic.algorithms;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AlgorithmVersionInfo {

	private AlgorithmVersionId id;
	private Map<Locale, List<String>> requirements;

	public AlgorithmVersionInfo(AlgorithmVersionId id, Map<Locale, List<String>> requirements) {
		this.id = id;
		this.requirements = requirements;
	}

	public AlgorithmVersionId getId() {
		return id;
	}

	public List<String> getRequirements(Locale locale) {
		// This is an exact key lookup with no fallback: a map holding only pt_BR gives null for
		// plain pt.
		return requirements.get(locale);
	}

	/**
	 * The folder of a version under the algorithm's "versions" folder: "v1_2_3" for 1.2.3.
	 */
	public static String getDirectoryFor(int major, int minor, int patch) {
		return "v" + major + "_" + minor + "_" + patch;
	}

}
